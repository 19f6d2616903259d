package antistress;

import app.core.BaseViewModel;

import app.events.EventLiveData;

import app.exercise.data.ExerciseCoroutineDao;

import intrinsics.KotlinIntrinsics;

/**
 * The exercises tab's view model. LoadExercisesBlock reads every exercise through db in this view
 * model's scope and posts the list (List of ExerciseEntity) to events.
 */
public final class AntistressViewModel extends BaseViewModel {
    public final EventLiveData events = new EventLiveData();
    public final ExerciseCoroutineDao db;

    public AntistressViewModel(ExerciseCoroutineDao db) {
        KotlinIntrinsics.checkNotNullParameter(db, "db");
        this.db = db;
    }
}
