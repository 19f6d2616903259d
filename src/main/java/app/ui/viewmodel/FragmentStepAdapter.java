package app.ui.viewmodel;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.q_2;
import androidx.viewpager2.adapter.f_2;

import java.util.ArrayList;

/**
 * Page count is the size of items whatever the mode; items starts empty, so there are no pages
 * until it is filled.
 */
public final class FragmentStepAdapter extends f_2 {
    public final int mode;
    public final ArrayList items;

    public FragmentStepAdapter(s0_2 fragmentManager, q_2 lifecycle, int mode) {
        super(fragmentManager, lifecycle);
        this.mode = mode;
        this.items = new ArrayList();
    }

    @Override
    public final int a() {
        switch (this.mode) {
            default:
                return this.items.size();
        }
    }
}
