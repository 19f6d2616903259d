/*
 * Builds and maintains a MaterialButton's background. updateBackground puts a surface-stroke
 * drawable under a tinted, stroked background drawable, insets both by the pad fields, and wraps
 * them in a RippleDrawable whose mask is a third shape drawable. Later changes locate these
 * through the ripple's layers, so getShapeDrawable, getRippleOverlay, setShapeAppearance and
 * updateStrokeColors find nothing until updateBackground has run once. Stroke width, tint, stroke
 * colour and shape are read from the fields at build time, so they must be set before a rebuild.
 */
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

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class MaterialButtonHelper {
    /**
     * Stroke width shared by the background layer and the surface-stroke layer.
     */
    public int backgroundStrokeWidth;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public final MaterialButton button;
    public boolean checkable;
    public boolean checked;
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;
    public MaterialShapeDrawable shapeDrawable;
    public ShapeAppearanceModel shapeAppearance;
    public boolean syncColors;
    /**
     * The four pad fields become the InsetDrawable insets around the stroked layers; the ripple
     * mask is not inset.
     */
    public int padLeft;
    public int padRight;
    public int padTop;
    public int padBottom;
    public int rippleInset;
    public ColorStateList strokeColor;
    /**
     * When true the surface-stroke layer uses the theme's colorSurface; otherwise its stroke is
     * fully transparent.
     */
    public boolean useSurfaceColor;
    public boolean initialized;
    public int elevation;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.useSurfaceColor = false;
        this.initialized = false;
        this.checked = false;
        this.checkable = true;
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * A ripple holding only content and mask has two layers, so index 1 yields the mask; a third
     * layer, when present, is returned instead. Returns null before updateBackground has built the
     * ripple.
     */
    public final Shapeable getRippleOverlay() {
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1) {
            return this.rippleDrawable.getNumberOfLayers() > 2 ? (Shapeable) this.rippleDrawable.getDrawable(2) : (Shapeable) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    // true returns the surface-colored stroke layer, false the tinted background layer
    public final MaterialShapeDrawable getShapeDrawable(boolean surfaceLayer) {
        if (this.rippleDrawable == null || this.rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // Ripple layer 0 is the InsetDrawable built in updateBackground, and the casts rely on
        // exactly that nesting.
        return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(surfaceLayer ? 0 : 1);
    }

    /**
     * Stores the model for later rebuilds and pushes it into whichever built layers exist, the
     * ripple mask included. This reshapes the current background without recreating it.
     */
    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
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
     * Shifts the view's own padding by the change in the inset values, so content keeps its
     * distance from the inset background. Example: top padding 10, old padTop 4 and new padTop 6
     * give 10 + 6 − 4 = 12.
     */
    public final void updatePadding(int padTop, int padBottom) {
        View view = this.button;
        int paddingStart = ViewCompat.getPaddingStart(view);
        int paddingTop = view.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(view);
        int paddingBottom = view.getPaddingBottom();
        int oldPadTop = this.padTop;
        int oldPadBottom = this.padBottom;
        // Both fields are assigned before updateBackground because it reads them as the
        // InsetDrawable insets.
        this.padBottom = padBottom;
        this.padTop = padTop;
        if (!this.initialized) {
            updateBackground();
        }
        ViewCompat.setPaddingRelative(view, paddingStart, (paddingTop + padTop) - oldPadTop, paddingEnd, (paddingBottom + padBottom) - oldPadBottom);
    }

    public final void updateBackground() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        materialShapeDrawable.initializeElevationOverlay(materialButton.getContext());
        DrawableCompat.setTintList(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        // Tint mode is applied only when set; a null mode leaves the drawable's default.
        if (mode != null) {
            DrawableCompat.setTintMode(materialShapeDrawable, mode);
        }
        float strokeWidth = this.backgroundStrokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        materialShapeDrawable.setStroke(strokeWidth, colorStateList);
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(this.shapeAppearance);
        // Tint 0 makes this layer's fill transparent, so only its stroke shows beneath the
        // background layer drawn over it.
        materialShapeDrawable2.setTint(0);
        float surfaceStrokeWidth = this.backgroundStrokeWidth;
        int resolveColor = this.useSurfaceColor ? MaterialColors.getColor(materialButton, R.attr.colorSurface) : 0;
        materialShapeDrawable2.setStroke(surfaceStrokeWidth, ColorStateList.valueOf(resolveColor));
        MaterialShapeDrawable materialShapeDrawable3 = new MaterialShapeDrawable(this.shapeAppearance);
        this.shapeDrawable = materialShapeDrawable3;
        // Tint -1 is opaque white. As the ripple mask, only its shape matters, and that shape
        // bounds where the ripple draws.
        DrawableCompat.setTint(materialShapeDrawable3, -1);
        this.rippleDrawable = new RippleDrawable(RippleUtils.sanitizeRippleDrawableColor(this.rippleColor), new InsetDrawable((Drawable) new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable}), this.padLeft, this.padTop, this.padRight, this.padBottom), this.shapeDrawable);
        materialButton.setBackgroundDrawable(this.rippleDrawable);
        // Gives the new background layer the stored elevation and the button's current drawable
        // state, so it matches the button at once.
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(this.elevation);
            shapeDrawable.setState(materialButton.getDrawableState());
        }
    }

    public final void updateStrokeColors() {
        int surfaceColor = 0;
        // Restrokes the existing layers in place instead of rebuilding them. The surface layer is
        // updated only when the background layer exists, and colorSurface is resolved again on
        // each call.
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        MaterialShapeDrawable shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float strokeWidth = this.backgroundStrokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            shapeDrawable.setStroke(strokeWidth, colorStateList);
            if (shapeDrawable2 != null) {
                float surfaceStrokeWidth = this.backgroundStrokeWidth;
                if (this.useSurfaceColor) {
                    surfaceColor = MaterialColors.getColor(this.button, R.attr.colorSurface);
                }
                shapeDrawable2.setStroke(surfaceStrokeWidth, ColorStateList.valueOf(surfaceColor));
            }
        }
    }
}
