package app.indicator.control;

import app.indicator.draw.BaseIndicatorDrawer;

/** The measured size of the drawer's indicator. */
public final class ValueController {
    public final BaseIndicatorDrawer drawer;
    public int measureWidth;
    public int measureHeight;

    public ValueController(BaseIndicatorDrawer drawer) {
        this.drawer = drawer;
    }
}
