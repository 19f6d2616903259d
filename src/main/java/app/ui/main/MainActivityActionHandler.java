/*
 * Zero-argument callback bound to a MainActivity, where the action code fixed at construction
 * picks one of four UI actions. invoke always delegates to perform and returns Unit. Code 0 opens
 * the store page and records "was_rated", code 1 asks for the notification permission, code 2
 * opens the app's system settings page, and any other code starts SubscriptionActivity.
 * MainActivityHandler creates it with code 3 for the rate dialog and code 1 for the notification
 * permission dialog.
 */
package app.ui.main;

import android.content.Intent;
import android.net.Uri;

import com.belreza.antistress.alti.ui.activities.main.MainActivity;
import com.belreza.antistress.alti.ui.activities.subscription.SubscriptionActivity;

import companion.CompanionHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import util.StoreUtils;

public final class MainActivityActionHandler extends Lambda implements Function0 {
    public final int action;
    public final MainActivity activity;

    public MainActivityActionHandler(MainActivity mainActivity, int i) {
        super(0);
        this.action = i;
        this.activity = mainActivity;
    }

    public final void perform() {
        int i = this.action;
        MainActivity activity = this.activity;

        switch (i) {
            case 0:
                StoreUtils.openStorePage(activity);
                // The flag is written as soon as the store page is opened, whether or not the user
                // actually rates.
                activity.getViewModel().getPreferences().putBoolean("was_rated", true);
                return;
            case 1:
                activity.activityLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            case 2: {
                CompanionHolder companion =
                        MainActivity.Companion;
                activity.getClass();
                // Opens the system settings page of this app.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package" URI built from this app's package name tells the settings screen
                // which app to show.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                intent.addCategory("android.intent.category.DEFAULT");
                intent.addFlags(268435456);
                intent.addFlags(1073741824);
                intent.addFlags(8388608);
                activity.startActivity(intent);
                return;
            }
            default:
                // Reached by code 3 and by any other unlisted value, including negative ones.
                activity.startActivity(SubscriptionActivity.companion.newIntent(activity));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;

        // Every branch does the same thing; the real dispatch on action happens inside perform.
        switch (this.action) {
            case 0:
                perform();
                return unitValue;
            case 1:
                perform();
                return unitValue;
            case 2:
                perform();
                return unitValue;
            default:
                perform();
                return unitValue;
        }
    }
}
