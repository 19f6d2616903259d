/*
 * An empty subclass of BaseViewModel that adds no state or behaviour of its own.
 */
package subscriptions;

import app.core.BaseViewModel;

public final class SubscriptionSheet extends BaseViewModel
{
}
