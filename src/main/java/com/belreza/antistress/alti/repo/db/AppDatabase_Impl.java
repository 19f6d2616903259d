/*
 * Supplies the concrete Room machinery behind AppDatabase: a change tracker over the
 * ExerciseEntity and MessageEntity tables, an SQLite open helper built from the database
 * configuration, and a lazily created DAO. Room calls createOpenHelper and
 * createInvalidationTracker while it builds the database. After that, getDao can be called from
 * any thread and hands back one shared ExerciseDaoImpl. The class declares no auto-migrations, no
 * migration specs and no type converters.
 */
package com.belreza.antistress.alti.repo.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.exercise.data.ExerciseDao;
import app.exercise.data.ExerciseDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.schema.DatabaseSchemaCallback;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Cached DAO. It is volatile so that a thread which sees it non-null outside the lock also
     * sees a fully constructed object.
     */
    public volatile ExerciseDaoImpl dao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are mapped onto the two named tables,
        // and only direct writes to those tables notify their observers.
        HashMap _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ExerciseEntity", "MessageEntity");
    }

    // Never used by the app.
    @Override
    public void clearAllTables() {
        throw new RuntimeException("Cannot clear all tables");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The callback and the two strings go to RoomOpenHelper, which drives that callback as the
        // database file is created or opened.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new DatabaseSchemaCallback(this, 1, 1), "fc1b6bc5e36bb578fcb60ba29f5f08ca", "946d5109f8c4c05fb37e33bcb513f865");
        final Context context = config.context;
        // The file name comes from the configuration. Under SupportSQLiteOpenHelper's rules, a
        // null name gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openHelper).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Returns an empty list, so Room performs no automatic migration for this database.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps ExerciseDao to an empty list, which tells Room that this DAO needs no type converters
     * supplied when the database is built.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(ExerciseDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final ExerciseDao getDao() {
        // Double-checked locking. The unlocked read skips synchronization once the DAO exists, and
        // the second check inside the lock stops two threads that both saw null from each creating
        // an instance.
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (dao == null) {
                    dao = new ExerciseDaoImpl(AppDatabase_Impl.this);
                }
                return dao;
            }
        }
    }
}
