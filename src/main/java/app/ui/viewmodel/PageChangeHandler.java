/*
 * One page callback class shared by two pagers, with kind choosing the owner and the behaviour.
 * For kind 2 the owner is a BoardingActivity, and both scroll and selection events are passed on
 * to its page indicator. Any other kind treats the owner as a SoundFragment: scrolling is ignored,
 * and on selection the three tab labels are recolored so that only the selected one is
 * highlighted.
 */
package app.ui.viewmodel;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.ui.activities.boarding.BoardingActivity;
import com.belreza.antistress.alti.ui.fragments.sound.SoundFragment;

import app.ui.binding.IndicatorPagerBinding;
import app.ui.binding.SoundTabsBinding;

/**
 * Page callback of two pagers. Kind 2 (BoardingActivity) moves the page indicator with the pager;
 * kind 3 (SoundFragment) gives the selected page's label colorAccentMain and the others colorText.
 */
public final class PageChangeHandler extends ViewPager2.OnPageChangeCallback {
    /**
     * 2 means a BoardingActivity owner; any other value means a SoundFragment owner.
     */
    public final int kind;
    /**
     * Cast to the owner type that kind implies, so a kind and owner that do not match throw
     * ClassCastException.
     */
    public final Object owner;

    public PageChangeHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the indicator follows the finger; SoundFragment's labels change on selection alone.
        if (this.kind == 2) {
            ((IndicatorPagerBinding) ((BoardingActivity) this.owner).getBinding()).indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 2:
                ((IndicatorPagerBinding) ((BoardingActivity) this.owner).getBinding()).indicator.onPageSelected(position);
                return;
            // Both colors are resolved from the current theme on each selection. For position 1
            // only tvMusic gets the accent color. A position outside 0 to 2 leaves all three
            // labels in colorText.
            default: {
                SoundFragment fragment = (SoundFragment) this.owner;
                SoundTabsBinding binding = (SoundTabsBinding) fragment.binding;
                int selected = fragment.resolveThemeAttr(R.attr.colorAccentMain);
                int normal = fragment.resolveThemeAttr(R.attr.colorText);
                TextView[] labels = {binding.tvSound, binding.tvMusic, binding.tvCustom};
                for (int i = 0; i < labels.length; i++) {
                    labels[i].setTextColor(i == position ? selected : normal);
                }
                return;
            }
        }
    }
}
