/*
 * Each invoke call returns either the stored fragment or that fragment's activity, as selected by
 * the index fixed at construction. invoke dispatches on the index and hands activity lookups to
 * getParentManager, which calls requireActivity on the owner. An activity-returning index
 * therefore only works while the fragment is attached. Instances hold no other state, so the same
 * instance always returns the same kind of object.
 */
package app.about;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Supplies either the owner fragment or its activity, chosen by index, as the source for
 * a view-model producer.
 */
public final class FragmentSupplier extends Lambda implements Function0 {
    /**
     * Set once in the constructor; AboutFragment passes 0 for the activity and 1 for the fragment.
     */
    public final int index;
    public final Fragment owner;

    public FragmentSupplier(int i, Fragment owner) {
        // The 0 passed to Lambda is the arity, matching the no-argument invoke of Function0.
        super(0);
        this.index = i;
        this.owner = owner;
    }

    /**
     * Every index, including unlisted ones, yields owner.requireActivity(); the index only matters in invoke().
     */
    public final FragmentActivity getParentManager() {
        int i = this.index;
        Fragment owner = this.owner;
        switch (i) {
            case 0: {
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so a call made before attach or after detach fails here.
                return owner.requireActivity();
            }
            case 1: {
                return owner.requireActivity();
            }
            case 2: {
                return owner.requireActivity();
            }
            case 3: {
                return owner.requireActivity();
            }
            case 4: {
                return owner.requireActivity();
            }
            default: {
                return owner.requireActivity();
            }
        }
    }

    // Even indices supply the fragment's activity, odd ones the fragment itself
    @Override
    public final Object invoke() {
        int i = this.index;
        Fragment owner = this.owner;
        switch (i) {
            case 0: {
                // Example: index 0 reaches this case, calls getParentManager and returns the
                // activity; AboutFragment keeps the holder built with this index as viewModel.
                return getParentManager();
            }
            case 1: {
                // Example: index 1 returns the owner fragment as is, with no check that it is
                // attached.
                return owner;
            }
            case 2: {
                return getParentManager();
            }
            case 3: {
                return owner;
            }
            case 4: {
                return getParentManager();
            }
            case 5: {
                return owner;
            }
            case 6: {
                return getParentManager();
            }
            case 7: {
                return owner;
            }
            case 8: {
                return getParentManager();
            }
            case 9: {
                return owner;
            }
            case 10: {
                return getParentManager();
            }
            case 11: {
                return owner;
            }
            case 12: {
                return getParentManager();
            }
            case 13: {
                return owner;
            }
            case 14: {
                return getParentManager();
            }
            case 15: {
                return owner;
            }
            case 16: {
                return getParentManager();
            }
            case 17: {
                return owner;
            }
            case 18: {
                return getParentManager();
            }
            case 19: {
                return owner;
            }
            case 20: {
                return getParentManager();
            }
            case 21: {
                return owner;
            }
            case 22: {
                return getParentManager();
            }
            case 23: {
                return owner;
            }
            case 24: {
                return getParentManager();
            }
            // Indices above 24 or below 0 land here, so an even index such as 26 still returns the
            // fragment, not its activity.
            default: {
                return owner;
            }
        }
    }
}
