package app.exercise.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belreza.antistress.alti.data.models.ExerciseEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room DAO of the exercises. ExerciseDaoImpl implements it by hand; the two queries are suspend
 * functions and return the ArrayList built by ExerciseEntityFetcher.
 */
@Dao
public interface ExerciseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ExerciseEntity> exercises);

    @Query("DELETE FROM ExerciseEntity")
    void deleteAll();

    @Query("SELECT * FROM ExerciseEntity")
    Object getAll(Continuation continuation);

    @Query("SELECT * FROM ExerciseEntity WHERE id = :id")
    Object getById(long id, Continuation continuation);
}
