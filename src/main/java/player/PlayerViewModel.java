/*
 * The player screen's view model, adding nothing to its base class.
 */
package player;

import app.core.BaseViewModel;

public final class PlayerViewModel extends BaseViewModel {
}
