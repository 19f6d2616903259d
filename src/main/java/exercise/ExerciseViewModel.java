/*
 * Holds the DAO given at construction and one EventLiveData; SaveExerciseCoroutine publishes an
 * ExerciseEntity through that stream.
 */
package exercise;

import app.events.EventLiveData;

import app.core.BaseViewModel;

import app.exercise.data.ExerciseCoroutineDao;

import intrinsics.KotlinIntrinsics;

public final class ExerciseViewModel extends BaseViewModel {

    public final EventLiveData entityLiveData;
    public final ExerciseCoroutineDao db;

    public ExerciseViewModel(ExerciseCoroutineDao db) {
        KotlinIntrinsics.checkNotNullParameter(db, "db");
        this.db = db;
        this.entityLiveData = new EventLiveData();
    }
}
