/*
 * Lists the subscription choices and shows whether a purchase is already active. initViews must
 * run before observeData: it creates the BillingManager that observeData subscribes to, draws the
 * options once, and wires the back and manage-subscriptions buttons. observeData then sends the
 * billing manager's product details and purchase results to SubscriptionClickHandler in modes 4
 * and 5. updateSubscriptionUi reads the active purchase from the view model's settings and shows
 * one of two layouts, so it can be called again whenever that purchase changes.
 */
package com.belreza.antistress.alti.ui.activities.subscription;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belreza.antistress.alti.utils.extentions.ExtentionsKt;
import com.belreza.antistress.alti.R;

import app.billing.BillingManager;
import companion.CompanionHolder;
import app.core.BaseThemedActivity;
import databinding.SubscriptionBinding;
import intrinsics.KotlinIntrinsics;
import lazy.LazyViewModelHolder;
import subscriptions.SubscriptionClickHandler;
import subscriptions.SubscriptionSheet;
import util.ViewFinder;
import androidx.viewbinding.ViewBinding;
import app.ui.viewmodel.ViewModelFactory;

import kotlin.LazyThreadSafetyMode;

public final class SubscriptionActivity extends BaseThemedActivity {
    public static final CompanionHolder companion = new CompanionHolder(14, 0);
    /**
     * Stays null until initViews assigns it; observeData throws an uninitialized-property error if
     * it is still null.
     */
    public BillingManager billing;
    /**
     * Built on the first getValue call with no locking, using ViewModelFactory in mode 7.
     */
    public final LazyViewModelHolder viewModel = ViewFinder.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 7));

    @Override
    public final void observeData() {
        // Both observers use the same billing field. A null value at either check ends in
        // throwUninitializedPropertyAccessException, and the throw null after it is never reached.
        BillingManager billingManager = this.billing;
        if (billingManager != null) {
            SubscriptionClickHandler subscriptionClickHandler = new SubscriptionClickHandler(this, 4);
            // Product details go to handler mode 4 and purchase results to mode 5, each only while
            // this activity is the lifecycle owner.
            ViewFinder.observe(billingManager.productDetailsResult, this, subscriptionClickHandler);
            BillingManager billingManager2 = this.billing;
            if (billingManager2 != null) {
                SubscriptionClickHandler subscriptionClickHandler2 = new SubscriptionClickHandler(this, 5);
                ViewFinder.observe(billingManager2.purchaseResult, this, subscriptionClickHandler2);
                return;
            }
            KotlinIntrinsics.throwUninitializedPropertyAccessException("billing");
            throw null;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("billing");
        throw null;
    }

    public final void updateSubscriptionUi() {
        // With no active purchase, both rows and both descriptions are set visible (0) and the
        // annual row gets its normal title.
        if (getViewModel().getSettings().getActivePurchase() == null) {
            View view = ((SubscriptionBinding) getBinding()).llMonthly;
            KotlinIntrinsics.checkNotNullExpressionValue(view, "binding.llMonthly");
            view.setVisibility(0);
            View view2 = ((SubscriptionBinding) getBinding()).llAnnual;
            KotlinIntrinsics.checkNotNullExpressionValue(view2, "binding.llAnnual");
            view2.setVisibility(0);
            SubscriptionBinding subscriptionBinding = (SubscriptionBinding) getBinding();
            // The annual title is set again here because the subscribed branch below replaces it
            // with a different text.
            String string = getString(R.string.annual_subscription);
            subscriptionBinding.tvAnnualName.setText(string);
            TextView textView = ((SubscriptionBinding) getBinding()).tvAnnualDescription;
            KotlinIntrinsics.checkNotNullExpressionValue(textView, "binding.tvAnnualDescription");
            textView.setVisibility(0);
            TextView textView2 = ((SubscriptionBinding) getBinding()).tvMonthlyDescription;
            KotlinIntrinsics.checkNotNullExpressionValue(textView2, "binding.tvMonthlyDescription");
            textView2.setVisibility(0);
            return;
        }
        // With an active purchase, the monthly row and the annual description are set to GONE (8).
        // The annual row is not hidden, and its title now reads that the user is already
        // subscribed.
        View view3 = ((SubscriptionBinding) getBinding()).llMonthly;
        KotlinIntrinsics.checkNotNullExpressionValue(view3, "binding.llMonthly");
        view3.setVisibility(8);
        SubscriptionBinding subscriptionBinding2 = (SubscriptionBinding) getBinding();
        String string2 = getString(R.string.you_are_already_subscribed);
        subscriptionBinding2.tvAnnualName.setText(string2);
        TextView textView3 = ((SubscriptionBinding) getBinding()).tvAnnualDescription;
        KotlinIntrinsics.checkNotNullExpressionValue(textView3, "binding.tvAnnualDescription");
        // llAnnual and tvMonthlyDescription are not touched in this branch, so they keep whatever
        // visibility they had before.
        textView3.setVisibility(8);
    }

    @Override
    public final SubscriptionSheet getViewModel() {
        return (SubscriptionSheet) this.viewModel.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is cast to LinearLayout when the binding is built.
        View inflate = getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
        // id follows each lookup in turn, so when a view is missing the error names the first one
        // not found, checking in the order ivBack, llAnnual, llMonthly and then the four text
        // views.
        int id = R.id.ivBack;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivBack);
        if (imageView != null) {
            id = R.id.llAnnual;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llAnnual);
            if (linearLayout != null) {
                id = R.id.llMonthly;
                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llMonthly);
                if (linearLayout2 != null) {
                    id = R.id.tvAnnualDescription;
                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvAnnualDescription);
                    if (textView != null) {
                        id = R.id.tvAnnualName;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvAnnualName);
                        if (textView2 != null) {
                            id = R.id.tvManageSubs;
                            TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvManageSubs);
                            if (textView3 != null) {
                                id = R.id.tvMonthlyDescription;
                                TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvMonthlyDescription);
                                if (textView4 != null) {
                                    id = R.id.tvMonthlyName;
                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvMonthlyName);
                                    if (textView5 != null) {
                                        return new SubscriptionBinding((LinearLayout) inflate, imageView, linearLayout, linearLayout2, textView, textView2, textView3, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        // Must come before observeData runs, which reads this field, and is created with the same
        // settings object that updateSubscriptionUi reads.
        this.billing = new BillingManager(this, getViewModel().getSettings());
        updateSubscriptionUi();
        ImageView imageView = ((SubscriptionBinding) getBinding()).ivBack;
        KotlinIntrinsics.checkNotNullExpressionValue(imageView, "binding.ivBack");
        // Back and manage-subscriptions clicks go through throttled listeners to handler modes 2
        // and 3, which limits rapid repeat taps.
        ExtentionsKt.setThrottledClickListener(imageView, new SubscriptionClickHandler(this, 2));
        TextView textView = ((SubscriptionBinding) getBinding()).tvManageSubs;
        KotlinIntrinsics.checkNotNullExpressionValue(textView, "binding.tvManageSubs");
        ExtentionsKt.setThrottledClickListener(textView, new SubscriptionClickHandler(this, 3));
    }
}
