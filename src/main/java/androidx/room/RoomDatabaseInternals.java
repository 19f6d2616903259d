package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Reaches the protected RoomDatabase members that a generated open-helper delegate uses
 * (mCallbacks, mDatabase, internalInitInvalidationTracker). The app's delegate,
 * app.database.schema.DatabaseSchemaCallback, is not nested in its database class, so it calls
 * them through this class, which shares RoomDatabase's package.
 */
public final class RoomDatabaseInternals {
    private RoomDatabaseInternals() {
    }

    public static List<? extends RoomDatabase.Callback> callbacks(RoomDatabase database) {
        return database.mCallbacks;
    }

    public static void setDatabase(RoomDatabase database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    public static void initInvalidationTracker(RoomDatabase database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }
}
