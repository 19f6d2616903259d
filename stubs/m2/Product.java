// Plain stand-in for Google Play Billing's QueryProductDetailsParams.Product (which no registry
// serves), under the name the app's code uses.
package m2;

public final class Product {
    public final String productId;
    public final String productType;

    public Product(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
