/*
 * Supplies drawShape for AnimatedIndicatorDrawer, which positions the shared rect before each
 * call. Type 0 paints it as a plain rectangle, type 1 as a rounded one, and any other type paints
 * nothing.
 */
package app.indicator.draw;

import android.graphics.Canvas;

import app.indicator.option.IndicatorOptions;

import intrinsics.KotlinIntrinsics;

public final class RectangleIndicatorDrawer extends AnimatedIndicatorDrawer {

    public final int type;

    public RectangleIndicatorDrawer(IndicatorOptions indicatorOptions, int type) {
        super(indicatorOptions);
        this.type = type;
    }

    @Override
    public final void drawShape(Canvas canvas, float width, float height) {
        switch (this.type) {
            case 0:
                KotlinIntrinsics.checkParameterNotNull(canvas, "canvas");
                canvas.drawRect(this.rect, this.paint);
                return;
            case 1:
                KotlinIntrinsics.checkParameterNotNull(canvas, "canvas");
                // width and height act as the x and y corner radii; the caller passes the slider
                // height for both.
                canvas.drawRoundRect(this.rect, width, height, this.paint);
                return;
            default:
                KotlinIntrinsics.checkParameterNotNull(canvas, "canvas");
                return;
        }
    }
}
