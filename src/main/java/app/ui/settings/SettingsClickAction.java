/*
 * Handles a click on a settings screen, chosen by kind. Kind 0 goes through the activity's back
 * handling. Every other kind picks a FragmentAction and sets it on the entity of the shared
 * SoundViewModel, taken from the fragment cast to SettingsFragment.
 */
package app.ui.settings;

import androidx.fragment.app.Fragment;

import com.belreza.antistress.alti.data.enums.FragmentAction;

import app.ui.main.SoundViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Clicks on the settings screens. kind 0: back (any settings screen); 1 to 4 (SettingsFragment):
 * open Language, Theme, Terms or Privacy through the shared view model's entity.
 */
public final class SettingsClickAction extends Lambda implements Function1 {
    public final Fragment fragment;
    public final int kind;

    public SettingsClickAction(Fragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        FragmentAction action;
        switch (this.kind) {
            case 0:
                // Returns at once without touching the view model, so any Fragment works for kind
                // 0.
                this.fragment.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            case 1:
                action = FragmentAction.LANGUAGE;
                break;
            case 2:
                action = FragmentAction.THEME;
                break;
            case 3:
                action = FragmentAction.TERMS;
                break;
            // Any kind other than 0 to 3, including 4, posts PRIVACY. For every non-zero kind the
            // fragment must be a SettingsFragment, or the cast after the switch throws
            // ClassCastException.
            default:
                action = FragmentAction.PRIVACY;
                break;
        }
        ((SoundViewModel) ((SettingsFragment) this.fragment).mainViewModel.getValue()).entity.setValue(action);
        return Unit.INSTANCE;
    }
}
