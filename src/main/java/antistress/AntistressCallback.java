/*
 * Serves several click and data callbacks of AntistressFragment through one Function1 class, with
 * each instance fixed to a kind. Kinds 0 and 1 only write to LiveData of the fragment's shared
 * SoundViewModel or start an activity. Kinds 2 and 3 change the fragment's adapter directly. Every
 * branch returns Unit.
 */
package antistress;

import android.content.Intent;

import app.sounds.adapter.SoundItemAdapter;
import app.ui.main.SoundViewModel;

import com.belreza.antistress.alti.data.enums.FragmentAction;
import com.belreza.antistress.alti.data.models.ExerciseEntity;
import com.belreza.antistress.alti.ui.activities.exercise.ExerciseActivity;
import com.belreza.antistress.alti.ui.fragments.antistress.AntistressFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

/**
 * Callbacks of the exercises tab, by kind: 0 opens the settings, 1 opens a tapped exercise (or
 * asks for premium on a locked one), 2 shows the loaded list, 3 unlocks every row once premium is
 * unlocked.
 */
public final class AntistressCallback extends Lambda implements Function1 {
    public final AntistressFragment fragment;
    public final int kind;

    public AntistressCallback(AntistressFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SoundViewModel viewModel = (SoundViewModel) fragment.settingsViewModel.getValue();
        switch (kind) {
            case 0:
                viewModel.entity.setValue(FragmentAction.SETTINGS);
                break;
            case 1:
                ExerciseEntity entity = (ExerciseEntity) obj;
                // A locked exercise only raises controlState to TRUE. The break skips the intent,
                // so no exercise screen opens.
                if (!entity.isOpened()) {
                    viewModel.controlState.setValue(Boolean.TRUE);
                    break;
                }
                Intent intent = new Intent(fragment.requireContext(), ExerciseActivity.class);
                // The id travels as a long under the key extra_exercise_id, and the receiving
                // activity must read it under the same key.
                intent.putExtra("extra_exercise_id", entity.getId());
                fragment.startActivity(intent);
                break;
            case 2:
                // The caller must pass an ArrayList here; any other List type throws
                // ClassCastException at this cast.
                fragment.adapter.setItems((ArrayList) obj);
                break;
            default:
                SoundItemAdapter adapter = fragment.adapter;
                // Every kind other than 0, 1 and 2 lands here. Items are changed in place, and
                // only rows that were still locked are notified, so rows that were already open
                // are not redrawn.
                for (int i = 0; i < adapter.items.size(); i++) {
                    ExerciseEntity item = (ExerciseEntity) adapter.items.get(i);
                    if (!item.isOpened()) {
                        item.setOpened(true);
                        adapter.notifyItemChanged(i);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
