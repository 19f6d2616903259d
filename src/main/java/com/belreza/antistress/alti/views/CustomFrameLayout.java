package com.belreza.antistress.alti.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import intrinsics.KotlinIntrinsics;

public final class CustomFrameLayout extends FrameLayout {
    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }

    // The height spec is the width spec halved and tripled
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = widthMeasureSpec;
        // Integer halving drops odd remainders: 1000 gives 1500, and 1001 also gives 1500.
        super.onMeasure(size, (size / 2) * 3);
    }
}
