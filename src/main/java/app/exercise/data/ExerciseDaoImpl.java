/*
 * Reads and writes ExerciseEntity rows through the Room database given to the constructor. Writes
 * run synchronously inside a transaction that commits only if setTransactionSuccessful is reached.
 * Reads bind a RoomSQLiteQuery and hand it to ExerciseEntityFetcher, whose call() runs at once and
 * returns an ArrayList of entities.
 */
package app.exercise.data;

import adapters.EntityAdapter;

import converters.MessagesConverter;

import com.belreza.antistress.alti.repo.db.AppDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belreza.antistress.alti.data.models.ExerciseEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ExerciseDaoImpl implements ExerciseDao {
    public final EntityAdapter __insertAdapter;
    public final ExerciseWriteStatement deleteAllStatement;
    public final RoomDatabase database;
    public final MessagesConverter converter = new MessagesConverter();

    public ExerciseDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.__insertAdapter = new EntityAdapter(this, appDatabase, 7);
        new ExerciseWriteStatement(appDatabase, 0);
        this.deleteAllStatement = new ExerciseWriteStatement(appDatabase, 1);
    }

    @Override
    public final void insertAll(List<ExerciseEntity> exercises) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            __insertAdapter.insert(exercises);
            // If insert throws, this line is skipped and endTransaction rolls back the whole list,
            // so no partial batch is kept.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement goes back whether or not the delete succeeds.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    // The queries run on the caller's thread and return without suspending.
    @Override
    public final Object getAll(Continuation continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ExerciseEntity", 0);
        return new ExerciseEntityFetcher(this, statement, 0).call();
    }

    @Override
    public final Object getById(long id, Continuation continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ExerciseEntity WHERE id = ?", 1);
        // Fills the single placeholder. getById still returns a list, which is empty when no row
        // has this id.
        statement.bindLong(1, id);
        return new ExerciseEntityFetcher(this, statement, 1).call();
    }
}
