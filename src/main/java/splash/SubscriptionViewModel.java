package splash;

import app.core.BaseViewModel;

import app.events.EventLiveData;

import app.exercise.data.ExerciseCoroutineDao;

import intrinsics.KotlinIntrinsics;

/**
 * The splash screen's view model. LoadAssetsBlock imports the bundled exercises through db in
 * this view model's scope, then posts navigation, which StartActivity observes to leave the
 * splash.
 */
public final class SubscriptionViewModel extends BaseViewModel {
    public final EventLiveData navigation = new EventLiveData();
    public final ExerciseCoroutineDao db;

    public SubscriptionViewModel(ExerciseCoroutineDao db) {
        KotlinIntrinsics.checkNotNullParameter(db, "db");
        this.db = db;
    }
}
