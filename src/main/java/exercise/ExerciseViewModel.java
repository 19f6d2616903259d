package exercise;

import androidx.lifecycle.v_2;

import app.core.BaseViewModel;

import app.exercise.data.ExerciseCoroutineDao;

import intrinsics.KotlinIntrinsics;

/**
 * Holds the DAO. entityLiveData starts empty, and SaveExerciseCoroutine passes entities to it.
 */
public final class ExerciseViewModel extends BaseViewModel {

    public final v_2 entityLiveData;
    public final ExerciseCoroutineDao db;

    public ExerciseViewModel(ExerciseCoroutineDao db) {
        KotlinIntrinsics.checkNotNullParameter(db, "db");
        this.db = db;
        this.entityLiveData = new v_2();
    }
}
