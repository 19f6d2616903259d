/*
 * Places one shape per page into the shared rect and hands it to the subclass's drawShape, so the
 * subclass decides only how the rect is painted. draw does nothing for one page or fewer.
 * Otherwise it picks one of three layouts from the options: equal normal and checked widths with a
 * nonzero slide mode, slide mode 4 with differing widths, or a fallback that lays the slots side
 * by side. Slot sizes come from the inherited currentOffset and lastOffset fields. Colour blending
 * uses the inherited ArgbEvaluator, which must exist on the slide mode 4 and 5 paths.
 */
package app.indicator.draw;

import android.animation.ArgbEvaluator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.indicator.option.IndicatorOptions;

import intrinsics.KotlinIntrinsics;

import kotlin.TypeCastException;

public abstract class AnimatedIndicatorDrawer extends BaseIndicatorDrawer {

    /**
     * Holds the bounds of the shape being drawn; each rect.set overwrites it just before the
     * matching drawShape call.
     */
    public final RectF rect;

    public AnimatedIndicatorDrawer(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
        KotlinIntrinsics.checkParameterNotNull(indicatorOptions, "indicatorOptions");
        this.rect = new RectF();
    }

    /**
     * Paints the current rect; draw passes the slider height as both width and height, which
     * RectangleIndicatorDrawer uses as corner radii.
     */
    public abstract void drawShape(Canvas canvas, float width, float height);

