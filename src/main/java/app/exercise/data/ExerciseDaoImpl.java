package app.exercise.data;

import adapters.EntityAdapter;

import converters.MessagesConverter;

import com.belreza.antistress.alti.repo.db.AppDatabase;

import x0.b0_2;

/**
 * Wires the exercise table's adapters and statements to one database.
 */
public final class ExerciseDaoImpl implements ExerciseDao {
    public final EntityAdapter __insertAdapter;
    public final ExerciseWriteStatement deleteAllStatement;
    public final b0_2 database;
    /**
     * Each DAO owns its own converter instance.
     */
    public final MessagesConverter converter = new MessagesConverter();

    public ExerciseDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.__insertAdapter = new EntityAdapter(this, appDatabase, 7);
        new ExerciseWriteStatement(appDatabase, 0);
        // Kind 1 yields DELETE FROM ExerciseEntity, which removes all rows.
        this.deleteAllStatement = new ExerciseWriteStatement(appDatabase, 1);
    }
}
