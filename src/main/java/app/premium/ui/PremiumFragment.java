/*
 * Premium purchase screen. createBinding inflates the layout and checks that its four views exist.
 * initViews attaches throttled click handlers to the close and subscribe views, and observeData
 * stores each ProductInfo arriving on billingEvents into productData. onResume writes the name and
 * price labels and replaces the subscribe handler. The labels depend on whether the settings
 * already hold a subscription and, if not, on whether productData has arrived by the time onResume
 * runs.
 */
package app.premium.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.BaseBindingFragment;

import app.about.FragmentSupplier;

import app.about.ViewModelInitializer;

import intrinsics.KotlinIntrinsics;

import lazy.LazyViewModelHolder;

import app.store.PricingPhase;
import app.store.ProductInfo;
import app.store.SubscriptionOffer;

import app.ui.binding.FragmentPremiumBinding;

import app.ui.viewmodel.BoardingViewModel;

import util.ViewFinder;

import androidx.viewbinding.ViewBinding;

import com.belreza.antistress.alti.utils.extentions.ExtentionsKt;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.utils.extentions.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

public final class PremiumFragment extends BaseBindingFragment<SubscriptionViewModel, BoardingViewModel, FragmentPremiumBinding> {
    /**
     * Both view models are created lazily on the first getValue; LazyThreadSafetyMode.NONE
     * requests no locking around that creation.
     */
    public final LazyViewModelHolder subscriptionViewModel$delegate = ViewFinder.lazy(LazyThreadSafetyMode.NONE,
            new ViewModelInitializer(this, new FragmentSupplier(5, this), 5));
    public final LazyViewModelHolder purchaseViewModel$delegate = ViewFinder.lazy(LazyThreadSafetyMode.NONE,
            new ViewModelInitializer(this, new FragmentSupplier(4, this), 4));
    /**
     * Filled by the billingEvents observer and read when onResume builds the labels; if it is
     * still null then, the generic subscribe label is shown.
     */
    public ProductInfo productData;

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is later cast to LinearLayout for the binding.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_premium, null, false);
        // i always holds the id of the view being looked up, so the exception below names the
        // first missing one; if tvSubName is absent, the message ends with its resource name.
        int i = R.id.ivClose;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.ivClose);
        if (textView != null) {
            i = R.id.llSubscribe;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llSubscribe);
            if (linearLayout != null) {
                i = R.id.tvSubName;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvSubName);
                if (textView2 != null) {
                    i = R.id.tvSubPrice;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvSubPrice);
                    if (textView3 != null) {
                        return new FragmentPremiumBinding((LinearLayout) inflate, textView, linearLayout, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        final PremiumClickAction premiumClickAction;
        final LinearLayout subscribe;
        super.onResume();
        // An existing subscription takes precedence over product data: the labels prompt to
        // proceed, and the subscribe click uses kind 2, which posts to loadingLiveData instead of
        // purchaseLiveData.
        if (((SubscriptionViewModel) subscriptionViewModel$delegate.getValue()).getSettings().getSubscription() != null) {
            ViewBinding binding = this.binding;
            // Each checkNotNull on binding requires the view binding to be set whenever onResume
            // runs.
            KotlinIntrinsics.checkNotNull(binding);
            FragmentPremiumBinding binding2 = (FragmentPremiumBinding) binding;
            String text = getString(R.string.you_are_already_subscribed);
            binding2.tvSubName.setText(text);
            ViewBinding bindingBase = this.binding;
            KotlinIntrinsics.checkNotNull(bindingBase);
            FragmentPremiumBinding binding3 = (FragmentPremiumBinding) bindingBase;
            String text2 = getString(R.string.press_to_proceed);
            binding3.tvSubPrice.setText(text2);
            ViewBinding binding4 = this.binding;
            KotlinIntrinsics.checkNotNull(binding4);
            TextView textView = ((FragmentPremiumBinding) binding4).tvSubPrice;
            KotlinIntrinsics.checkExpressionNotNull(textView, "binding.tvSubPrice");
            // 0 is View.VISIBLE, so the proceed prompt shows whatever visibility the view had
            // before.
            textView.setVisibility(0);
            ViewBinding binding5 = this.binding;
            KotlinIntrinsics.checkNotNull(binding5);
            subscribe = ((FragmentPremiumBinding) binding5).llSubscribe;
            KotlinIntrinsics.checkExpressionNotNull(subscribe, "binding.llSubscribe");
            premiumClickAction = new PremiumClickAction(this, 2);
        } else {
            ViewBinding binding = this.binding;
            KotlinIntrinsics.checkNotNull(binding);
            FragmentPremiumBinding binding2 = (FragmentPremiumBinding) binding;
            String text = getString(R.string.month_subscription);
            binding2.tvSubName.setText(text);
            if (productData != null) {
                String title = productData.title;
                KotlinIntrinsics.checkExpressionNotNull(title, "productData!!.title");
                // The labelled block lets the bracket case break out before the fallback that
                // shows the full title.
                titleText:
                {
                    if (title.length() > 0) {
                        ProductInfo productData1 = this.productData;
                        KotlinIntrinsics.checkNotNull(productData1);
                        String title2 = productData1.title;
                        KotlinIntrinsics.checkExpressionNotNull(title2, "productData!!.title");
                        // Text from the first '(' onward is dropped: a title such as "Premium
                        // (Monthly)" becomes "Premium " with its trailing space kept.
                        if (title2.contains("(")) {
                            ViewBinding binding3 = this.binding;
                            KotlinIntrinsics.checkNotNull(binding3);
                            FragmentPremiumBinding binding4 = (FragmentPremiumBinding) binding3;
                            ProductInfo productData2 = this.productData;
                            KotlinIntrinsics.checkNotNull(productData2);
                            String title3 = productData2.title;
                            KotlinIntrinsics.checkExpressionNotNull(title3, "productData!!.title");
                            ProductInfo productData3 = this.productData;
                            KotlinIntrinsics.checkNotNull(productData3);
                            String title4 = productData3.title;
                            KotlinIntrinsics.checkExpressionNotNull(title4, "productData!!.title");
                            String substring = title3.substring(0, title4.indexOf("("));
                            KotlinIntrinsics.checkExpressionNotNull(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                            binding4.tvSubName.setText(substring);
                            break titleText;
                        }
                    }
                    // Reached for an empty title or one without '('; the title is shown unchanged.
                    ViewBinding binding3 = this.binding;
                    KotlinIntrinsics.checkNotNull(binding3);
                    FragmentPremiumBinding binding4 = (FragmentPremiumBinding) binding3;
                    ProductInfo productData2 = this.productData;
                    KotlinIntrinsics.checkNotNull(productData2);
                    binding4.tvSubName.setText(productData2.title);
                }
                ViewBinding binding5 = this.binding;
                KotlinIntrinsics.checkNotNull(binding5);
                FragmentPremiumBinding binding6 = (FragmentPremiumBinding) binding5;
                ProductInfo productData4 = this.productData;
                KotlinIntrinsics.checkNotNull(productData4);
                // The price comes from the first pricing phase of the first subscription offer.
                // CollectionsKt.first throws NoSuchElementException when either list is empty, and
                // a null offer list fails checkNotNull.
                ArrayList<SubscriptionOffer> list = productData4.subscriptionOfferDetails;
                KotlinIntrinsics.checkNotNull(list);
                SubscriptionOffer item = (SubscriptionOffer) CollectionsKt.first(list);
                KotlinIntrinsics.checkNotNull(item);
                List<PricingPhase> list2 = item.pricingPhases.pricingPhaseList;
                KotlinIntrinsics.checkExpressionNotNull(list2, "productData!!.subscripti…ngPhases.pricingPhaseList");
                // The label is the phase's price string, one space, then the per_month string.
                String str = ((PricingPhase) CollectionsKt.first(list2)).price + " " + getString(R.string.per_month);
                binding6.tvSubPrice.setText(str);
                ViewBinding binding7 = this.binding;
                KotlinIntrinsics.checkNotNull(binding7);
                TextView textView = ((FragmentPremiumBinding) binding7).tvSubPrice;
                KotlinIntrinsics.checkExpressionNotNull(textView, "binding.tvSubPrice");
                textView.setVisibility(0);
            } else {
                // Without product data only the generic subscribe label is set; tvSubPrice keeps
                // the text and visibility it already had.
                ViewBinding binding5 = this.binding;
                KotlinIntrinsics.checkNotNull(binding5);
                FragmentPremiumBinding binding6 = (FragmentPremiumBinding) binding5;
                String subscribe2 = getString(R.string.subscribe);
                binding6.tvSubName.setText(subscribe2);
            }
            ViewBinding binding7 = this.binding;
            KotlinIntrinsics.checkNotNull(binding7);
            subscribe = ((FragmentPremiumBinding) binding7).llSubscribe;
            KotlinIntrinsics.checkExpressionNotNull(subscribe, "binding.llSubscribe");
            // Kind 3 posts to purchaseLiveData, the same as the kind-1 handler set in initViews.
            premiumClickAction = new PremiumClickAction(this, 3);
        }
        // setOnClickListener replaces any listener llSubscribe already had, so after each resume
        // this wrapper decides what a tap does.
        subscribe.setOnClickListener(new ThrottledClickListener(premiumClickAction));
    }

    @Override
    public final void observeData() {
        // Kind 4 falls into PremiumClickAction's default branch, which stores the ProductInfo; the
        // labels reflect it only on a later onResume.
        ViewFinder.observe(((BoardingViewModel) purchaseViewModel$delegate.getValue()).billingEvents, this, new PremiumClickAction(this, 4));
    }

    @Override
    public final void initViews() {
        ViewBinding binding = this.binding;
        KotlinIntrinsics.checkNotNull(binding);
        // The close view posts loading through kind 0, and the subscribe view posts purchase
        // through kind 1.
        TextView textView = ((FragmentPremiumBinding) binding).ivClose;
        KotlinIntrinsics.checkExpressionNotNull(textView, "binding.ivClose");
        ExtentionsKt.setThrottledClickListener(textView, new PremiumClickAction(this, 0));
        ViewBinding binding2 = this.binding;
        KotlinIntrinsics.checkNotNull(binding2);
        LinearLayout linearLayout = ((FragmentPremiumBinding) binding2).llSubscribe;
        KotlinIntrinsics.checkExpressionNotNull(linearLayout, "binding.llSubscribe");
        ExtentionsKt.setThrottledClickListener(linearLayout, new PremiumClickAction(this, 1));
    }
}
