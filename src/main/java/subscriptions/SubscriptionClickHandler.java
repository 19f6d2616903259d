/*
 * A Kotlin one-argument lambda whose index selects one of several subscription-screen actions.
 * Indexes 0 to 3 go through onClick, which queries the yearly or monthly offer when no
 * subscription is active, closes the screen, or opens the store's subscription management page.
 * Index 4 refreshes the activity's subscription UI. Any other index treats its argument as the
 * loaded product list and binds it to the annual and monthly views, installing
 * PurchaseClickHandler listeners. All paths read their state from the shared activity and its view
 * binding.
 */
package subscriptions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.ui.activities.subscription.SubscriptionActivity;
import com.belreza.antistress.alti.utils.extentions.ThrottledClickListener;

import app.billing.BillingManager;

import companion.CompanionHolder;

import databinding.ActivitySubscriptionBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import m2.k_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SubscriptionClickHandler extends Lambda implements Function1 {
   /**
    * Selects the behaviour in both onClick and invoke; the product-list branch also creates
    * instances with 0 and 1 for the plan buttons.
    */
   public final int index;
   public final SubscriptionActivity activity;

   public SubscriptionClickHandler(SubscriptionActivity activity, int index)
   {
      super(1);
      this.index = index;
      this.activity = activity;
   }

   /**
    * Any index other than 0, 1 or 2 reaches the default branch, and invoke only sends index 3
    * there.
    */
   public final void onClick()
   {
      switch(this.index) {
         case 0:
            // Buy the yearly plan unless a subscription is already active
            if (this.activity.getViewModel().getSettings().getActiveSubscription() == null)
            {
               BillingManager billing = this.activity.billing;
               billing.queryProductOffer(this.activity, "com.belreza.antistress.alti.year");
            }

            return;
         case 1:
            // Buy the monthly plan unless a subscription is already active
            if (this.activity.getViewModel().getSettings().getActiveSubscription() == null)
            {
               final BillingManager billing = this.activity.billing;
               billing.queryProductOffer(this.activity, "com.belreza.antistress.alti.month_1");
            }

            return;
         case 2:
            this.activity.finish();
            return;
         default:
            CompanionHolder companion = SubscriptionActivity.companion;
            SubscriptionActivity activity = this.activity;

            // Open the store's subscription management page
            String url = "https://play.google.com/store/account/subscriptions";

            // With no app to handle the VIEW intent, startActivity throws
            // ActivityNotFoundException, which is caught and printed so the click does nothing
            // instead of crashing the activity.
            try
            {
               activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            }
            catch (ActivityNotFoundException e)
            {
               e.printStackTrace();
            }
            return;
      }
   }

   @Override
   public final Object invoke(Object value) {
      // Each branch returns Unit.INSTANCE, Kotlin's value for a function that yields no result.
      switch(this.index) {
         case 0:
            this.onClick();
            return Unit.INSTANCE;
         case 1:
            this.onClick();
            return Unit.INSTANCE;
         case 2:
            this.onClick();
            return Unit.INSTANCE;
         case 3:
            this.onClick();
            return Unit.INSTANCE;
         case 4:
            CompanionHolder companion = SubscriptionActivity.companion;
            this.activity.updateSubscriptionUi();
            return Unit.INSTANCE;
         default:
            // This is an unchecked cast, so an argument that is not a List throws
            // ClassCastException here, before the subscription check runs.
            List products = (List)value;
            // With an active subscription the products are ignored, and no listeners or texts are
            // changed.
            if (this.activity.getViewModel().getSettings().getActiveSubscription() == null)
            {
               View annualButton = ((ActivitySubscriptionBinding)this.activity.getBinding()).llAnnual;
               // Both plan buttons first get the offer-query handlers 0 and 1. A matching product
               // in the loop below replaces that listener with a PurchaseClickHandler, so a plan
               // whose product is missing from the list keeps querying the offer when clicked.
               annualButton.setOnClickListener(new ThrottledClickListener(new SubscriptionClickHandler(this.activity, 0)));
               View monthlyButton = ((ActivitySubscriptionBinding)this.activity.getBinding()).llMonthly;
               monthlyButton.setOnClickListener(new ThrottledClickListener(new SubscriptionClickHandler(this.activity, 1)));

               // Bind every loaded subscription product to its plan
               for (k_2 productDetails : (Iterable<k_2>)products)
               {
                  String productId = productDetails.c;
                  ArrayList offerDetails = productDetails.h;
                  String title = productDetails.e;

                  // The switch on hashCode narrows the id and equals confirms it, so an id with a
                  // colliding hash, or any other product id, skips both branches.
                  switch(productId.hashCode())
                  {
                     case 35323076:
                        if (productId.equals("com.belreza.antistress.alti.month_1"))
                        {
                           View button = ((ActivitySubscriptionBinding)this.activity.getBinding()).llMonthly;
                           // This branch uses index 0 and the annual one uses 1;
                           // PurchaseClickHandler runs the same purchase path for both.
                           button.setOnClickListener(new ThrottledClickListener(new PurchaseClickHandler(this.activity, productDetails, 0)));

                           boolean hasTitle;
                           if (title.length() > 0)
                           {
                              hasTitle = true;
                           }
                           else
                           {
                              hasTitle = false;
                           }

                           // Drop the "(...)" suffix from the product title
                           if (hasTitle)
                           {
                              // For example, "Monthly (App)" becomes "Monthly " with the space
                              // before the bracket kept. A title without "(" is shown unchanged,
                              // and so is an empty title.
                              if (!title.contains("("))
                              {
                                 ((ActivitySubscriptionBinding)this.activity.getBinding()).tvMonthlyTitle.setText(title);
                              }
                              else
                              {
                                 ((ActivitySubscriptionBinding)this.activity.getBinding()).tvMonthlyTitle.setText(title.substring(0, title.indexOf("(")));
                              }
                           }
                           else
                           {
                              ((ActivitySubscriptionBinding)this.activity.getBinding()).tvMonthlyTitle.setText(title);
                           }
                           ActivitySubscriptionBinding binding = (ActivitySubscriptionBinding)this.activity.getBinding();
                           // CollectionsKt.first throws NoSuchElementException if the offer list
                           // or its pricing-phase list is empty, so the product must carry at
                           // least one offer with one phase.
                           List pricingPhaseList = ((m2.j_2)CollectionsKt.first(offerDetails)).b.r;
                           // The description text joins the first pricing phase's a value, a space
                           // and the localized per-month string.
                           String price = ((m2.i_2)CollectionsKt.first(pricingPhaseList)).a + " " + this.activity.getString(R.string.per_month);
                           binding.tvMonthlyDescription.setText(price);
                           View description = ((ActivitySubscriptionBinding)this.activity.getBinding()).tvMonthlyDescription;
                           // 0 is View.VISIBLE, so the description is shown only after its price
                           // text has been set.
                           description.setVisibility(0);
                        }
                        break;
                     case -642649365:
                        if (productId.equals("com.belreza.antistress.alti.year"))
                        {
                           View button = ((ActivitySubscriptionBinding)this.activity.getBinding()).llAnnual;
                           // The annual product uses index 1 and mirrors the monthly branch, using
                           // the annual views and the per-year string.
                           button.setOnClickListener(new ThrottledClickListener(new PurchaseClickHandler(this.activity, productDetails, 1)));

                           boolean hasTitle;
                           if (title.length() > 0)
                           {
                              hasTitle = true;
                           }
                           else
                           {
                              hasTitle = false;
                           }

                           // Drop the "(...)" suffix from the product title
                           if (hasTitle)
                           {
                              if (!title.contains("(")) {
                                 ((ActivitySubscriptionBinding)this.activity.getBinding()).tvAnnualTitle.setText(title);
                              }
                              else
                              {
                                 ActivitySubscriptionBinding titleBinding = (ActivitySubscriptionBinding)this.activity.getBinding();
                                 // indexOf finds the first "(", so everything from the earliest
                                 // bracket onward is cut from the title.
                                 int endIndex = title.indexOf("(");
                                 titleBinding.tvAnnualTitle.setText(title.substring(0, endIndex));
                              }
                           }
                           else
                           {
                              ((ActivitySubscriptionBinding)this.activity.getBinding()).tvAnnualTitle.setText(title);
                           }

                           ActivitySubscriptionBinding binding = (ActivitySubscriptionBinding)this.activity.getBinding();
                           // As in the monthly branch, an empty offer list or pricing-phase list
                           // throws here.
                           List pricingPhaseList = ((m2.j_2)CollectionsKt.first(offerDetails)).b.r;
                           String price = ((m2.i_2)CollectionsKt.first(pricingPhaseList)).a + " " + this.activity.getString(R.string.per_year);
                           binding.tvAnnualDescription.setText(price);
                           View description = ((ActivitySubscriptionBinding)this.activity.getBinding()).tvAnnualDescription;
                           description.setVisibility(0);
                        }
                        break;
                  }
               }
            }

            // Unit is returned whether or not any products were bound.
            return Unit.INSTANCE;
      }
   }
}
