package app.indicator.option;

/**
 * What the indicator drawers draw: page count and current page, slider sizes, colours, shape
 * (indicatorStyle) and animation (slideMode, slideProgress). Sizes are in pixels.
 */
public final class IndicatorOptions {
    public int indicatorStyle;
    public int slideMode;
    public int pageCount;
    public int normalColor;
    public int checkedColor;
    public float normalWidth;
    public float checkedWidth;
    public float sliderGap;
    public float sliderHeight;
    public int currentPosition;
    public float slideProgress;

    /** The set height, or half the normal width when none is set. */
    public final float getSliderHeight() {
        return this.sliderHeight > 0 ? this.sliderHeight : this.normalWidth / 2;
    }
}
