/*
 * A FrameLayout whose measured height follows its width at a 3 to 2 ratio.
 */
package com.belreza.antistress.alti.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import intrinsics.KotlinIntrinsics;

public final class CustomFrameLayout extends FrameLayout {
    public CustomFrameLayout(Context context, AttributeSet attrs) {
        // This two-argument form is the constructor the layout inflater calls when the view is
        // declared in XML.
        super(context, attrs, 0);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }

    // The height is the width halved and tripled, in the width spec's mode
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // Division comes first and truncates: width 301 gives 150 * 3 = 450, not 451. Because the
        // width's mode is reused, an EXACTLY width forces this height, while AT_MOST makes it an
        // upper bound.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((size / 2) * 3, MeasureSpec.getMode(widthMeasureSpec)));
    }
}
