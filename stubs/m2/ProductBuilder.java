// Plain stand-in for Google Play Billing's QueryProductDetailsParams.Product.Builder (which no
// registry serves), under the name the app's code uses. kind is the merged-class index it passes.
package m2;

public final class ProductBuilder {
    public final int kind;
    public String productId;
    public String productType;

    public ProductBuilder(int kind) {
        this.kind = kind;
    }

    public final Product build() {
        return new Product(this.productId, this.productType);
    }
}
