package app.about;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.z_2;

import lambdas.LambdaBase;

import functions.Producer;

/**
 * Supplies either the owner fragment or the result of its J(), chosen by index, as the source for
 * a view-model producer.
 */
public final class FragmentSupplier extends LambdaBase implements Producer {
    public final int index;
    public final z_2 owner;

    /**
     * The index is fixed at construction, so one instance always supplies the same kind of object.
     */
    public FragmentSupplier(int i, z_2 owner) {
        super(0);
        this.index = i;
        this.owner = owner;
    }

    /**
     * Every index, including unlisted ones, yields owner.J(); the index only matters in b().
     */
    public final c0_2 getParentManager() {
        int i = this.index;
        z_2 owner = this.owner;
        switch (i) {
            case 0: {
                return owner.J();
            }
            case 1: {
                return owner.J();
            }
            case 2: {
                return owner.J();
            }
            case 3: {
                return owner.J();
            }
            case 4: {
                return owner.J();
            }
            default: {
                return owner.J();
            }
        }
    }

    // Even indices supply the result of J(), odd ones the fragment itself
    @Override
    public final Object b() {
        int i = this.index;
        z_2 owner = this.owner;
        switch (i) {
            case 0: {
                return getParentManager();
            }
            case 1: {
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
            // fragment, not J().
            default: {
                return owner;
            }
        }
    }
}
