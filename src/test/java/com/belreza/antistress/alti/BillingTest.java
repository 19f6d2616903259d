/*
 * Tests billing and the subscription screen while no billing client becomes ready: nothing is
 * loaded or stored, a stored Purchase switches the screen to its subscribed state, and product
 * lists handed straight to SubscriptionClickHandler fill in the plan texts.
 */
package com.belreza.antistress.alti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import app.billing.BillingManager;
import app.settings.PreferenceStore;

import com.android.billingclient.api.Purchase;
import com.belreza.antistress.alti.ui.activities.subscription.SubscriptionActivity;

import databinding.ActivitySubscriptionBinding;

import java.util.ArrayList;
import java.util.List;

import m2.OfferDetails;
import m2.i_2;
import m2.j_2;
import m2.k_2;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

import subscriptions.SubscriptionClickHandler;

/** Billing is unavailable here, the app stays unpaid, and the subscription screen follows the stored purchase. */
public class BillingTest extends AppTest {

    /**
     * Fetched from Koin on each call rather than kept in a field, since Koin is stopped after each
     * test and started again for the next.
     */
    private static PreferenceStore settings() {
        return KoinJavaComponent.get(PreferenceStore.class);
    }

    @Test
    public void billingIsUnavailableAndTheAppStaysUnpaid() {
        // Built directly rather than taken from Koin; the idle runs whatever the constructor left
        // on the main looper before readiness is checked.
        BillingManager billing = new BillingManager(RuntimeEnvironment.getApplication(), settings());
        idle();
        assertFalse(billing.billingClient.isReady());
        // No product details arrived, so the LiveData holds no value, and no purchase was stored.
        assertNull(billing.productDetailsResult.getValue());
        assertNull(settings().getActivePurchase());

        SubscriptionActivity screen = launch(SubscriptionActivity.class);
        ActivitySubscriptionBinding binding = (ActivitySubscriptionBinding) screen.getBinding();
        // Without a purchase both plans show and the annual name is the plain string resource.
        assertEquals(View.VISIBLE, binding.llMonthly.getVisibility());
        assertEquals(View.VISIBLE, binding.llAnnual.getVisibility());
        assertEquals(screen.getString(R.string.annual_subscription), binding.tvAnnualName.getText().toString());
        // buying asks billing for the offer, which fails: nothing is stored
        new SubscriptionClickHandler(screen, 1).onClick();
        idle();
        assertNull(settings().getActivePurchase());
    }

    @Test
    public void aStoredPurchaseShowsTheSubscribedState() throws Exception {
        // A Purchase whose JSON holds only a productId, with an empty signature, stored before
        // launch so the screen finds it when it is created.
        settings().setActivePurchase(new Purchase("{\"productId\":\"com.belreza.antistress.alti.year\"}", ""));
        SubscriptionActivity screen = launch(SubscriptionActivity.class);
        ActivitySubscriptionBinding binding = (ActivitySubscriptionBinding) screen.getBinding();
        assertEquals(screen.getString(R.string.you_are_already_subscribed), binding.tvAnnualName.getText().toString());
        // Once subscribed, the monthly plan is hidden.
        assertEquals(View.GONE, binding.llMonthly.getVisibility());
    }

    @Test
    public void loadedProductsAreBoundToTheirPlans() {
        SubscriptionActivity screen = launch(SubscriptionActivity.class);
        List<k_2> products = new ArrayList<>();
        products.add(product("com.belreza.antistress.alti.year", "Annual (Alti)", "€19.99"));
        products.add(product("com.belreza.antistress.alti.month_1", "Monthly (Alti)", "€2.99"));
        // Hands the list straight to the handler as if billing had returned it, so no ready client
        // is needed.
        new SubscriptionClickHandler(screen, 5).invoke(products);

        ActivitySubscriptionBinding binding = (ActivitySubscriptionBinding) screen.getBinding();
        // A title such as Monthly followed by a parenthesised part is expected as "Monthly " with
        // the space kept, and each price is followed by its period string.
        assertEquals("Monthly ", binding.tvMonthlyName.getText().toString());
        assertEquals("€2.99 " + screen.getString(R.string.per_month), binding.tvMonthlyDescription.getText().toString());
        assertEquals("Annual ", binding.tvAnnualName.getText().toString());
        assertEquals("€19.99 " + screen.getString(R.string.per_year), binding.tvAnnualDescription.getText().toString());
    }

    /**
     * Nests price in one i_2 phase, inside one j_2 offer that is the only element of the product's
     * offer list.
     */
    private static k_2 product(String id, String title, String price) {
        i_2 phase = new i_2();
        phase.a = price;
        j_2 offer = new j_2();
        offer.b = new OfferDetails.PricingPhases();
        offer.b.r = List.of(phase);
        k_2 product = new k_2();
        product.c = id;
        product.e = title;
        product.h = new ArrayList<>(List.of(offer));
        return product;
    }
}
