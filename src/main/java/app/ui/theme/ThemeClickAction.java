package app.ui.theme;

import com.belreza.antistress.alti.data.enums.Theme;

import app.settings.PreferenceStore;
import app.ui.main.SoundViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Clicks on the theme screen. kind 0: back; 1 to 3: pick auto, dark or light. A new pick is stored
 * and MainActivity restarts in it (timerState); the theme already stored just closes the screen.
 */
public final class ThemeClickAction extends Lambda implements Function1 {
    public final ThemeFragment fragment;
    public final int kind;

    public ThemeClickAction(ThemeFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        Theme theme;
        switch (this.kind) {
            case 0:
                this.fragment.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            case 1:
                theme = Theme.AUTO_MODE;
                break;
            case 2:
                theme = Theme.DARK_THEME;
                break;
            default:
                theme = Theme.LIGHT_THEME;
                break;
        }
        SoundViewModel viewModel = (SoundViewModel) this.fragment.mainViewModel.getValue();
        PreferenceStore settings = viewModel.getSettings();
        if (settings.getTheme() == theme) {
            this.fragment.requireActivity().onBackPressed();
        } else {
            settings.setTheme(theme);
            viewModel.timerState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
