/*
 * Supplies the schema hooks that Room's open helper calls for one of two databases, chosen by the
 * integer variant field. A variant of 0 picks a work schema of seven entity tables whose child
 * tables cascade from WorkSpec, and any other value picks an app schema of two tables.
 * createAllTables and dropAllTables run the SQL for the chosen schema. onValidateSchema compares
 * the expected table descriptions with what the connection reports. dropAllTables, onCreate and
 * onOpen pass the connection to the database's callback list, and onOpen first stores the
 * connection and starts the invalidation tracker. For any variant other than 0, the held database
 * must be an AppDatabase_Impl, because those branches cast it.
 */
package app.database.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseInternals;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.belreza.antistress.alti.repo.db.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Open-helper delegate shared by the work database (variant 0) and the app database (any other variant).
 */
public final class DatabaseSchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * Every method switches on this value. 0 means the work schema, and every other int, negative
     * ones included, falls to the default branches and the app schema. The field is final, so one
     * instance never changes schema.
     */
    public final int variant;
    /**
     * Gives the callback list and is the target of setDatabase and initInvalidationTracker. When
     * variant is not 0, dropAllTables, onCreate and onOpen cast it to AppDatabase_Impl, so any
     * other RoomDatabase subclass paired with such a variant throws ClassCastException in those
     * methods.
     */
    public final RoomDatabase database;

    /**
     * version is passed on to RoomOpenHelper.Delegate. Nothing is validated here.
     */
    public DatabaseSchemaCallback(RoomDatabase database, int version, int variant) {
        // Only the version goes to the superclass. variant and database are stored afterwards and
        // not read here, so they first matter when Room invokes one of the hooks below.
        super(version);
        this.variant = variant;
        this.database = database;
    }

    /**
     * Passes the complete schema for the selected variant as CREATE statements. Every statement
     * uses IF NOT EXISTS, so running it again leaves existing tables and their rows untouched,
     * even where their shape differs. Such a difference only surfaces in the comparison in onValidateSchema.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Only the room_master_table CREATE is word for word the same in both branches. The row
        // inserted into that table differs per variant.
        switch (this.variant) {
            case 0:
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Each Dependency key column gets its own non-unique index. onValidateSchema lists
                // the same two names with unique set to false, so renaming an index here without
                // renaming it there makes validation fail.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // input_merger_class_name, required_network_type and content_uri_triggers are the
                // only nullable WorkSpec columns. onValidateSchema must describe them the same way, or its
                // comparison fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // These two indices each cover a single WorkSpec column. WorkSpec declares no
                // foreign key of its own, which is why its expected foreign-key set in
                // onValidateSchema is empty.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // WorkTag, SystemIdInfo, WorkName and WorkProgress each reference WorkSpec(id)
                // with cascading update and delete. With foreign keys on, deleting or re-keying a
                // WorkSpec row deletes or updates their matching rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference has no foreign key and no index. long_value is its only nullable
                // column and is described with notNull false in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // room_master_table lies outside the entity tables. onValidateSchema never reads
                // it and dropAllTables never drops it, so its row survives a destructive drop and
                // rebuild.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed key 42 overwrites any earlier row instead of
                // failing on the primary key. Repeated runs therefore leave exactly one row,
                // holding this variant's string.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            default:
                // The app schema declares no foreign keys and no indices, and onValidateSchema builds empty sets
                // for both tables. Adding either here needs a matching change there.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ExerciseEntity` (`id` INTEGER NOT NULL, `timeInSeconds` INTEGER NOT NULL, `messages` TEXT NOT NULL, `name` TEXT NOT NULL, `nameUA` TEXT NOT NULL, `nameDE` TEXT NOT NULL, `nameES` TEXT NOT NULL, `namePT` TEXT NOT NULL, `namePL` TEXT NOT NULL, `nameFR` TEXT NOT NULL, `nameIT` TEXT NOT NULL, `nameTR` TEXT NOT NULL, `nameRU` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `shortDescriptionUA` TEXT NOT NULL, `shortDescriptionDE` TEXT NOT NULL, `shortDescriptionES` TEXT NOT NULL, `shortDescriptionPT` TEXT NOT NULL, `shortDescriptionPL` TEXT NOT NULL, `shortDescriptionFR` TEXT NOT NULL, `shortDescriptionIT` TEXT NOT NULL, `shortDescriptionTR` TEXT NOT NULL, `shortDescriptionRU` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // With AUTOINCREMENT, SQLite never reuses the id of a deleted row. onValidateSchema still
                // describes id only as INTEGER, NOT NULL, at key position 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MessageEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `messageUA` TEXT NOT NULL, `messageDE` TEXT NOT NULL, `messageES` TEXT NOT NULL, `messagePT` TEXT NOT NULL, `messagePL` TEXT NOT NULL, `messageFR` TEXT NOT NULL, `messageIT` TEXT NOT NULL, `messageTR` TEXT NOT NULL, `messageRU` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This is the same one-row replace as in the work branch, with the app variant's
                // own string.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc1b6bc5e36bb578fcb60ba29f5f08ca')");
                break;
        }
    }

    /**
     * Drops every table of the selected variant and then walks the database's callback list. IF
     * EXISTS means tables that are already gone raise no error. Neither variant drops
     * room_master_table.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // i is shared by both branches and reset by neither. This works only because exactly one
        // branch runs per call, and each branch starts counting from 0.
        int i = 0;
        int variant = this.variant;
        RoomDatabase roomDatabase = this.database;
        switch (variant) {
            case 0:
                // Dependency is dropped first. The tables dropped after WorkSpec still reference
                // it. If foreign keys are on, SQLite's implicit delete of WorkSpec's rows during
                // DROP cascades into those child tables, which are then dropped anyway.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                RoomDatabase workDatabase = roomDatabase;
                // Both branches walk the list that RoomDatabaseInternals.callbacks returns. When
                // it is null, the drops alone are the whole effect of the method.
                List workCallbacks = RoomDatabaseInternals.callbacks(workDatabase);
                if (workCallbacks != null) {
                    int workSize = workCallbacks.size();
                    // workSize is read once. Entries added during the loop are not visited, and
                    // removing entries makes get(i) throw IndexOutOfBoundsException. An element
                    // that is not a RoomDatabase.Callback throws ClassCastException, and a null element
                    // throws NullPointerException.
                    while (i < workSize) {
                        ((RoomDatabase.Callback) workCallbacks.get(i)).onDestructiveMigration(db);
                        // Callbacks run in list order on the same db. An exception from one
                        // callback ends the walk, so the callbacks after it are not called, while
                        // the tables are already dropped.
                        i++;
                    }
                    break;
                } else {
                    break;
                }
            default:
                // Neither app table has a foreign key, so the order of these two drops has no
                // effect.
                db.execSQL("DROP TABLE IF EXISTS `ExerciseEntity`");
                db.execSQL("DROP TABLE IF EXISTS `MessageEntity`");
                // The cast comes after both drops. A database of another type therefore throws
                // ClassCastException with the app tables already gone and no callback called.
                List appCallbacks = RoomDatabaseInternals.callbacks((AppDatabase_Impl) roomDatabase);
                if (appCallbacks != null) {
                    int appSize = appCallbacks.size();
                    // appSize is read once, just like workSize above, so removed, null or
                    // non-callback entries raise the same exceptions described for the work loop.
                    while (i < appSize) {
                        ((RoomDatabase.Callback) appCallbacks.get(i)).onDestructiveMigration(db);
                        i++;
                    }
                    break;
                } else {
                    break;
                }
        }
    }

    /**
     * Passes no SQL at all. It only walks the callback list of the selected database, under the same
     * null and size rules as dropAllTables.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // No connection is stored and no tracker is started here, because onOpen does that. The
        // only effect of this method is the onCreate calls on the callbacks.
        int i = 0;
        int variant = this.variant;
        RoomDatabase roomDatabase = this.database;
        switch (variant) {
            case 0:
                RoomDatabase workDatabase = roomDatabase;
                // A null list makes this method do nothing at all for the work variant.
                List workCallbacks = RoomDatabaseInternals.callbacks(workDatabase);
                if (workCallbacks != null) {
                    int workSize = workCallbacks.size();
                    while (i < workSize) {
                        ((RoomDatabase.Callback) workCallbacks.get(i)).onCreate(db);
                        i++;
                    }
                    break;
                } else {
                    break;
                }
            default:
                // The cast runs before the null check, so a database of another type throws even
                // when it has no callbacks.
                List appCallbacks = RoomDatabaseInternals.callbacks((AppDatabase_Impl) roomDatabase);
                if (appCallbacks != null) {
                    int appSize = appCallbacks.size();
                    while (i < appSize) {
                        ((RoomDatabase.Callback) appCallbacks.get(i)).onCreate(db);
                        i++;
                    }
                    break;
                } else {
                    break;
                }
        }
    }

    /**
     * Stores db in mDatabase, starts the invalidation tracker, then calls onOpen(db) on each list
     * entry, with the same db.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // Unlike dropAllTables and onCreate, this method reads this.database inside each branch.
        // The default branch casts it once for each of its three calls.
        int i = 0;
        int variant = this.variant;
        switch (variant) {
            case 0:
                RoomDatabase roomDatabase = this.database;
                RoomDatabase workDatabase = roomDatabase;
                // mDatabase is set before the tracker and the callbacks run, so both see the connection already
                // stored.
                RoomDatabaseInternals.setDatabase(workDatabase, db);
                db.execSQL("PRAGMA foreign_keys = ON");
                RoomDatabaseInternals.initInvalidationTracker(workDatabase, db);
                List workCallbacks = RoomDatabaseInternals.callbacks(workDatabase);
                if (workCallbacks != null) {
                    int workSize = workCallbacks.size();
                    while (i < workSize) {
                        ((RoomDatabase.Callback) workCallbacks.get(i)).onOpen(db);
                        i++;
                    }
                    break;
                } else {
                    break;
                }
            default:
                RoomDatabaseInternals.setDatabase((AppDatabase_Impl) this.database, db);
                RoomDatabaseInternals.initInvalidationTracker((AppDatabase_Impl) this.database, db);
                List appCallbacks = RoomDatabaseInternals.callbacks((AppDatabase_Impl) this.database);
                if (appCallbacks != null) {
                    int appSize = appCallbacks.size();
                    while (i < appSize) {
                        ((RoomDatabase.Callback) appCallbacks.get(i)).onOpen(db);
                        i++;
                    }
                    break;
                } else {
                    break;
                }
        }
    }

    /**
     * This hook is empty, so this class does nothing after a migration, whatever the variant.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Both variants make the identical call DBUtil.dropFtsSyncTriggers(db).
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Both cases make the same call, so the variant has no effect here. Any int, including one
        // outside 0, gets identical behavior.
        switch (this.variant) {
            case 0:
                DBUtil.dropFtsSyncTriggers(db);
                break;
            default:
                DBUtil.dropFtsSyncTriggers(db);
                break;
        }
    }

    /**
     * Builds each table's expected description and compares it with TableInfo.read(db, table) by equals, in
     * a fixed order. The first mismatch returns ValidationResult(false, message) and no later table is
     * compared. ValidationResult(true, null) comes back only when every table matched. The message names the
     * table and its model class, then shows the expected and found descriptions.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        RoomOpenHelper.ValidationResult result;
        switch (this.variant) {
            case 0:
                // Each expected table is built from three parts: a column map keyed by the
                // column's own name, a foreign-key set and an index set. The capacity passed to
                // each HashMap or HashSet is only an initial size hint, here the exact counts of 2
                // columns, 2 keys and 2 indices.
                HashMap dependencyColumns = new HashMap(2);
                // The fourth Column argument follows the table's PRIMARY KEY clause: 1 and 2 for the
                // two key columns in key order, 0 for columns outside the key. The third argument
                // is true exactly where the CREATE statement says NOT NULL.
                dependencyColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                // prerequisite_id has key position 2 because it comes second in PRIMARY
                // KEY(work_spec_id, prerequisite_id). Swapping the order in only one of the two
                // places breaks the match.
                dependencyColumns.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));
                HashSet dependencyForeignKeys = new HashSet(2);
                // Each ForeignKey gives the referenced table, two action strings, then the child
                // and parent columns as parallel lists. Both action strings here are CASCADE,
                // matching the ON UPDATE and ON DELETE clauses of the CREATE statement, and both
                // keys point at WorkSpec.id.
                dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet dependencyIndices = new HashSet(2);
                // unique is false because the index is created by a plain CREATE INDEX, not CREATE
                // UNIQUE INDEX.
                dependencyIndices.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
                dependencyIndices.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
                TableInfo dependencyExpected = new TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                // TableInfo.read builds a description of the live table through db. equals below
                // compares it with the built description, and any difference in columns, foreign
                // keys or indices makes it false.
                TableInfo dependencyFound = TableInfo.read(db, "Dependency");
                if (!dependencyExpected.equals(dependencyFound)) {
                    // An early return here leaves the remaining six work tables unchecked. Tables
                    // are checked in the order Dependency, WorkSpec, WorkTag, SystemIdInfo,
                    // WorkName, WorkProgress, Preference, and a message only ever reports the
                    // first mismatch in that order.
                    return new RoomOpenHelper.ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
                }
                // The capacity of 25 is the exact column count of the WorkSpec CREATE statement,
                // id plus 24 others. Only id has key position 1, and exactly three columns carry
                // notNull false, matching the note in createAllTables.
                HashMap workSpecColumns = new HashMap(25);
                workSpecColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                workSpecColumns.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
                workSpecColumns.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                workSpecColumns.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
                workSpecColumns.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
                workSpecColumns.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
                workSpecColumns.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                // WorkSpec's CREATE has no FOREIGN KEY clause, so this set stays empty. The other
                // work tables reference WorkSpec, and WorkSpec references nothing.
                HashSet workSpecForeignKeys = new HashSet(0);
                HashSet workSpecIndices = new HashSet(2);
                workSpecIndices.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
                workSpecIndices.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
                TableInfo workSpecExpected = new TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                TableInfo workSpecFound = TableInfo.read(db, "WorkSpec");
                if (!workSpecExpected.equals(workSpecFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
                }
                // WorkTag's key is (tag, work_spec_id), so tag gets position 1 and work_spec_id
                // position 2. Only work_spec_id has a separate index, matching the single CREATE
                // INDEX for this table.
                HashMap workTagColumns = new HashMap(2);
                workTagColumns.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                workTagColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet workTagForeignKeys = new HashSet(1);
                workTagForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet workTagIndices = new HashSet(1);
                workTagIndices.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
                TableInfo workTagExpected = new TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                TableInfo workTagFound = TableInfo.read(db, "WorkTag");
                if (!workTagExpected.equals(workTagFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
                }
                HashMap systemIdInfoColumns = new HashMap(2);
                // SystemIdInfo has a one-column key, so work_spec_id gets position 1 and system_id
                // 0. The empty index set matches a CREATE statement with no index.
                systemIdInfoColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                systemIdInfoColumns.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
                HashSet systemIdInfoForeignKeys = new HashSet(1);
                systemIdInfoForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet systemIdInfoIndices = new HashSet(0);
                TableInfo systemIdInfoExpected = new TableInfo("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, systemIdInfoIndices);
                TableInfo systemIdInfoFound = TableInfo.read(db, "SystemIdInfo");
                if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound);
                }
                HashMap workNameColumns = new HashMap(2);
                workNameColumns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                workNameColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet workNameForeignKeys = new HashSet(1);
                workNameForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet workNameIndices = new HashSet(1);
                workNameIndices.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
                TableInfo workNameExpected = new TableInfo("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                TableInfo workNameFound = TableInfo.read(db, "WorkName");
                if (!workNameExpected.equals(workNameFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
                }
                // WorkProgress has the same shape as SystemIdInfo: one key column, one NOT NULL
                // non-key column, one cascading foreign key and no index.
                HashMap workProgressColumns = new HashMap(2);
                workProgressColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                workProgressColumns.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
                HashSet workProgressForeignKeys = new HashSet(1);
                workProgressForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet workProgressIndices = new HashSet(0);
                TableInfo workProgressExpected = new TableInfo("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
                TableInfo workProgressFound = TableInfo.read(db, "WorkProgress");
                if (!workProgressExpected.equals(workProgressFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
                }
                // Preference is checked last. Reaching it means the six earlier tables all
                // matched, so its outcome becomes the work variant's result directly.
                HashMap preferenceColumns = new HashMap(2);
                preferenceColumns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                preferenceColumns.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
                HashSet preferenceForeignKeys = new HashSet(0);
                HashSet preferenceIndices = new HashSet(0);
                TableInfo preferenceExpected = new TableInfo("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                TableInfo preferenceFound = TableInfo.read(db, "Preference");
                if (!preferenceExpected.equals(preferenceFound)) {
                    result = new RoomOpenHelper.ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound);
                } else {
                    // This is the only path to a true result for variant 0.
                    result = new RoomOpenHelper.ValidationResult(true, null);
                }
                break;
            default:
                // The 23 columns are id, timeInSeconds and messages, plus name and
                // shortDescription each with nine suffixed copies, giving 3 + 10 + 10 = 23. Every
                // column has notNull true, matching a CREATE statement where all columns are NOT
                // NULL.
                HashMap exerciseColumns = new HashMap(23);
                exerciseColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                exerciseColumns.put("timeInSeconds", new TableInfo.Column("timeInSeconds", "INTEGER", true, 0, null, 1));
                exerciseColumns.put("messages", new TableInfo.Column("messages", "TEXT", true, 0, null, 1));
                exerciseColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                exerciseColumns.put("nameUA", new TableInfo.Column("nameUA", "TEXT", true, 0, null, 1));
                exerciseColumns.put("nameDE", new TableInfo.Column("nameDE", "TEXT", true, 0, null, 1));
                exerciseColumns.put("nameES", new TableInfo.Column("nameES", "TEXT", true, 0, null, 1));
                exerciseColumns.put("namePT", new TableInfo.Column("namePT", "TEXT", true, 0, null, 1));
                exerciseColumns.put("namePL", new TableInfo.Column("namePL", "TEXT", true, 0, null, 1));
                exerciseColumns.put("nameFR", new TableInfo.Column("nameFR", "TEXT", true, 0, null, 1));
                exerciseColumns.put("nameIT", new TableInfo.Column("nameIT", "TEXT", true, 0, null, 1));
                exerciseColumns.put("nameTR", new TableInfo.Column("nameTR", "TEXT", true, 0, null, 1));
                exerciseColumns.put("nameRU", new TableInfo.Column("nameRU", "TEXT", true, 0, null, 1));
                exerciseColumns.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", true, 0, null, 1));
                exerciseColumns.put("shortDescriptionUA", new TableInfo.Column("shortDescriptionUA", "TEXT", true, 0, null, 1));
                exerciseColumns.put("shortDescriptionDE", new TableInfo.Column("shortDescriptionDE", "TEXT", true, 0, null, 1));
                exerciseColumns.put("shortDescriptionES", new TableInfo.Column("shortDescriptionES", "TEXT", true, 0, null, 1));
                exerciseColumns.put("shortDescriptionPT", new TableInfo.Column("shortDescriptionPT", "TEXT", true, 0, null, 1));
                exerciseColumns.put("shortDescriptionPL", new TableInfo.Column("shortDescriptionPL", "TEXT", true, 0, null, 1));
                exerciseColumns.put("shortDescriptionFR", new TableInfo.Column("shortDescriptionFR", "TEXT", true, 0, null, 1));
                exerciseColumns.put("shortDescriptionIT", new TableInfo.Column("shortDescriptionIT", "TEXT", true, 0, null, 1));
                exerciseColumns.put("shortDescriptionTR", new TableInfo.Column("shortDescriptionTR", "TEXT", true, 0, null, 1));
                exerciseColumns.put("shortDescriptionRU", new TableInfo.Column("shortDescriptionRU", "TEXT", true, 0, null, 1));
                HashSet exerciseForeignKeys = new HashSet(0);
                HashSet exerciseIndices = new HashSet(0);
                TableInfo exerciseExpected = new TableInfo("ExerciseEntity", exerciseColumns, exerciseForeignKeys, exerciseIndices);
                TableInfo exerciseFound = TableInfo.read(db, "ExerciseEntity");
                // Unlike the work branch, this branch nests instead of returning early. A mismatch
                // here still skips MessageEntity, because its description is built only in the
                // else branch.
                if (!exerciseExpected.equals(exerciseFound)) {
                    result = new RoomOpenHelper.ValidationResult(false, "ExerciseEntity(com.belreza.antistress.alti.data.models.ExerciseEntity).\n Expected:\n" + exerciseExpected + "\n Found:\n" + exerciseFound);
                } else {
                    // The 11 columns are id plus message and its nine suffixed copies. Each is NOT
                    // NULL, and only id sits in the key.
                    HashMap messageColumns = new HashMap(11);
                    messageColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                    messageColumns.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
                    messageColumns.put("messageUA", new TableInfo.Column("messageUA", "TEXT", true, 0, null, 1));
                    messageColumns.put("messageDE", new TableInfo.Column("messageDE", "TEXT", true, 0, null, 1));
                    messageColumns.put("messageES", new TableInfo.Column("messageES", "TEXT", true, 0, null, 1));
                    messageColumns.put("messagePT", new TableInfo.Column("messagePT", "TEXT", true, 0, null, 1));
                    messageColumns.put("messagePL", new TableInfo.Column("messagePL", "TEXT", true, 0, null, 1));
                    messageColumns.put("messageFR", new TableInfo.Column("messageFR", "TEXT", true, 0, null, 1));
                    messageColumns.put("messageIT", new TableInfo.Column("messageIT", "TEXT", true, 0, null, 1));
                    messageColumns.put("messageTR", new TableInfo.Column("messageTR", "TEXT", true, 0, null, 1));
                    messageColumns.put("messageRU", new TableInfo.Column("messageRU", "TEXT", true, 0, null, 1));
                    HashSet messageForeignKeys = new HashSet(0);
                    HashSet messageIndices = new HashSet(0);
                    TableInfo messageExpected = new TableInfo("MessageEntity", messageColumns, messageForeignKeys, messageIndices);
                    TableInfo messageFound = TableInfo.read(db, "MessageEntity");
                    // This is the last check of the app variant. A match here is the only path to
                    // a true result for any variant other than 0.
                    if (!messageExpected.equals(messageFound)) {
                        result = new RoomOpenHelper.ValidationResult(false, "MessageEntity(com.belreza.antistress.alti.data.models.MessageEntity).\n Expected:\n" + messageExpected + "\n Found:\n" + messageFound);
                    } else {
                        result = new RoomOpenHelper.ValidationResult(true, null);
                    }
                }
                break;
        }
        // This is the single exit for every path that did not return early. result is assigned on
        // each of those paths: by the Preference check for the work variant, and by the
        // ExerciseEntity or MessageEntity check for the app variant.
        return result;
    }
}
