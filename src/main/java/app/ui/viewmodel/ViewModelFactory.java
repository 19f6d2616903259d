package app.ui.viewmodel;

import androidx.activity.i_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.m0_2;

import app.nightlight.LightBindingStub;
import app.ui.main.SoundViewModel;

import exercise.ExerciseViewModel;

import ga.f_2;

import functions.Producer;

import lambdas.LambdaBase;

import onboarding.OnboardingViewModel;

import player.PlayerViewModel;

import subscription.SubscriptionViewModel;

import subscriptions.SubscriptionSheet;

/**
 * Supplies one view model on demand; kind picks the class, and any kind outside 0 to 6 gives
 * SubscriptionSheet.
 */
public final class ViewModelFactory extends LambdaBase implements Producer {
    public final int kind;
    public final i_2 owner;

    /**
     * kind is fixed at construction and decides the class on every call.
     */
    public ViewModelFactory(i_2 owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * All cases pass the owner's store and the same further arguments from the owner; only the
     * requested class differs.
     */
    public final k0_2 createViewModel() {
        int kind = this.kind;
        i_2 owner = this.owner;
        switch (kind) {
            case 0: {
                Class<BoardingViewModel> viewModelClass = BoardingViewModel.class;
                m0_2 store = owner.e();
                return u3.c_2.e(viewModelClass, store, "viewModelStore", store, owner.a(), null, f_2.v(owner), null);
            }
            case 1: {
                Class<OnboardingViewModel> viewModelClass = OnboardingViewModel.class;
                m0_2 store = owner.e();
                return u3.c_2.e(viewModelClass, store, "viewModelStore", store, owner.a(), null, f_2.v(owner), null);
            }
            case 2: {
                Class<ExerciseViewModel> viewModelClass = ExerciseViewModel.class;
                m0_2 store = owner.e();
                return u3.c_2.e(viewModelClass, store, "viewModelStore", store, owner.a(), null, f_2.v(owner), null);
            }
            case 3: {
                Class<SoundViewModel> viewModelClass = SoundViewModel.class;
                m0_2 store = owner.e();
                return u3.c_2.e(viewModelClass, store, "viewModelStore", store, owner.a(), null, f_2.v(owner), null);
            }
            case 4: {
                Class<LightBindingStub> viewModelClass = LightBindingStub.class;
                m0_2 store = owner.e();
                return u3.c_2.e(viewModelClass, store, "viewModelStore", store, owner.a(), null, f_2.v(owner), null);
            }
            case 5: {
                Class<PlayerViewModel> viewModelClass = PlayerViewModel.class;
                m0_2 store = owner.e();
                return u3.c_2.e(viewModelClass, store, "viewModelStore", store, owner.a(), null, f_2.v(owner), null);
            }
            case 6: {
                Class<SubscriptionViewModel> viewModelClass = SubscriptionViewModel.class;
                m0_2 store = owner.e();
                return u3.c_2.e(viewModelClass, store, "viewModelStore", store, owner.a(), null, f_2.v(owner), null);
            }
            // Reached for every kind other than 0 to 6, negative values included.
            default: {
                Class<SubscriptionSheet> viewModelClass = SubscriptionSheet.class;
                m0_2 store = owner.e();
                return u3.c_2.e(viewModelClass, store, "viewModelStore", store, owner.a(), null, f_2.v(owner), null);
            }
        }
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            case 3:
                return createViewModel();
            case 4:
                return createViewModel();
            case 5:
                return createViewModel();
            case 6:
                return createViewModel();
            default:
                return createViewModel();
        }
    }
}
