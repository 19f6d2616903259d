/*
 * Handles the billing setup result from BillingManager: on success it refreshes active
 * subscriptions and requests details for a monthly and a yearly subscription product.
 */
package app.billing;

import com.google.common.collect.ImmutableList;

import j8.ProductListBuilder;

import m2.BillingClientImpl;
import m2.BillingResult;
import m2.Product;
import m2.ProductBuilder;
import m2.QueryProductDetailsParams;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionChecker {
    public final BillingManager billingManager;

    public SubscriptionChecker(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    /**
     * Runs on the constructor's thread for immediate outcomes; any non-zero response code does
     * nothing, so no query follows a failed setup.
     */
    public final void onSetupFinished(BillingResult result) {
        Intrinsics.checkNotNullParameter(result, "billingResult");
        if (result.b == 0) {
            BillingManager manager = this.billingManager;
            // Passes false as the applySubscription flag of the QueryCallback.
            manager.queryActiveSubscriptions(false);

            // 连接成功后查询月度与年度订阅的商品详情
            ProductListBuilder productList = new ProductListBuilder(12, 0);
            ProductBuilder monthBuilder = new ProductBuilder(0);
            monthBuilder.productId = "com.belreza.antistress.alti.month_1";
            monthBuilder.productType = "subs";
            Product monthProduct = monthBuilder.build();
            ProductBuilder yearBuilder = new ProductBuilder(0);
            yearBuilder.productId = "com.belreza.antistress.alti.year";
            yearBuilder.productType = "subs";

            productList.setProductList(ImmutableList.of(monthProduct, yearBuilder.build()));
            QueryProductDetailsParams queryParams = new QueryProductDetailsParams(productList);

            BillingClientImpl client = manager.billingClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }

            // Details for both products are delivered to a DeferredCallback that holds the
            // manager.
            client.queryProductDetailsAsync(queryParams, new app.deferred.DeferredCallback(0, manager));

        }
    }

}
