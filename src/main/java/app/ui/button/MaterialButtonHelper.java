package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.belreza.antistress.alti.R;

import f0.d0_2;
import f0.t0_2;

import j6.f_2;
import j6.g_2;
import j6.j_2;
import j6.u_2;

import java.util.WeakHashMap;

/**
 * Builds the button background: a ripple over an inset pair of layers (surface stroke, tinted
 * fill), with a plain shape as the ripple mask.
 */
public final class MaterialButtonHelper {
    public int backgroundStrokeWidth;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public final MaterialButton button;
    public boolean checkable;
    public boolean checked;
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;
    public g_2 shapeDrawable;
    public j_2 shapeAppearance;
    public boolean syncColors;
    public int padLeft;
    public int padRight;
    public int padTop;
    public int padBottom;
    public int rippleInset;
    public ColorStateList strokeColor;
    public boolean useSurfaceColor;
    public boolean initialized;
    public int elevation;

    public MaterialButtonHelper(MaterialButton button, j_2 shapeAppearanceModel) {
        this.useSurfaceColor = false;
        this.initialized = false;
        this.checked = false;
        this.checkable = true;
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    public final u_2 getRippleOverlay() {
        // With more than two ripple layers the overlay sits at index 2, otherwise at index 1;
        // returns null while only one layer exists.
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1) {
            return this.rippleDrawable.getNumberOfLayers() > 2 ? (u_2) this.rippleDrawable.getDrawable(2) : (u_2) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    // true returns the surface-colored stroke layer, false the tinted background layer
    public final g_2 getShapeDrawable(boolean surfaceLayer) {
        // Null until updateBackground has installed the ripple.
        if (this.rippleDrawable == null || this.rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // The casts rely on the exact layer layout built in updateBackground.
        return (g_2) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(surfaceLayer ? 0 : 1);
    }

    /**
     * The model is stored first so a later rebuild uses it, then pushed to whichever layers
     * already exist.
     */
    public final void setShapeAppearance(j_2 shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getRippleOverlay() != null) {
            getRippleOverlay().setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * Keeps content in place while the inset changes: top padding 20, old inset 4, new inset 10
     * gives 20 + 10 - 4 = 26.
     */
    public final void updatePadding(int padTop, int padBottom) {
        WeakHashMap map = t0_2.a;
        View view = this.button;
        int paddingStart = d0_2.f(view);
        int paddingTop = view.getPaddingTop();
        int paddingEnd = d0_2.e(view);
        int paddingBottom = view.getPaddingBottom();
        int oldPadTop = this.padTop;
        int oldPadBottom = this.padBottom;
        // Stored before the rebuild so the new InsetDrawable uses the new insets.
        this.padBottom = padBottom;
        this.padTop = padTop;
        // Once initialized is set, the existing background is kept and only the view padding
        // changes.
        if (!this.initialized) {
            updateBackground();
        }
        d0_2.k(view, paddingStart, (paddingTop + padTop) - oldPadTop, paddingEnd, (paddingBottom + padBottom) - oldPadBottom);
    }

    /**
     * Recreates every layer from the current fields and installs it; state set directly on the old
     * layers is lost.
     */
    public final void updateBackground() {
        g_2 materialShapeDrawable = new g_2(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        materialShapeDrawable.h(materialButton.getContext());
        y.b_2.h(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            y.b_2.i(materialShapeDrawable, mode);
        }
        float strokeWidth = this.backgroundStrokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        f_2 shapeState = materialShapeDrawable.r;
        shapeState.k = strokeWidth;
        materialShapeDrawable.invalidateSelf();
        // onStateChange runs only when the stroke color changes, so the drawable picks the color
        // for its current state.
        if (shapeState.d != colorStateList) {
            shapeState.d = colorStateList;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        g_2 materialShapeDrawable2 = new g_2(this.shapeAppearance);
        // This layer draws no fill, only a stroke, transparent unless useSurfaceColor is set.
        materialShapeDrawable2.setTint(0);
        float surfaceStrokeWidth = this.backgroundStrokeWidth;
        int resolveColor = this.useSurfaceColor ? v6.u_2.o(materialButton, R.attr.colorSurface) : 0;
        f_2 shapeState2 = materialShapeDrawable2.r;
        shapeState2.k = surfaceStrokeWidth;
        materialShapeDrawable2.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(resolveColor);
        if (shapeState2.d != valueOf) {
            shapeState2.d = valueOf;
            materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
        g_2 materialShapeDrawable3 = new g_2(this.shapeAppearance);
        this.shapeDrawable = materialShapeDrawable3;
        y.b_2.g(materialShapeDrawable3, -1);
        // Order matters: surface stroke at index 0 below the fill at index 1, which
        // getShapeDrawable relies on; the third argument masks the ripple to the shape.
        this.rippleDrawable = new RippleDrawable(h6.a_2.a(this.rippleColor), new InsetDrawable((Drawable) new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable}), this.padLeft, this.padTop, this.padRight, this.padBottom), this.shapeDrawable);
        materialButton.setInternalBackground(this.rippleDrawable);
        // Elevation and drawable state are applied to the fill layer only, after it is installed
        // so the lookup finds it.
        g_2 shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.i(this.elevation);
            shapeDrawable.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Reapplies stroke width and colors in place without rebuilding; does nothing before
     * updateBackground, and the surface layer is updated only when the fill layer exists.
     */
    public final void updateStrokeColors() {
        int surfaceColor = 0;
        g_2 shapeDrawable = getShapeDrawable(false);
        g_2 shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float strokeWidth = this.backgroundStrokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            f_2 shapeState = shapeDrawable.r;
            shapeState.k = strokeWidth;
            shapeDrawable.invalidateSelf();
            if (shapeState.d != colorStateList) {
                shapeState.d = colorStateList;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (shapeDrawable2 != null) {
                float surfaceStrokeWidth = this.backgroundStrokeWidth;
                if (this.useSurfaceColor) {
                    surfaceColor = v6.u_2.o(this.button, R.attr.colorSurface);
                }
                f_2 shapeState2 = shapeDrawable2.r;
                shapeState2.k = surfaceStrokeWidth;
                shapeDrawable2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
                if (shapeState2.d != valueOf) {
                    shapeState2.d = valueOf;
                    shapeDrawable2.onStateChange(shapeDrawable2.getState());
                }
            }
        }
    }
}
