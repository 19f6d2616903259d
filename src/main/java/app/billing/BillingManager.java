/*
 * Connects to the Play billing service when constructed, then launches purchase flows, queries
 * subscription product details and active subscriptions, and records purchased items. The
 * constructor either reports an immediate setup outcome to a SubscriptionChecker or binds the Play
 * Store billing service, handing the checker to the service connection. launchBillingFlow
 * validates one product's parameters, builds a request bundle, runs a buy task on a background
 * future bounded to 5 seconds, and starts a proxy activity carrying the returned pending intent.
 * Failures are logged through the client's event logger as a code plus an operation number, and
 * the BillingResult is posted to the client's handler. onPurchasesUpdated receives purchase
 * results because this object is the listener given to the client.
 */
package app.billing;

import a7.Checks;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import app.events.EventLiveData;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.play_billing.g2_2;
import com.google.android.gms.internal.play_billing.i2_2;
import com.google.android.gms.internal.play_billing.l1_2;
import com.google.android.gms.internal.play_billing.o;
import com.google.common.collect.ImmutableList;

import d0.ReceiverCompat;

import j8.ProductListBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.collections.CollectionsKt;

import m2.BillingClientImpl;
import m2.BillingFlowParams;
import m2.BillingResult;
import m2.BillingResults;
import m2.BillingServiceConnection;
import m2.BuyTask;
import m2.OfferDetails;
import m2.ProductBuilder;
import m2.ProductDetails;
import m2.ProductDetailsParams;
import m2.ProductTask;
import m2.PurchasesReceiver;
import m2.PurchasesUpdatedListener;
import m2.QueryProductDetailsParams;

import kotlin.jvm.internal.Intrinsics;

import app.core.BaseThemedActivity;

import app.settings.PreferenceStore;

import wa.ErrorFactory;

/**
 * Passes itself to BillingClientImpl in the constructor, so purchase updates arrive in
 * onPurchasesUpdated.
 */
public final class BillingManager implements PurchasesUpdatedListener {
    /**
     * Receives each purchased item from onPurchasesUpdated through setActivePurchase.
     */
    public final PreferenceStore preferences;
    /**
     * Posted with Boolean.TRUE by onPurchasesUpdated once for each purchased item.
     */
    public final EventLiveData productDetailsResult;
    public final EventLiveData purchaseResult;
    /**
     * Not final, so every method re-checks it for null and throws Kotlin's uninitialized-property
     * exception before use.
     */
    public BillingClientImpl billingClient;

