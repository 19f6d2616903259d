/*
 * Holds the concrete drawer chosen from indicatorStyle and forwards draw to it. The constructor
 * calls createDrawer, so mIDrawer is set before the first draw. Calling createDrawer again
 * replaces the drawer.
 */
package app.indicator.draw;

import android.graphics.Canvas;

import app.indicator.option.IndicatorOptions;

import intrinsics.KotlinIntrinsics;

public final class IndicatorRenderer implements IndicatorDrawer {

    public BaseIndicatorDrawer mIDrawer;

    public IndicatorRenderer(IndicatorOptions indicatorOptions) {
        KotlinIntrinsics.checkParameterNotNull(indicatorOptions, "indicatorOptions");
        createDrawer(indicatorOptions);
    }

    @Override
    public final void draw(Canvas canvas) {
        KotlinIntrinsics.checkParameterNotNull(canvas, "canvas");
        IndicatorDrawer indicatorDrawer = this.mIDrawer;
        // Guards against a drawer that was never assigned; throwUninitializedProperty reports
        // mIDrawer by name.
        if (indicatorDrawer == null) {
            KotlinIntrinsics.throwUninitializedProperty("mIDrawer");
            throw null;
        }
        indicatorDrawer.draw(canvas);
    }

    /**
     * The ArgbEvaluator is created in a drawer's constructor only for slide modes 4 and 5, so
     * switching to those modes needs a new drawer from this method.
     */
    public final void createDrawer(IndicatorOptions indicatorOptions) {
        BaseIndicatorDrawer rectangleIndicatorDrawer;
        KotlinIntrinsics.checkParameterNotNull(indicatorOptions, "indicatorOptions");
        int shape = indicatorOptions.indicatorStyle;
        // style 2 draws plain rectangles, style 4 rounded rectangles, anything else circles
        if (shape != 2) {
            if (shape == 4) {
                rectangleIndicatorDrawer = new RectangleIndicatorDrawer(indicatorOptions, 1);
            } else {
                rectangleIndicatorDrawer = new CircleIndicatorDrawer(indicatorOptions);
            }
        } else {
            rectangleIndicatorDrawer = new RectangleIndicatorDrawer(indicatorOptions, 0);
        }
        mIDrawer = rectangleIndicatorDrawer;
    }
}
