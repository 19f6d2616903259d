package reminder;

import app.core.BaseViewModel;

/**
 * A view model the container defines (KoinDefinitions) that no screen of the app requests yet.
 * Adds nothing to BaseViewModel.
 */
public final class ReminderViewModel extends BaseViewModel {
}
