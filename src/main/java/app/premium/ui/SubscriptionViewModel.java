/*
 * Adds nothing to BaseViewModel; PremiumFragment reads its getSettings() for the subscription
 * check.
 */
package app.premium.ui;

import app.core.BaseViewModel;

public final class SubscriptionViewModel extends BaseViewModel {
}