    @Override
    public final void draw(Canvas canvas) {
        KotlinIntrinsics.checkParameterNotNull(canvas, "canvas");
        IndicatorOptions options = this.indicatorOptions;
        int mCount = options.pageCount;
        // With a single page or none, nothing is drawn at all.
        if (mCount > 1) {
            float normalWidth = options.normalWidth;
            float checkedWidth = options.checkedWidth;
            ArgbEvaluator evaluator = this.argbEvaluator;
            RectF rect = this.rect;
            Paint paint = this.paint;
            // Equal widths mean only the checked shape's position or colour changes, so every slot
            // is first drawn in the normal colour and the checked shape is then drawn over it.
            if (normalWidth == checkedWidth && options.slideMode != 0) {
                for (int i = 0; i < mCount; i++) {
                    paint.setColor(options.normalColor);
                    float index = i;
                    float width = this.currentOffset;
                    float start = index * options.sliderGap + index * width;
                    float lastWidth = this.lastOffset;
                    // Each background slot is lastOffset wide and starts at
                    // i*(sliderGap+currentOffset), shifted right by currentOffset-lastOffset.
                    float left = width - lastWidth + start;
                    rect.set(left, 0.0F, lastWidth + left, options.getSliderHeight());
                    this.drawShape(canvas, options.getSliderHeight(), options.getSliderHeight());
                }
                paint.setColor(options.checkedColor);
                int slideMode = options.slideMode;
                // Mode 2 slides the checked shape by a fraction of one step: with gap 4,
                // currentOffset 10, position 1 and progress 0.5, left = 14*0.5 + 14 = 21 and right
                // = 31.
                if (slideMode == 2) {
                    int position = options.currentPosition;
                    float gap = options.sliderGap;
                    float height = options.getSliderHeight();
                    float index = position;
                    float width = this.currentOffset;
                    float left = (gap + width) * options.slideProgress + (index * gap + index * width);
                    rect.set(left, 0.0F, width + left, height);
                    this.drawShape(canvas, height, height);
                } else if (slideMode == 3) {
                    float height = options.getSliderHeight();
                    float progress = options.slideProgress;
                    int position = options.currentPosition;
                    float width = options.normalWidth;
                    float step = options.sliderGap + width;
                    float centerX = position * step + this.currentOffset / 2;
                    float tail = (progress - 0.5F) * step * 2.0F;
                    float halfWidth = width / 2;
                    float head = progress * step * 2.0F;
                    rect.set((tail < 0.0F ? 0.0F : tail) + centerX - halfWidth, 0.0F, centerX + (head > step ? step : head) + halfWidth, height);
                    this.drawShape(canvas, height, height);
                } else if (slideMode == 5) {
                    int position = options.currentPosition;
                    float progress = options.slideProgress;
                    float index = position;
                    float left = index * options.sliderGap + this.lastOffset * index;
                    // Near the end of the swipe the fading current slot is not drawn, leaving only
                    // the incoming one.
                    if (progress < 0.99) {
                        // evaluate(fraction, start, end) returns start at 0 and end at 1; a
                        // missing evaluator gives null and the TypeCastException below.
                        Object color = evaluator != null ? evaluator.evaluate(progress, options.checkedColor, options.normalColor) : null;
                        if (color == null) {
                            throw new TypeCastException();
                        }
                        paint.setColor(((Integer) color).intValue());
                        rect.set(left, 0.0F, this.lastOffset + left, options.getSliderHeight());
                        this.drawShape(canvas, options.getSliderHeight(), options.getSliderHeight());
                    }
                    float nextLeft = left + options.sliderGap + options.normalWidth;
                    // On the last page the incoming highlight wraps to the first slot at x 0.
                    if (position == options.pageCount - 1) {
                        nextLeft = 0.0F;
                    }
                    Object nextColor = evaluator != null ? evaluator.evaluate(1 - progress, options.checkedColor, options.normalColor) : null;
                    if (nextColor == null) {
                        throw new TypeCastException();
                    }
                    paint.setColor(((Integer) nextColor).intValue());
                    rect.set(nextLeft, 0.0F, this.lastOffset + nextLeft, options.getSliderHeight());
                    this.drawShape(canvas, options.getSliderHeight(), options.getSliderHeight());
                }
            } else if (options.slideMode == 4) {
                for (int i = 0; i < mCount; i++) {
                    int checkedColor = options.checkedColor;
                    float gap = options.sliderGap;
                    float height = options.getSliderHeight();
                    int position = options.currentPosition;
                    if (i < position) {
                        paint.setColor(options.normalColor);
                        int lastIndex = options.pageCount - 1;
                        float index = i;
                        float left;
                        // On the last page the first slot grows at the left edge, so every earlier
                        // slot is pushed right by the growth so far.
                        if (position == lastIndex) {
                            left = (checkedWidth - normalWidth) * options.slideProgress + (index * gap + index * normalWidth);
                        } else {
                            left = index * gap + index * normalWidth;
                        }
                        rect.set(left, 0.0F, normalWidth + left, height);
                    } else if (i == position) {
                        paint.setColor(checkedColor);
                        float progress = options.slideProgress;
                        // On the last page the shrinking slot stays anchored at its right edge:
                        // with gap 4, normalWidth 10, checkedWidth 20 and 3 pages, right = 14*2 +
                        // 20 = 48 and left moves from 28 to 38.
                        if (position == options.pageCount - 1) {
                            Object color = evaluator != null ? evaluator.evaluate(progress, checkedColor, options.normalColor) : null;
                            if (color == null) {
                                throw new TypeCastException();
                            }
                            paint.setColor(((Integer) color).intValue());
                            float lastIndex = options.pageCount - 1;
                            float right = (options.sliderGap + normalWidth) * lastIndex + checkedWidth;
                            rect.set((checkedWidth - normalWidth) * progress + (right - checkedWidth), 0.0F, right, height);
                            this.drawShape(canvas, height, height);
                        } else {
                            // At progress 1 the current slot has fully handed over, so it is not
                            // drawn here.
                            if (progress < 1) {
                                Object color = evaluator != null ? evaluator.evaluate(progress, checkedColor, options.normalColor) : null;
                                if (color == null) {
                                    throw new TypeCastException();
                                }
                                paint.setColor(((Integer) color).intValue());
                                float index = i;
                                float left = index * gap + index * normalWidth;
                                rect.set(left, 0.0F, (1 - progress) * (checkedWidth - normalWidth) + (left + normalWidth), height);
                                this.drawShape(canvas, height, height);
                            }
                        }
                        if (position == options.pageCount - 1) {
                            // With zero progress there is no growing slot; continue also skips the
                            // shared drawShape at the end of the loop.
                            if (!(progress > 0)) {
                                continue;
                            }
                            Object color = evaluator != null ? evaluator.evaluate(1 - progress, checkedColor, options.normalColor) : null;
                            if (color == null) {
                                throw new TypeCastException();
                            }
                            paint.setColor(((Integer) color).intValue());
                            // The first slot grows rightward from x 0 as the highlight wraps
                            // around.
                            rect.set(0.0F, 0.0F, (checkedWidth - normalWidth) * progress + (normalWidth + 0.0F), height);
                        } else {
                            if (!(progress > 0)) {
                                continue;
                            }
                            Object color = evaluator != null ? evaluator.evaluate(1 - progress, checkedColor, options.normalColor) : null;
                            if (color == null) {
                                throw new TypeCastException();
                            }
                            paint.setColor(((Integer) color).intValue());
                            float index = i;
                            // The next slot keeps a fixed right edge and widens leftward by
                            // (checkedWidth-normalWidth)*progress.
                            float right = gap + checkedWidth + (index * gap + index * normalWidth + normalWidth);
                            rect.set(right - normalWidth - (checkedWidth - normalWidth) * progress, 0.0F, right, height);
                        }
                    } else {
                        // When progress is nonzero, the slot right after the current one was
                        // already drawn as the growing slot.
                        if (position + 1 == i && options.slideProgress != 0.0F) {
                            continue;
                        }
                        paint.setColor(options.normalColor);
                        float index = i;
                        float width = this.lastOffset;
                        // Later slots are shifted by checkedWidth-lastOffset to make room for the
                        // wider current slot.
                        float left = checkedWidth - width + (index * gap + index * width);
                        rect.set(left, 0.0F, width + left, height);
                    }
                    this.drawShape(canvas, height, height);
                }
            } else {
                // Fallback layout: slots sit side by side, the current one currentOffset wide and
                // the others lastOffset wide. With offsets 20 and 10, gap 5 and position 1, the
                // slots span 0-10, 15-35 and 40-50.
                float mLeft = 0.0F;
                for (int i = 0; i < mCount; i++) {
                    int position = options.currentPosition;
                    float width;
                    if (i == position) {
                        width = this.currentOffset;
                    } else {
                        width = this.lastOffset;
                    }
                    paint.setColor(i == position ? options.checkedColor : options.normalColor);
                    rect.set(mLeft, 0.0F, mLeft + width, options.getSliderHeight());
                    this.drawShape(canvas, options.getSliderHeight(), options.getSliderHeight());
                    mLeft += width + options.sliderGap;
                }
            }
        }
    }
}
