package onboarding;

import app.core.BaseViewModel;

/**
 * DictaphoneActivity's view model. Adds nothing to BaseViewModel.
 */
public final class OnboardingViewModel extends BaseViewModel {
}
