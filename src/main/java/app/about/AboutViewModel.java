/*
 * An empty view model for the about screen that adds nothing to BaseViewModel.
 */
package app.about;

import app.core.BaseViewModel;

public final class AboutViewModel extends BaseViewModel {

}
