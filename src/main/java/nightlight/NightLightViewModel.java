package nightlight;

import app.core.BaseViewModel;

/**
 * The night-light tab's own view model. Adds nothing; the tab reads the store through the
 * inherited getSettings().
 */
public final class NightLightViewModel extends BaseViewModel {
}
