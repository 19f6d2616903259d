/*
 * Shared state for indicator drawers: the options, an anti-aliased Paint, a ValueController built
 * with this drawer, and the currentOffset and lastOffset sizes that subclasses read when placing
 * shapes. The ArgbEvaluator stays null unless the slide mode at construction is 4 or 5.
 */
package app.indicator.draw;

import android.animation.ArgbEvaluator;
import android.graphics.Paint;

import app.indicator.control.ValueController;

import app.indicator.option.IndicatorOptions;

import intrinsics.KotlinIntrinsics;

public abstract class BaseIndicatorDrawer implements IndicatorDrawer {

    public ArgbEvaluator argbEvaluator;

    public final IndicatorOptions indicatorOptions;

    public final Paint paint;

    public final ValueController valueController;

    public float currentOffset;

    public float lastOffset;

    /**
     * The slider height is truncated to int and 3 is added, so a height of 8.6 gives 11.
     */
    public int getIndicatorWidth() {
        return (int) indicatorOptions.getSliderHeight() + 3;
    }

    public BaseIndicatorDrawer(IndicatorOptions indicatorOptions) {
        super();
        KotlinIntrinsics.checkParameterNotNull(indicatorOptions, "mIndicatorOptions");
        this.indicatorOptions = indicatorOptions;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        this.paint = paint;
        this.valueController = new ValueController(this);

        int shapeType = indicatorOptions.slideMode;
        // slide modes 4 and 5 blend between the normal and checked colours
        if (shapeType == 4 || shapeType == 5) {
            this.argbEvaluator = new ArgbEvaluator();
        }
    }
}
