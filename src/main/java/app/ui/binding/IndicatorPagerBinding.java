/*
 * Groups a ViewPager2 and an indicator view under a linear root, exposes both views and returns
 * that root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import androidx.viewbinding.ViewBinding;

public final class IndicatorPagerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final IndicatorView indicator;

    public final ViewPager2 viewPager;

    /**
     * Arguments map in order to the root, the indicator and the pager.
     */
    public IndicatorPagerBinding(LinearLayout linearLayout, IndicatorView indicatorView, ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.indicator = indicatorView;
        this.viewPager = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
