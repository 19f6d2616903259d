/*
 * Provides one-argument callbacks for a SoundFragment, and the kind fixed at construction picks
 * the action. Kind 0 sends FragmentAction.SETTINGS to the SoundViewModel's entity channel. Kinds
 * 1, 2 and any other value select pager pages 0, 1 and 2. invoke never reads its argument and
 * always returns Unit.
 */
package app.sound.ui;

import com.belreza.antistress.alti.data.enums.FragmentAction;
import com.belreza.antistress.alti.ui.fragments.sound.SoundFragment;

import app.ui.binding.SoundTabsBinding;
import app.ui.main.SoundViewModel;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import intrinsics.KotlinIntrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SoundTabAction extends Lambda implements Function1 {
    public final int kind;
    public final SoundFragment fragment;

    public SoundTabAction(SoundFragment fragment, int kind) {
        // Passes arity 1 to Lambda to match invoke's single argument.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onClick();
                return unit;
            case 1:
                onClick();
                return unit;
            case 2:
                onClick();
                return unit;
            default:
                onClick();
                return unit;
        }
    }

    public final void onClick() {
        int kind = this.kind;
        SoundFragment soundFragment = this.fragment;
        switch (kind) {
            case 0:
                ((SoundViewModel) soundFragment.viewModel.getValue()).entity.send(FragmentAction.SETTINGS);
                return;
            case 1:
                // Stops with an exception if the fragment's binding is null, instead of switching
                // pages.
                ViewBinding binding = soundFragment.binding;
                KotlinIntrinsics.checkNotNull(binding);
                ((SoundTabsBinding) binding).pager.setCurrentItem(0);
                return;
            case 2:
                ViewBinding binding2 = soundFragment.binding;
                KotlinIntrinsics.checkNotNull(binding2);
                ((SoundTabsBinding) binding2).pager.setCurrentItem(1);
                return;
            default:
                ViewBinding binding3 = soundFragment.binding;
                KotlinIntrinsics.checkNotNull(binding3);
                ((SoundTabsBinding) binding3).pager.setCurrentItem(2);
                return;
        }
    }
}
