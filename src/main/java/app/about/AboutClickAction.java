package app.about;

import androidx.fragment.app.Fragment;

import app.ui.viewmodel.BoardingViewModel;
import kotlin.Unit;
import firstpage.FirstPageFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import thirdpage.ThirdPageFragment;

/**
 * Clicks on the onboarding pages, posted to the BoardingViewModel they share with BoardingActivity.
 * kind 0: FirstPage next, 1: ThirdPage notifications (errorLiveData, which asks for the
 * permission), 2: ThirdPage next, 3: About next. Next posts loadingLiveData, which turns the page.
 */
public final class AboutClickAction extends Lambda implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public AboutClickAction(int kind, Fragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.kind) {
            case 0:
                ((BoardingViewModel) ((FirstPageFragment) this.fragment).viewModel.getValue()).loadingLiveData.setValue(Boolean.TRUE);
                break;
            case 1:
                ((BoardingViewModel) ((ThirdPageFragment) this.fragment).viewModel.getValue()).errorLiveData.setValue(Boolean.TRUE);
                break;
            case 2:
                ((BoardingViewModel) ((ThirdPageFragment) this.fragment).viewModel.getValue()).loadingLiveData.setValue(Boolean.TRUE);
                break;
            default:
                ((BoardingViewModel) ((AboutFragment) this.fragment).viewModel.getValue()).loadingLiveData.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