    /**
     * Starts the billing connection synchronously. For the ready, connecting, closed and
     * bind-failure cases it calls checker.onSetupFinished before returning. When the bind succeeds
     * it returns early without calling the checker.
     */
    public BillingManager(Context context, PreferenceStore preferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
        this.productDetailsResult = new EventLiveData();
        this.purchaseResult = new EventLiveData();

        BillingClientImpl client = new BillingClientImpl(context, this);
        // Assigned before setup starts because the checker may run synchronously below. On OK it
        // calls queryActiveSubscriptions and reads manager.billingClient, which would otherwise
        // still be null.
        this.billingClient = client;
        SubscriptionChecker checker = new SubscriptionChecker(this);

        // An already connected client only logs a success event and reports OK; it does not bind
        // again.
        if (client.isReady()) {
            o.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.f.E(ErrorFactory.successEvent(6));
            checker.onSetupFinished(BillingResults.OK);
        } else {
            int state = client.a;
            // Default failure code; it remains 1 only when a resolving service is found but its
            // serviceInfo is null.
            int errorCode = 1;
            k3_2 logger;
            BillingResult result;
            l1_2 event;
            // State 1 is logged as a connection in progress, so no second bind is attempted; the
            // result is CONNECTION_IN_PROGRESS with code 37.
            if (state == 1) {
                o.f("BillingClient", "Client is already in the process of connecting to billing service.");
                logger = client.f;
                result = BillingResults.CONNECTION_IN_PROGRESS;
                event = ErrorFactory.failureEvent(37, 6, result);
            } else if (client.a != 3) {
                client.a = 1;
                k3_2 broadcastManager = client.d;
                broadcastManager.getClass();
                // The receiver for purchase-updated and alternative-billing broadcasts is
                // registered only once; its registered flag blocks a second registration on
                // reconnect.
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                PurchasesReceiver receiver = (PurchasesReceiver) broadcastManager.t;
                Context receiverContext = (Context) broadcastManager.s;
                if (!receiver.registered) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    k3_2 owner = receiver.owner;
                    // On API 33 and above registration goes through ReceiverCompat; older versions
                    // call Context.registerReceiver directly.
                    if (sdkInt >= 33) {
                        ReceiverCompat.registerReceiver(receiverContext, (PurchasesReceiver) owner.t, filter);
                    } else {
                        receiverContext.registerReceiver((PurchasesReceiver) owner.t, filter);
                    }

                    receiver.registered = true;
                }

                o.e("BillingClient", "Starting in-app billing setup.");
                // The connection object holds the checker and is stored on the client before
                // binding, because the bind call below receives it.
                client.h = new BillingServiceConnection(client, checker);
                // 绑定 Play 商店的结算服务
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Lists services that resolve the bind action inside the Play Store package; a
                // null or empty list gives failure code 41.
                List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    // Only the first resolved service is used. It must belong to the Play Store
                    // package and have a class name, otherwise the failure code is 40.
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && name != null) {
                            ComponentName component = new ComponentName(packageName, name);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", client.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE. A true return exits the
                            // constructor at once, and the setup result is left to the connection
                            // object.
                            if (client.e.bindService(bindIntent, client.h, 1)) {
                                o.e("BillingClient", "Service was bonded successfully.");
                                return;
                            }

                            o.f("BillingClient", "Connection to Billing service is blocked.");
                            // bindService returned false, for example when binding is not
                            // permitted; this maps to failure code 39.
                            errorCode = 39;
                        } else {
                            o.f("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    }
                } else {
                    errorCode = 41;
                }

                // Every bind failure ends here: the state goes back to 0 and BILLING_UNAVAILABLE
                // is reported with the collected code. For example, an empty service list reports
                // code 41.
                client.a = 0;
                o.e("BillingClient", "Billing service unavailable on device.");
                logger = client.f;
                result = BillingResults.BILLING_UNAVAILABLE;
                event = ErrorFactory.failureEvent(errorCode, 6, result);
            } else {
                // State 3 is logged as a closed client that cannot reconnect, so
                // SERVICE_DISCONNECTED is reported with code 38.
                o.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                logger = client.f;
                result = BillingResults.SERVICE_DISCONNECTED;
                event = ErrorFactory.failureEvent(38, 6, result);
            }
            // Shared tail for every non-binding path: the event is logged, then the checker is
            // told the result on the constructor's thread.
            logger.D(event);
            checker.onSetupFinished(result);
        }

    }

    /**
     * Buys the product with the token of its first offer. Nothing is returned: failures are posted
     * to the client's handler, and success only starts the proxy activity.
     */
    public final void launchBillingFlow(Activity activity, ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        k3_2 paramsBuilder = new k3_2((Object) null);
        paramsBuilder.s = productDetails;

        // Any one-time offer token stored here is replaced at the next step by the first
        // subscription offer's token, so a product with offers [A, B] launches with A's token.
        if (productDetails.getOneTimePurchaseOfferDetails() != null) {
            productDetails.getOneTimePurchaseOfferDetails().getClass();
            paramsBuilder.t = productDetails.getOneTimePurchaseOfferDetails().a;
        }

        // The offer list must be non-null and non-empty; otherwise checkNotNull or
        // CollectionsKt.first throws before any billing call.
        ArrayList offerDetailsList = productDetails.h;
        Intrinsics.checkNotNull(offerDetailsList);
        Object firstOffer = CollectionsKt.first(offerDetailsList);
        Intrinsics.checkNotNull(firstOffer);
        String offerToken = (String) (paramsBuilder.t = ((OfferDetails) firstOffer).offerToken);
        if ((ProductDetails) paramsBuilder.s == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (offerToken == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
        }
        // The list holds one entry, so the empty check, the same-type check and the same-package
        // check below all pass for that entry.
        List paramsList = CollectionsKt.listOf(new ProductDetailsParams(paramsBuilder));
        ArrayList detailsParams = new ArrayList<>(paramsList);
        boolean hasDetails = !detailsParams.isEmpty();
        if (!hasDetails) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        ProductDetailsParams firstParams = (ProductDetailsParams) detailsParams.get(0);

        for (int index = 0; index < detailsParams.size(); index++) {
            ProductDetailsParams params = (ProductDetailsParams) detailsParams.get(index);
            if (params == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }

            if (index != 0) {
                ProductDetails details = params.a;
                // Products after the first must share the first product's type unless their type
                // is play_pass_subs.
                if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }

        // The package name is read with optString from the first product's b. Mismatches are
        // rejected only when neither product is play_pass_subs.
        String packageName = firstParams.a.b.optString("packageName");

        for (ProductDetailsParams params : (ArrayList<ProductDetailsParams>) detailsParams) {
            if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                    && !packageName.equals(params.a.b.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }

        BillingFlowParams flowParams = new BillingFlowParams();
        // True when the first product has a non-empty package name. This later makes
        // hasExtraParams 1, so client.k must then be set.
        flowParams.a = hasDetails
                && !((ProductDetailsParams) detailsParams.get(0)).a.b.optString("packageName").isEmpty();
        flowParams.b = null;
        flowParams.c = null;
        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldPurchase != 0 && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        androidx.activity.result.i_2 updateParams = new androidx.activity.result.i_2((Checks) null);
        updateParams.t = null;
        updateParams.r = 0;
        updateParams.s = 0;
        updateParams.u = null;
        flowParams.d = updateParams;
        flowParams.f = new ArrayList<>();
        flowParams.g = false;
        flowParams.e = i2_2.r(detailsParams);
        // Same uninitialized-property guard used by every public method.
        BillingClientImpl client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        boolean ready = client.isReady();
        Handler handler = client.c;
        BillingResult result;
        launch: {
            k3_2 logger;
            l1_2 event;
            // A client that is not ready fails with SERVICE_DISCONNECTED, code 2, operation 2, and
            // the result is posted in the shared tail.
            if (!ready) {
                logger = client.f;
                result = BillingResults.SERVICE_DISCONNECTED;
                event = ErrorFactory.failureEvent(2, 2, result);
            } else {
                // A copy of flowParams.f, which was set to an empty list above, so the launch is
                // driven by the ProductDetailsParams list.
                ArrayList skuDetailsList = new ArrayList<>();
                skuDetailsList.addAll(flowParams.f);
                i2_2 productParamsList = flowParams.e;
                Iterator skuIterator = skuDetailsList.iterator();
                Checks.check(skuIterator.hasNext() ? skuIterator.next() : null);
                Iterator paramsIterator = productParamsList.iterator();
                // The first product's id and type are what the buy task requests; the rest only
                // feed the additional-SKU lists.
                ProductDetailsParams launchParams =
                        (ProductDetailsParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                ProductDetails launchDetails = launchParams.a;
                String productId = launchDetails.c;
                String productType = launchDetails.d;
                // Subscription purchases need client.i set; otherwise SUBSCRIPTIONS_UNSUPPORTED is
                // reported with code 9.
                if (productType.equals("subs") && !client.i) {
                    o.f("BillingClient", "Current client doesn't support subscriptions.");
                    logger = client.f;
                    result = BillingResults.SUBSCRIPTIONS_UNSUPPORTED;
                    event = ErrorFactory.failureEvent(9, 2, result);
                } else {
                    androidx.activity.result.i_2 currentUpdateParams;
                    int hasExtraParams;
                    // hasExtraParams becomes 1 if an account or profile id, an external
                    // transaction id, a replacement or proration mode, the package-name flag or
                    // the personalization flag is present.
                    if (flowParams.b == null && flowParams.c == null
                            && (String) (currentUpdateParams = flowParams.d).u == null
                            && currentUpdateParams.r == 0 && currentUpdateParams.s == 0
                            && !flowParams.a && !flowParams.g) {
                        hasExtraParams = 0;
                    } else {
                        hasExtraParams = 1;
                    }
                    int errorCode;
                    // Extra parameters need client.k set; otherwise code 18 is reported.
                    if (hasExtraParams != 0 && !client.k) {
                        o.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                        logger = client.f;
                        result = BillingResults.EXTRA_PARAMS_UNSUPPORTED;
                        errorCode = 18;
                        event = ErrorFactory.failureEvent(errorCode, 2, result);
                    } else if (skuDetailsList.size() > 1 && !client.o_2) {
                        o.f("BillingClient", "Current client doesn't support multi-item purchases.");
                        logger = client.f;
                        result = BillingResults.MULTI_ITEM_UNSUPPORTED;
                        errorCode = 19;
                        event = ErrorFactory.failureEvent(errorCode, 2, result);
                    } else if (productParamsList.isEmpty() || client.p) {
                        int failureCode;
                        logFailure: {
                            Callable callable;
                            // When client.k is set, a BuyTask carries a full bundle; otherwise a
                            // ProductTask sends only the product id and type.
                            if (client.k) {
                                boolean pendingPurchases = client.l;
                                boolean alternativeBilling = client.s;
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", client.b);
                                androidx.activity.result.i_2 subscriptionUpdate = flowParams.d;
                                // A non-zero replacement mode (s) takes precedence over the
                                // proration mode (r), and both use the key prorationMode. For
                                // example, s=0 and r=2 store 2.
                                int replacementMode = subscriptionUpdate.s;
                                if (replacementMode != 0) {
                                    bundle.putInt("prorationMode", replacementMode);
                                } else {
                                    int prorationMode = subscriptionUpdate.r;
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    bundle.putString("accountId", flowParams.b);
                                }
                                if (!TextUtils.isEmpty(flowParams.c)) {
                                    bundle.putString("obfuscatedProfileId", flowParams.c);
                                }
                                if (flowParams.g) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty((String) flowParams.d.t)) {
                                    bundle.putString("oldSkuPurchaseToken", (String) flowParams.d.t);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty((String) flowParams.d.u)) {
                                    bundle.putString("originalExternalTransactionId", (String) flowParams.d.u);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // The pending-purchase and alternative-billing flags are copied
                                // from the client only when they are set.
                                if (pendingPurchases) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (alternativeBilling) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                if (!skuDetailsList.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator skuIterator2 = skuDetailsList.iterator();
                                    if (skuIterator2.hasNext()) {
                                        Checks.check(skuIterator2.next());
                                        throw null;
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                        if (1 < skuDetailsList.size()) {
                                            Checks.check(skuDetailsList.get(1));
                                            throw null;
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    // productParamsList is non-empty here because launchParams.a
                                    // was already read, so the size-1 capacity is at least 0.
                                    ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    // For each product this collects its non-empty details token,
                                    // its offer token and its non-empty doc id. Every product
                                    // after the first also adds its id and type, so three products
                                    // give two additional SKUs.
                                    for (int index = 0; index < productParamsList.size(); index++) {
                                        ProductDetailsParams params = (ProductDetailsParams) productParamsList.get(index);
                                        ProductDetails details = params.a;
                                        if (!details.f.isEmpty()) {
                                            skuDetailsTokens.add(details.f);
                                        }
                                        offerTokens.add(params.b);
                                        String docId = details.g;
                                        if (!TextUtils.isEmpty(docId)) {
                                            serializedDocIds.add(docId);
                                        }
                                        if (index > 0) {
                                            additionalSkus.add(((ProductDetailsParams) productParamsList.get(index)).a.c);
                                            additionalSkuTypes.add(((ProductDetailsParams) productParamsList.get(index)).a.d);
                                        }
                                    }
                                    // The offer-token list is always added on this path, so the
                                    // check below requires client.m whenever ProductDetailsParams
                                    // are used.
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // Without client.m the launch fails with OFFER_TOKEN_UNSUPPORTED
                                // and code 21, before any task is scheduled.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                    logger = client.f;
                                    result = BillingResults.OFFER_TOKEN_UNSUPPORTED;
                                    failureCode = 21;
                                    break logFailure;
                                }
                                ProductDetails details = launchParams.a;
                                int hasSkuPackage;
                                // A non-empty package name goes into skuPackageName and makes API
                                // 15 eligible below.
                                if (!TextUtils.isEmpty(details.b.optString("packageName"))) {
                                    bundle.putString("skuPackageName", details.b.optString("packageName"));
                                    hasSkuPackage = 1;
                                } else {
                                    hasSkuPackage = 0;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // A PROXY_PACKAGE extra on the launching activity's intent is
                                // forwarded with that package's version name, or with package not
                                // found when the lookup fails.
                                Intent activityIntent = activity.getIntent();
                                if (activityIntent == null) {
                                    o.f("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion",
                                                client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException notFound) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Picks the request API: 17 if client.p is set and products exist,
                                // else 15 if client.n is set and a SKU package was added, else 9
                                // if client.l is set, else 6. For example, p false, n true and a
                                // package present gives 15.
                                int apiVersion = client.p && !productParamsList.isEmpty() ? 17
                                        : client.n && hasSkuPackage != 0 ? 15 : client.l ? 9 : 6;
                                callable = new BuyTask(client, apiVersion, productId, productType, flowParams, bundle);
                            } else {
                                callable = new ProductTask(client, productId, productType, 2);
                            }
                            // 在后台获取购买意图，最多等待 5 秒
                            Future future = client.f(callable, 5000L, null, handler);
                            Exception failure;
                            timedOut: {
                                try {
                                    try {
                                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        // The response code and debug message are read from the
                                        // returned bundle. A non-zero code is logged with code 3
                                        // and posted unless the thread was interrupted, then the
                                        // method exits, skipping the shared tail.
                                        int responseCode = o.a(response, "BillingClient");
                                        String debugMessage = o.c(response, "BillingClient");
                                        if (responseCode != 0) {
                                            o.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                            BillingResult builder = BillingResult.b();
                                            builder.b = responseCode;
                                            builder.c = debugMessage;
                                            result = builder.a();
                                            client.f.D(ErrorFactory.failureEvent(3, 2, result));
                                            if (Thread.interrupted()) {
                                                break launch;
                                            }
                                            handler.post(new androidx.appcompat.widget.j_2(client, result, 13));
                                            break launch;
                                        }
                                        // On response code 0 the bundle's BUY_INTENT pending
                                        // intent is passed to ProxyBillingActivity, which the
                                        // caller's activity starts.
                                        Intent proxyIntent = new Intent(activity, ProxyBillingActivity.class);
                                        proxyIntent.putExtra("BUY_INTENT",
                                                (PendingIntent) response.getParcelable("BUY_INTENT"));
                                        activity.startActivity(proxyIntent);
                                    } catch (TimeoutException timeout) {
                                        failure = timeout;
                                        break timedOut;
                                    } catch (CancellationException cancelled) {
                                        failure = cancelled;
                                        break timedOut;
                                    }
                                } catch (Exception e) {
                                    o.g("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                    logger = client.f;
                                    result = BillingResults.SERVICE_DISCONNECTED;
                                    failureCode = 5;
                                    break logFailure;
                                }
                                // On success, result is OK and the method leaves without logging
                                // or posting anything to the handler.
                                result = BillingResults.OK;
                                break launch;
                            }
                            o.g("BillingClient", "Time out while launching billing flow. Try to reconnect", failure);
                            logger = client.f;
                            result = BillingResults.SERVICE_TIMEOUT;
                            failureCode = 4;
                        }
                        // Failures caught inside the launch attempt (codes 4, 5 and 21) are turned
                        // into a logged event here.
                        event = ErrorFactory.failureEvent(failureCode, 2, result);
                    } else {
                        o.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        logger = client.f;
                        result = BillingResults.PRODUCT_DETAILS_UNSUPPORTED;
                        errorCode = 20;
                        event = ErrorFactory.failureEvent(errorCode, 2, result);
                    }
                }
            }
            // Shared tail for every failure except a non-zero buy response. Thread.interrupted()
            // also clears the interrupt flag, and an interrupted thread skips the post.
            logger.D(event);
            if (!Thread.interrupted()) {
                handler.post(new androidx.appcompat.widget.j_2(client, result, 13));
            }
        }
        Intrinsics.checkNotNullExpressionValue(result, "billingClient.launchBill\u2026ivity, billingFlowParams)");
    }


    /**
     * Requests details for one subscription product and passes them, with the activity, to a
     * ProductDetailsCallback. productId itself is not null-checked here.
     */
    public final void queryProductOffer(BaseThemedActivity activity, String productId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ProductListBuilder productList = new ProductListBuilder(12, 0);
        ProductBuilder productBuilder = new ProductBuilder(0);
        productBuilder.productId = productId;
        productBuilder.productType = "subs";
        productList.setProductList(ImmutableList.of(productBuilder.build()));
        QueryProductDetailsParams queryParams = new QueryProductDetailsParams(productList);

        BillingClientImpl client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }

        client.queryProductDetailsAsync(queryParams, new u2.ProductDetailsCallback(this, 19, activity));
    }

    /**
     * Requests the subscription-type purchases held by the user. applySubscription travels with
     * the QueryCallback, and every outcome reaches that callback.
     */
    public final void queryActiveSubscriptions(boolean applySubscription) {
        BillingClientImpl billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }

        a3.QueryCallback callback = new a3.QueryCallback(3, this, applySubscription);

        BillingResult result;
        k3_2 logger;
        // When the client is not ready, the callback gets SERVICE_DISCONNECTED and a_2.v at once,
        // logged with code 2 and operation 9.
        if (!billingClient.isReady()) {
            logger = billingClient.f;
            result = BillingResults.SERVICE_DISCONNECTED;
            logger.D(ErrorFactory.failureEvent(2, 9, result));
            g2_2 defaultList = i2_2.s;
            callback.onResult(result, com.google.android.gms.internal.play_billing.a_2.v);

        } else if (TextUtils.isEmpty("subs")) {
            o.f("BillingClient", "Please provide a valid product type.");
            logger = billingClient.f;
            result = BillingResults.INVALID_PRODUCT_TYPE;
            logger.D(ErrorFactory.failureEvent(50, 9, result));
            g2_2 defaultList = i2_2.s;
            callback.onResult(result, com.google.android.gms.internal.play_billing.a_2.v);

        } else {
            // The query runs as a ProductTask on the client's executor with a 30-second limit,
            // with a j_2 runnable passed as its error handler.
            ProductTask sSkuHistoryRunnable = new ProductTask(billingClient, "subs", callback, 3);
            androidx.appcompat.widget.j_2 sSkuHistoryError =
                    new androidx.appcompat.widget.j_2(billingClient, callback, 11);

            // A null future means the task was not scheduled; the callback then gets client.d()'s
            // result at once, logged with code 25.
            if (billingClient.f(sSkuHistoryRunnable, 30000L, sSkuHistoryError, billingClient.c()) == null) {
                result = billingClient.d();
                billingClient.f.D(ErrorFactory.failureEvent(25, 9, result));
                g2_2 defaultList = i2_2.s;
                callback.onResult(result, com.google.android.gms.internal.play_billing.a_2.v);
            }
        }

    }

    /**
     * A completed purchase is stored under active_pr, then true is posted as the purchased flag.
     * Any other result leaves the stored purchase as it was.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Only a response code of 0 with a non-null list is acted on; pending and other
        // non-purchased states are skipped. Each purchased item is saved and posts TRUE
        // separately.
        if (result.b == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    this.preferences.setActivePurchase(purchase);
                    this.productDetailsResult.post(Boolean.TRUE);
                }
            }
        }
    }
}
