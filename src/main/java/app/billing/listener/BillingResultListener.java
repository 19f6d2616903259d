package app.billing.listener;

/**
 * Callback that receives the outcome of a billing request as a Provider status.
 */
public interface BillingResultListener {
    void onBillingResult(Provider status);

}
