/*
 * Provides both click actions of the language screen as one Kotlin one-argument function, chosen
 * by kind. Kind 0 handles a picked language: it goes back if the pick equals the stored language,
 * and otherwise saves the new one and raises the shared timerState flag. Any other kind only goes
 * back.
 */
package app.ui.language;

import app.settings.PreferenceStore;

import app.ui.main.SoundViewModel;

import com.google.gson.Gson;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import languagelist.LanguageItem;

public final class LanguageClickAction extends Lambda implements Function1 {
    // 0: a language item was clicked, otherwise the back button
    public final int kind;
    public final LanguageFragment fragment;

    public LanguageClickAction(LanguageFragment languageFragment, int i7) {
        // Arity 1 matches Function1, so invoke takes exactly one argument.
        super(1);
        this.kind = i7;
        this.fragment = languageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i7 = this.kind;

        LanguageFragment languageFragment = this.fragment;
        switch (i7) {
            case 0:
                LanguageItem languageItem = (LanguageItem) obj;
                // Enum values compare by identity, so picking the language that is already stored
                // just closes the screen and writes nothing.
                if (languageFragment.getViewModel().getSettings().getLanguage() == languageItem.language) {
                    languageFragment.requireActivity().onBackPressed();
                } else {
                    // A new choice is stored as Gson JSON under "language" and signalled through
                    // timerState, on which MainActivity restarts.
                    PreferenceStore settings = languageFragment.getViewModel().getSettings();
                    String json = new Gson().toJson(languageItem.language);
                    settings.putString("language", json);
                    ((SoundViewModel) languageFragment.mainViewModel.getValue()).timerState.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                // The argument is ignored here, so the back button needs no item.
                languageFragment.requireActivity().onBackPressed();
                return unit;
        }
    }
}
