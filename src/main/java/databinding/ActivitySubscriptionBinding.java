/*
 * Holds the views of the subscription screen: the back arrow, the annual and monthly plan rows
 * with their names and descriptions, and the manage-subscriptions link. The constructor stores
 * each view once, then copies the two name views into the title fields as well. getRoot returns
 * the root layout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_subscription. tvAnnualTitle and tvMonthlyTitle hold the same views as
 * tvAnnualName and tvMonthlyName, under the names SubscriptionClickHandler reads.
 */
public class ActivitySubscriptionBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot.
     */
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final LinearLayout llAnnual;
    public final LinearLayout llMonthly;
    public final TextView tvAnnualDescription;
    public final TextView tvAnnualName;
    public final TextView tvManageSubs;
    public final TextView tvMonthlyDescription;
    public final TextView tvMonthlyName;
    /**
     * tvAnnualTitle and tvMonthlyTitle are not separate views and take no constructor argument.
     */
    public final TextView tvAnnualTitle;
    public final TextView tvMonthlyTitle;

    /**
     * Not final, so SubscriptionBinding can extend it and pass the same nine views through.
     */
    public ActivitySubscriptionBinding(LinearLayout rootView, ImageView ivBack, LinearLayout llAnnual, LinearLayout llMonthly,
            TextView tvAnnualDescription, TextView tvAnnualName, TextView tvManageSubs, TextView tvMonthlyDescription,
            TextView tvMonthlyName) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llAnnual = llAnnual;
        this.llMonthly = llMonthly;
        this.tvAnnualDescription = tvAnnualDescription;
        this.tvAnnualName = tvAnnualName;
        this.tvManageSubs = tvManageSubs;
        this.tvMonthlyDescription = tvMonthlyDescription;
        this.tvMonthlyName = tvMonthlyName;
        // Both fields refer to the same TextView object, so a text set through one name shows
        // under the other.
        this.tvAnnualTitle = tvAnnualName;
        this.tvMonthlyTitle = tvMonthlyName;
    }

    /**
     * Final, so subclasses always return the root passed to this constructor.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
