package app.nightlight;

import android.view.View;
import android.view.WindowInsets;

import com.belreza.antistress.alti.ui.activities.nightLight.LightActivity;

import app.insets.InsetsController;

import app.controllers.ControllerHolder;

import intrinsics.KotlinIntrinsics;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {

    public final ControllerHolder windowInsetsController;

    public InsetsListener(ControllerHolder windowInsetsController) {
        this.windowInsetsController = windowInsetsController;
    }

    /**
     * Refreshes the insets controller on every insets pass, then lets the view apply the insets
     * and returns its result. A null controller, view or insets throws first.
     */
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int i = LightActivity.initMarker;
        ControllerHolder controller = windowInsetsController;
        KotlinIntrinsics.checkNotNullParameter(controller, "$windowInsetsController");
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        KotlinIntrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        ((InsetsController) controller.target).refresh();
        return view.onApplyWindowInsets(windowInsets);
    }
}
