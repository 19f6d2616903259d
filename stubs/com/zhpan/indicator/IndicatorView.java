/*
 * Until notifyDataChanged builds the renderer, measuring falls back to View's default and nothing
 * is drawn. After that, the width is the checked slot plus one gap and one normal slot for each
 * further page: three pages at density 1 with the 8 dp defaults give 2×8 + 8 + 2×8 = 40 px, plus 6
 * for the circle styles.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.indicator.draw.BaseIndicatorDrawer;
import app.indicator.draw.IndicatorRenderer;
import app.indicator.option.IndicatorOptions;

/*
 * Stand-in for the zhpan page indicator view (com.zhpan.indicator, which no registry serves): a
 * small View that draws the page indicator through the app's own drawers (app.indicator.draw).
 * BoardingActivity fills its options and calls notifyDataChanged(); the pager
 * callback moves it with onPageScrolled / onPageSelected.
 */
public class IndicatorView extends View {
    public final IndicatorOptions options = new IndicatorOptions();
    public IndicatorRenderer renderer;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = context.getResources().getDisplayMetrics().density;
        this.options.normalWidth = 8 * dp;
        this.options.checkedWidth = 8 * dp;
        this.options.sliderGap = 8 * dp;
    }

    /** Redraws with the current options. */
    public void notifyDataChanged() {
        IndicatorOptions options = this.options;
        this.renderer = new IndicatorRenderer(options);
        BaseIndicatorDrawer drawer = this.renderer.mIDrawer;
        drawer.currentOffset = Math.max(options.normalWidth, options.checkedWidth);
        drawer.lastOffset = Math.min(options.normalWidth, options.checkedWidth);
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        IndicatorOptions options = this.options;
        if (options.slideMode == 0 || options.pageCount <= 1) {
            return;
        }
        options.currentPosition = position;
        options.slideProgress = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        this.options.currentPosition = position;
        this.options.slideProgress = 0.0F;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.renderer == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        BaseIndicatorDrawer drawer = this.renderer.mIDrawer;
        int gaps = Math.max(this.options.pageCount - 1, 0);
        float width = gaps * this.options.sliderGap + drawer.currentOffset + gaps * drawer.lastOffset;
        // The circle drawer shifts every shape 3 px right and down.
        if (this.options.indicatorStyle != 2 && this.options.indicatorStyle != 4) {
            width += 6;
        }
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec), resolveSize(drawer.getIndicatorWidth(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.renderer != null) {
            this.renderer.draw(canvas);
        }
    }
}
