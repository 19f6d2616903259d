/*
 * Callback that receives a billing result, delivered as a Provider status value.
 */
package app.billing.listener;

import com.google.firebase.inject.Provider;

public interface BillingResultListener {
    void onBillingResult(Provider status);

}
