/*
 * A Kotlin one-argument lambda that starts the purchase of one loaded subscription product. invoke
 * ignores its argument and calls startPurchase, which passes the stored activity and product to
 * the activity's BillingManager. SubscriptionClickHandler creates it with index 0 for the monthly
 * product and 1 for the annual one, but both index paths do the same work.
 */
package subscriptions;

import com.belreza.antistress.alti.ui.activities.subscription.SubscriptionActivity;

import app.billing.BillingManager;

import kotlin.Unit;

import m2.k_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PurchaseClickHandler extends Lambda implements Function1 {
   public final int index;
   public final SubscriptionActivity activity;
   public final k_2 productDetails;

   public PurchaseClickHandler(SubscriptionActivity activity, k_2 productDetails, int index) {
      // The arity passed to Lambda is 1, which matches Function1.
      super(1);
      this.index = index;
      this.activity = activity;
      this.productDetails = productDetails;
   }

   public final void startPurchase()
   {

      switch(this.index) {
         case 0:

            BillingManager billing = this.activity.billing;
            billing.launchBillingFlow(this.activity, productDetails);
            return;
         default:

            BillingManager billing2 = activity.billing;
            billing2.launchBillingFlow(activity, productDetails);
            return;

      }
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.index) {
         case 0:
            this.startPurchase();
            return Unit.INSTANCE;
         default:
            this.startPurchase();
            return Unit.INSTANCE;
      }
   }


}
