/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package app.sound.ui;

import app.core.BaseViewModel;

public final class SoundListViewModel extends BaseViewModel {
}
