/*
 * Serves four night-light callbacks from one class, chosen by kind. Each call first gets the
 * fragment's shared SoundViewModel. Kinds 0 to 2 then write one LiveData of it, while the default
 * branch changes the night-light adapter's items in place. Every call returns Unit.
 */
package nightlight;

import app.carousel.LockableItem;
import app.sounds.adapter.SoundItemAdapter;
import app.ui.main.SoundViewModel;

import com.belreza.antistress.alti.data.enums.FragmentAction;
import com.belreza.antistress.alti.ui.fragments.light.NightLightFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Callbacks of the night-light tab, by kind: 0 opens a free light, 1 asks for premium on a locked
 * one, 2 opens the settings, 3 unlocks every tile once premium is unlocked.
 */
public final class NightLightAction extends Lambda implements Function1 {
    public final NightLightFragment fragment;
    public final int kind;

    public NightLightAction(NightLightFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // getValue creates the view model on first use; it is fetched even for the default branch,
        // which does not use it.
        SoundViewModel viewModel = (SoundViewModel) fragment.sharedViewModel.getValue();
        switch (kind) {
            case 0:
                // obj must be a LockableItem, and its content is published as the chosen icon.
                viewModel.icon.setValue(((LockableItem) obj).content);
                break;
            case 1:
                viewModel.controlState.setValue(Boolean.TRUE);
                break;
            case 2:
                viewModel.entity.setValue(FragmentAction.SETTINGS);
                break;
            // Every kind other than 0, 1 and 2 lands here, not only 3.
            default:
                SoundItemAdapter adapter = fragment.nightLightAdapter;
                for (int i = 0; i < adapter.items.size(); i++) {
                    LockableItem item = (LockableItem) adapter.items.get(i);
                    // Only locked items are changed and notified. For example, [locked, unlocked,
                    // locked] notifies indexes 0 and 2. The items are mutated in place, so rows
                    // rebind from the same objects.
                    if (!item.unlocked) {
                        item.unlocked = true;
                        adapter.notifyItemChanged(i);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
