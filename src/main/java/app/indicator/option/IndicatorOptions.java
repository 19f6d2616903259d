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
    public int currentPosition;
    public float slideProgress;

    /** Half the normal width, the library's default slider height. */
    public final float getSliderHeight() {
        return this.normalWidth / 2;
    }
}
