// Plain stand-in for Google Play Billing's internal table of results (which no registry serves),
// with the library's response codes: 0 OK, 3 BILLING_UNAVAILABLE, 5 DEVELOPER_ERROR, 6 ERROR,
// -1 SERVICE_DISCONNECTED, -2 FEATURE_NOT_SUPPORTED, -3 SERVICE_TIMEOUT.
package m2;

/**
 * Builds one BillingResult per outcome once, when the class loads, through the builder pair b()
 * then a(). Several results share code -2 or 5 and differ only in their message.
 */
public final class BillingResults {
    public static final BillingResult OK = result(0, "");
    public static final BillingResult CONNECTION_IN_PROGRESS = result(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult BILLING_UNAVAILABLE = result(3, "Billing service unavailable on device.");
    public static final BillingResult SERVICE_DISCONNECTED = result(-1, "Service connection is disconnected.");
    public static final BillingResult SUBSCRIPTIONS_UNSUPPORTED = result(-2, "Client does not support subscriptions.");
    public static final BillingResult EXTRA_PARAMS_UNSUPPORTED = result(-2, "Client does not support extra params.");
    public static final BillingResult MULTI_ITEM_UNSUPPORTED = result(-2, "Client does not support multi-item purchases.");
    public static final BillingResult OFFER_TOKEN_UNSUPPORTED = result(-2, "Client does not support offer_id_token.");
    public static final BillingResult SERVICE_TIMEOUT = result(-3, "Timeout communicating with service.");
    public static final BillingResult PRODUCT_DETAILS_UNSUPPORTED = result(-2, "Client does not support ProductDetails.");
    public static final BillingResult INVALID_PRODUCT_TYPE = result(5, "Invalid product type.");
    public static final BillingResult ERROR = result(6, "An internal error occurred.");

    private BillingResults() {
    }

    private static BillingResult result(int code, String message) {
        BillingResult builder = BillingResult.b();
        builder.b = code;
        builder.c = message;
        return builder.a();
    }
}
