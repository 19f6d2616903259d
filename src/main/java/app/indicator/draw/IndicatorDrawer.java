/*
 * Common contract for indicator renderers: paint the current state onto a Canvas.
 */
package app.indicator.draw;

import android.graphics.Canvas;

public interface IndicatorDrawer {

     void draw(Canvas canvas);
}
