/*
 * Declares a subclass that adds no fields or behaviour, so code typed against either class
 * receives the same views.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The name SubscriptionActivity builds ActivitySubscriptionBinding under. */
public final class SubscriptionBinding extends ActivitySubscriptionBinding {
    /**
     * Forwards every view unchanged to ActivitySubscriptionBinding, which also fills the two title
     * aliases.
     */
    public SubscriptionBinding(LinearLayout rootView, ImageView ivBack, LinearLayout llAnnual, LinearLayout llMonthly,
            TextView tvAnnualDescription, TextView tvAnnualName, TextView tvManageSubs, TextView tvMonthlyDescription,
            TextView tvMonthlyName) {
        super(rootView, ivBack, llAnnual, llMonthly, tvAnnualDescription, tvAnnualName, tvManageSubs, tvMonthlyDescription,
                tvMonthlyName);
    }
}
