// Plain stand-in for Google Play Billing's QueryProductDetailsParams.Builder (which no registry
// serves), under the name the app's code uses. kind and flags are the merged-class arguments the
// code passes (12, 0).
package j8;

import java.util.List;

public final class ProductListBuilder {
    public final int kind;
    public final int flags;
    public List productList;

    public ProductListBuilder(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    public final void setProductList(List productList) {
        this.productList = productList;
    }
}
