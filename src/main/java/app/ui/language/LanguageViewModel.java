/*
 * Adds nothing to BaseViewModel; LanguageFragment uses its inherited getSettings.
 */
package app.ui.language;

import app.core.BaseViewModel;

public final class LanguageViewModel extends BaseViewModel {
}
