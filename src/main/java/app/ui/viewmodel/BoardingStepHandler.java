/*
 * A single callback class whose behaviour is chosen by step, fixed at construction, and which
 * always acts on one BoardingActivity. invoke sends steps 0, 1, 2 and every value other than 3 to
 * handleResult, casting the argument to Boolean. Step 3 instead takes a product list and sends the
 * first product whose c field equals the monthly subscription id, or null, to the view model's
 * billingEvents. Depending on step and state, handleResult advances the pager, asks for
 * notification permission, starts a product offer query or opens the main screen.
 */
package app.ui.viewmodel;

import android.os.Build;

import app.events.EventLiveData;

import app.billing.BillingManager;

import app.ui.binding.IndicatorPagerBinding;

import com.belreza.antistress.alti.ui.activities.boarding.BoardingActivity;
import com.belreza.antistress.alti.ui.activities.main.MainActivity;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import m2.k_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BoardingStepHandler extends Lambda implements Function1 {
    public final int step;
    public final BoardingActivity activity;

    public BoardingStepHandler(BoardingActivity boardingActivity, int step) {
        super(1);
        this.step = step;
        this.activity = boardingActivity;
    }

    /**
     * Only the default branch reads granted, and a null there throws when it is unboxed; the other
     * steps ignore the argument.
     */
    public final void handleResult(Boolean granted) {
        BoardingActivity activity = this.activity;
        switch (this.step) {
            case 0: {
                // Pages 0 to 2 advance one page, page 3 opens the main screen and closes boarding,
                // and any other page does nothing. Example: page 1 moves to page 2.
                int currentItem = ((IndicatorPagerBinding) activity.getBinding()).viewPager.getCurrentItem();
                if (currentItem != 0 && currentItem != 1 && currentItem != 2) {
                    if (currentItem == 3) {
                        activity.startActivity(MainActivity.Companion.newIntent(activity));
                        activity.finish();
                        break;
                    }
                } else {
                    IndicatorPagerBinding binding = (IndicatorPagerBinding) activity.getBinding();
                    binding.viewPager.setCurrentItem(((IndicatorPagerBinding) activity.getBinding()).viewPager.getCurrentItem() + 1);
                    break;
                }
                break;
            }
            case 1:
                // From API 33 posting notifications needs a runtime permission, so the launcher
                // asks and its result arrives later through another callback.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    break;
                } else {
                    // no prompt there: notifications are allowed, so the push topic is turned on
                    activity.getViewModel().getSettings().putBoolean("notifications_state", true);
                    activity.startActivity(MainActivity.Companion.newIntent(activity));
                    activity.finish();
                    break;
                }
            case 2: {
                BillingManager billingManager = activity.billing;
                // A null billing manager leads to the uninitialized-property helper named with
                // "billing", and the throw null after it throws a NullPointerException should that
                // call return.
                if (billingManager != null) {
                    billingManager.queryProductOffer(activity, "com.belreza.antistress.alti.month_1");
                    break;
                } else {
                    intrinsics.KotlinIntrinsics.throwUninitializedPropertyAccessException("billing");
                    throw null;
                }
            }
            default:
                // Leaves boarding only when the activity is still alive and the permission was
                // granted; a refusal keeps the user on the current screen.
                if (!activity.isDestroyed()) {
                    if (granted.booleanValue()) {
                        activity.startActivity(MainActivity.Companion.newIntent(activity));
                        activity.finish();
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.step) {
            case 0:
                handleResult((Boolean) obj);
                return unitValue;
            case 1:
                handleResult((Boolean) obj);
                return unitValue;
            case 2:
                handleResult((Boolean) obj);
                return unitValue;
            case 3: {
                // The argument must be a List of k_2 products, or the casts fail.
                Iterable it = (List) obj;
                EventLiveData billingEvents = this.activity.getViewModel().billingEvents;
                Iterator iterator = it.iterator();
                // first product with the monthly subscription id, or null when none matches
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!intrinsics.KotlinIntrinsics.areEqual(((k_2) found).c, "com.belreza.antistress.alti.month_1"));
                // null is sent as well, so observers get an event even when no product matches.
                billingEvents.send(found);
                return unitValue;
            }
            default:
                handleResult((Boolean) obj);
                return unitValue;
        }
    }
}
