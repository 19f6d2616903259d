/*
 * Pager adapter that serves fragments from its public items list, which starts empty. The count is
 * the list size, and each position returns the fragment stored there; the mode given at
 * construction changes neither result.
 */
package app.ui.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentStepAdapter extends FragmentStateAdapter {
    public final int mode;
    public final ArrayList items;

    public FragmentStepAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int mode) {
        super(fragmentManager, lifecycle);
        this.mode = mode;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            default:
                return this.items.size();
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.items.get(position);
    }
}
