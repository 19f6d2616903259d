package app.indicator.control;

import app.indicator.draw.BaseIndicatorDrawer;

/** The drawer's measure result (zhpan's BaseDrawer.MeasureResult); nothing here reads it. */
public final class ValueController {
    public ValueController(BaseIndicatorDrawer drawer) {
    }
}
