/*
 * Window-insets callback that hides the system bars each time insets are dispatched to a view. It
 * then lets the view apply those insets as it normally would.
 */
package app.nightlight;

import android.view.View;
import android.view.WindowInsets;

import com.belreza.antistress.alti.ui.activities.nightLight.LightActivity;

import androidx.core.view.WindowInsetsCompat;

import androidx.core.view.WindowInsetsControllerCompat;

import intrinsics.KotlinIntrinsics;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {

    public final WindowInsetsControllerCompat windowInsetsController;

    public InsetsListener(WindowInsetsControllerCompat windowInsetsController) {
        this.windowInsetsController = windowInsetsController;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int i = LightActivity.initMarker;
        WindowInsetsControllerCompat controller = windowInsetsController;
        // The checks run in this order, so a null controller fails before the view or the insets
        // are checked.
        KotlinIntrinsics.checkNotNullParameter(controller, "$windowInsetsController");
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        KotlinIntrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        controller.hide(WindowInsetsCompat.Type.systemBars());
        // Returning the view's own result keeps the default insets handling; this listener only
        // adds the bar hiding.
        return view.onApplyWindowInsets(windowInsets);
    }
}
