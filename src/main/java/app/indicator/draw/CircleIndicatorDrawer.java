/*
 * Draws the indicator as circles. Every page first gets a normal-colour circle of radius
 * normalWidth/2, centred at i*(normalWidth+sliderGap)+currentOffset/2, and the checked state is
 * then painted over it according to the slide mode. The horizontal and vertical centres both use
 * currentOffset/2, and drawCircle shifts everything by 3 pixels, which getIndicatorWidth covers
 * with 6 extra pixels. Modes 4 and 5 blend colours through the inherited ArgbEvaluator and throw
 * TypeCastException if it is absent.
 */
package app.indicator.draw;

import android.animation.ArgbEvaluator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.indicator.option.IndicatorOptions;

import intrinsics.KotlinIntrinsics;

import kotlin.TypeCastException;

public final class CircleIndicatorDrawer extends BaseIndicatorDrawer {

    public final RectF rect;

    @Override
    public final int getIndicatorWidth() {
        // Adds 3 pixels of padding on each side of currentOffset, matching the shift applied in
        // drawCircle.
        return (int) this.currentOffset + 6;
    }

    public CircleIndicatorDrawer(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
        KotlinIntrinsics.checkParameterNotNull(indicatorOptions, "indicatorOptions");
        this.rect = new RectF();
    }

    @Override
    public final void draw(final Canvas canvas) {
        KotlinIntrinsics.checkParameterNotNull(canvas, "canvas");
        IndicatorOptions options = this.indicatorOptions;
        if (options.pageCount > 1) {
            float normalWidth = options.normalWidth;
            Paint mPaint = this.paint;
            mPaint.setColor(options.normalColor);
            int mCount = options.pageCount;
            for (int i = 0; i < mCount; i++) {
                float offset = this.currentOffset;
                drawCircle(canvas, (options.normalWidth + options.sliderGap) * i + offset / 2, offset / 2, normalWidth / 2);
            }
            mPaint.setColor(options.checkedColor);
            int slideMode = options.slideMode;
            // Modes 0 and 2 move the checked circle from the current centre toward the next one,
            // and the modulo sends the last page back to slot 0. With step 14, currentOffset 10
            // and position 2 of 3, startX is 33 and the target is 5, so progress 0.5 gives x 19.
            if (slideMode == 0 || slideMode == 2) {
                int position = options.currentPosition;
                float centerY = this.currentOffset / 2;
                float step = options.normalWidth + options.sliderGap;
                float startX = position * step + centerY;
                drawCircle(canvas, (step * ((position + 1) % options.pageCount) + centerY - startX) * options.slideProgress + startX, centerY, options.checkedWidth / 2);
            } else if (slideMode == 3) {
                float width = options.normalWidth;
                float progress = options.slideProgress;
                int position = options.currentPosition;
                float step = options.sliderGap + width;
                float centerX = position * step + this.currentOffset / 2;
                float tail = (progress - 0.5F) * step * 2.0F;
                float halfWidth = width / 2;
                float inset = 3;
                float left = (tail < 0.0F ? 0.0F : tail) + centerX - halfWidth + inset;
                float head = progress * step * 2.0F;
                float right = centerX + (head > step ? step : head) + halfWidth + inset;
                RectF rect = this.rect;
                rect.set(left, inset, right, width + inset);
                canvas.drawRoundRect(rect, width, width, mPaint);
            } else if (slideMode == 4) {
                ArgbEvaluator evaluator = this.argbEvaluator;
                int position = options.currentPosition;
                float progress = options.slideProgress;
                float centerY = this.currentOffset / 2;
                float centerX = (options.normalWidth + options.sliderGap) * position + centerY;
                // At progress 1 the current circle would match the normal background circle
                // already drawn, so it is skipped.
                if (progress < 1) {
                    Object color = evaluator != null ? evaluator.evaluate(progress, options.checkedColor, options.normalColor) : null;
                    if (color == null) {
                        throw new TypeCastException();
                    }
                    mPaint.setColor(((Integer) color).intValue());
                    float checkedRadius = options.checkedWidth / 2;
                    drawCircle(canvas, centerX, centerY, checkedRadius - (checkedRadius - options.normalWidth / 2) * progress);
                }
                // On the last page the growing circle is the first one, and its radius goes from
                // lastOffset/2 to currentOffset/2.
                if (position == options.pageCount - 1) {
                    Object color = evaluator != null ? evaluator.evaluate(progress, options.normalColor, options.checkedColor) : null;
                    if (color == null) {
                        throw new TypeCastException();
                    }
                    mPaint.setColor(((Integer) color).intValue());
                    float firstX = this.currentOffset / 2;
                    float radius = this.lastOffset / 2;
                    drawCircle(canvas, firstX, centerY, (firstX - radius) * progress + radius);
                } else if (progress > 0) {
                    Object color = evaluator != null ? evaluator.evaluate(progress, options.normalColor, options.checkedColor) : null;
                    if (color == null) {
                        throw new TypeCastException();
                    }
                    mPaint.setColor(((Integer) color).intValue());
                    float width = options.normalWidth;
                    float radius = width / 2;
                    drawCircle(canvas, centerX + options.sliderGap + width, centerY, (options.checkedWidth / 2 - radius) * progress + radius);
                }
            } else if (slideMode == 5) {
                ArgbEvaluator evaluator = this.argbEvaluator;
                int position = options.currentPosition;
                float progress = options.slideProgress;
                float centerY = this.currentOffset / 2;
                float centerX = (options.normalWidth + options.sliderGap) * position + centerY;
                Object color = evaluator != null ? evaluator.evaluate(progress, options.checkedColor, options.normalColor) : null;
                if (color == null) {
                    throw new TypeCastException();
                }
                mPaint.setColor(((Integer) color).intValue());
                drawCircle(canvas, centerX, centerY, options.normalWidth / 2);
                Object nextColor = evaluator != null ? evaluator.evaluate(1 - progress, options.checkedColor, options.normalColor) : null;
                if (nextColor == null) {
                    throw new TypeCastException();
                }
                mPaint.setColor(((Integer) nextColor).intValue());
                float nextX;
                if (position == options.pageCount - 1) {
                    nextX = (options.normalWidth + options.sliderGap) * 0 + this.currentOffset / 2;
                } else {
                    nextX = centerX + options.sliderGap + options.normalWidth;
                }
                drawCircle(canvas, nextX, centerY, options.checkedWidth / 2);
            }
        }
    }

    /**
     * Offsets every circle by 3 pixels on both axes, the padding that getIndicatorWidth reserves.
     */
    public final void drawCircle(Canvas $this$drawCircle, float x, float y, float radius) {
        $this$drawCircle.drawCircle(x + 3, y + 3, radius, this.paint);
    }
}
