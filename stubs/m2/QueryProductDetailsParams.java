// Plain stand-in for Google Play Billing's QueryProductDetailsParams (which no registry serves),
// under the name the app's code uses; built from j8.ProductListBuilder.
package m2;

import j8.ProductListBuilder;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    public final List<Product> productList;

    public QueryProductDetailsParams(ProductListBuilder builder) {
        this.productList = new ArrayList<>(builder.productList);
    }
}
