package app.database.schema;

import androidx.work.impl.WorkDatabase_Impl;

import com.belreza.antistress.alti.repo.db.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import v6.u_2;

import x0.b0_2;
import x0.c0_2;
import x0.d0_2;

import z0.a_2;
import z0.b_2;
import z0.d_2;
import z0.e_2;

/**
 * Open-helper delegate shared by the work database (variant 0) and the app database (any other variant).
 */
public final class DatabaseSchemaCallback extends c0_2 {
    /**
     * 0 selects the work-database schema and every other value selects the app-database schema.
     * The methods then cast database to the matching _Impl class, so a mismatched pair throws
     * ClassCastException.
     */
    public final int variant;
    /**
     * Must be a WorkDatabase_Impl when variant is 0 and an AppDatabase_Impl otherwise. Every
     * method casts it without checking.
     */
    public final b0_2 database;

    /**
     * version is passed on to c0_2 together with 0. Nothing is validated here.
     */
    public DatabaseSchemaCallback(b0_2 database, int version, int variant) {
        super(version, 0);
        this.variant = variant;
        this.database = database;
    }

    /**
     * Passes the complete schema for the selected variant as CREATE statements. Every statement
     * uses IF NOT EXISTS, so running it again leaves existing tables and their rows untouched,
     * even where their shape differs. Such a difference only surfaces in the comparison in o.
     */
    @Override
    public final void f(c1.c_2 db) {
        switch (this.variant) {
            case 0:
                // Dependency names WorkSpec in its foreign keys before WorkSpec is created. SQLite
                // accepts this because foreign keys are checked when rows change, not when a table
                // is declared.
                db.k("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.k("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.k("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // input_merger_class_name, required_network_type and content_uri_triggers are the
                // only nullable WorkSpec columns. o must describe them the same way, or its
                // comparison fails.
                db.k("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.k("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.k("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.k("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.k("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.k("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.k("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.k("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.k("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.k("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keyed on id 42 keeps exactly one row, so repeating this step
                // overwrites the stored hash instead of raising a primary key conflict. Each
                // variant writes its own hash literal.
                db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            default:
                // The app schema declares no foreign keys and no indices, and o builds empty sets
                // for both tables. Adding either here needs a matching change there.
                db.k("CREATE TABLE IF NOT EXISTS `ExerciseEntity` (`id` INTEGER NOT NULL, `timeInSeconds` INTEGER NOT NULL, `messages` TEXT NOT NULL, `name` TEXT NOT NULL, `nameUA` TEXT NOT NULL, `nameDE` TEXT NOT NULL, `nameES` TEXT NOT NULL, `namePT` TEXT NOT NULL, `namePL` TEXT NOT NULL, `nameFR` TEXT NOT NULL, `nameIT` TEXT NOT NULL, `nameTR` TEXT NOT NULL, `nameRU` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `shortDescriptionUA` TEXT NOT NULL, `shortDescriptionDE` TEXT NOT NULL, `shortDescriptionES` TEXT NOT NULL, `shortDescriptionPT` TEXT NOT NULL, `shortDescriptionPL` TEXT NOT NULL, `shortDescriptionFR` TEXT NOT NULL, `shortDescriptionIT` TEXT NOT NULL, `shortDescriptionTR` TEXT NOT NULL, `shortDescriptionRU` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // With AUTOINCREMENT, SQLite never reuses the id of a deleted row. o still
                // describes id only as INTEGER, NOT NULL, at key position 1.
                db.k("CREATE TABLE IF NOT EXISTS `MessageEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `messageUA` TEXT NOT NULL, `messageDE` TEXT NOT NULL, `messageES` TEXT NOT NULL, `messagePT` TEXT NOT NULL, `messagePL` TEXT NOT NULL, `messageFR` TEXT NOT NULL, `messageIT` TEXT NOT NULL, `messageTR` TEXT NOT NULL, `messageRU` TEXT NOT NULL)");
                db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc1b6bc5e36bb578fcb60ba29f5f08ca')");
                break;
        }
    }

    /**
     * Drops every table of the selected variant and then walks the list in g of the database. IF
     * EXISTS means tables that are already gone raise no error. Neither variant drops
     * room_master_table.
     */
    @Override
    public final void g(c1.c_2 db) {
        int i = 0;
        int variant = this.variant;
        b0_2 roomDatabase = this.database;
        switch (variant) {
            case 0:
                db.k("DROP TABLE IF EXISTS `Dependency`");
                db.k("DROP TABLE IF EXISTS `WorkSpec`");
                db.k("DROP TABLE IF EXISTS `WorkTag`");
                db.k("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.k("DROP TABLE IF EXISTS `WorkName`");
                db.k("DROP TABLE IF EXISTS `WorkProgress`");
                db.k("DROP TABLE IF EXISTS `Preference`");
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) roomDatabase;
                int ignored = WorkDatabase_Impl.v;
                List workCallbacks = workDatabase.g;
                // A null list is allowed and simply skips the loop.
                if (workCallbacks != null) {
                    int workSize = workCallbacks.size();
                    // workSize is read once. Entries added during the loop are not visited, and
                    // removing entries makes get(i) throw IndexOutOfBoundsException. An element
                    // that is not a DatabaseCallback throws ClassCastException, and a null element
                    // throws NullPointerException from getClass.
                    while (i < workSize) {
                        ((DatabaseCallback) workDatabase.g.get(i)).getClass();
                        i++;
                    }
                    break;
                } else {
                    break;
                }
            default:
                db.k("DROP TABLE IF EXISTS `ExerciseEntity`");
                db.k("DROP TABLE IF EXISTS `MessageEntity`");
                List appCallbacks = ((AppDatabase_Impl) roomDatabase).g;
                if (appCallbacks != null) {
                    int appSize = appCallbacks.size();
                    while (i < appSize) {
                        ((DatabaseCallback) ((AppDatabase_Impl) this.database).g.get(i)).getClass();
                        i++;
                    }
                    break;
                } else {
                    break;
                }
        }
    }

    /**
     * Passes no SQL at all. It only walks the list in g of the selected database, under the same
     * null and size rules as g.
     */
    @Override
    public final void k(c1.c_2 db) {
        int i = 0;
        int variant = this.variant;
        b0_2 roomDatabase = this.database;
        switch (variant) {
            case 0:
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) roomDatabase;
                int ignored = WorkDatabase_Impl.v;
                List workCallbacks = workDatabase.g;
                if (workCallbacks != null) {
                    int workSize = workCallbacks.size();
                    while (i < workSize) {
                        ((DatabaseCallback) workDatabase.g.get(i)).getClass();
                        i++;
                    }
                    break;
                } else {
                    break;
                }
            default:
                List appCallbacks = ((AppDatabase_Impl) roomDatabase).g;
                if (appCallbacks != null) {
                    int appSize = appCallbacks.size();
                    while (i < appSize) {
                        ((DatabaseCallback) ((AppDatabase_Impl) this.database).g.get(i)).getClass();
                        i++;
                    }
                    break;
                } else {
                    break;
                }
        }
    }

    /**
     * Stores db in field a, runs m(db), then calls DatabaseCallback.onOpen(db) once per list
     * entry. With three entries, onOpen runs three times with the same db.
     */
    @Override
    public final void l(c1.c_2 db) {
        int i = 0;
        int variant = this.variant;
        switch (variant) {
            case 0:
                b0_2 roomDatabase = this.database;
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) roomDatabase;
                int ignored = WorkDatabase_Impl.v;
                // a is assigned before m and the callbacks run, so both see the connection already
                // stored.
                workDatabase.a = db;
                // SQLite leaves foreign keys off on each new connection unless told otherwise.
                // Without this line, the ON DELETE CASCADE and ON UPDATE CASCADE clauses of the
                // work tables are not enforced. The app variant declares no foreign keys and skips
                // this step.
                db.k("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) roomDatabase).m(db);
                List workCallbacks = ((WorkDatabase_Impl) this.database).g;
                if (workCallbacks != null) {
                    int workSize = workCallbacks.size();
                    while (i < workSize) {
                        ((DatabaseCallback) ((WorkDatabase_Impl) this.database).g.get(i)).getClass();
                        // onOpen is static, so each pass calls it with db no matter which element
                        // is current. The element itself is only cast and null-checked.
                        DatabaseCallback.onOpen(db);
                        i++;
                    }
                    break;
                } else {
                    break;
                }
            default:
                ((AppDatabase_Impl) this.database).a = db;
                ((AppDatabase_Impl) this.database).m(db);
                List appCallbacks = ((AppDatabase_Impl) this.database).g;
                if (appCallbacks != null) {
                    int appSize = appCallbacks.size();
                    while (i < appSize) {
                        ((DatabaseCallback) ((AppDatabase_Impl) this.database).g.get(i)).getClass();
                        DatabaseCallback.onOpen(db);
                        i++;
                    }
                    break;
                } else {
                    break;
                }
        }
    }

    @Override
    public final void m() {
    }

    /**
     * Both variants make the identical call u_2.h(db).
     */
    @Override
    public final void n(c1.c_2 db) {
        switch (this.variant) {
            case 0:
                u_2.h(db);
                break;
            default:
                u_2.h(db);
                break;
        }
    }

    /**
     * Builds each table's expected description and compares it with e_2.a(db, table) by equals, in
     * a fixed order. The first mismatch returns d0_2(false, message) and no later table is
     * compared. d0_2(true, null) comes back only when every table matched. The message names the
     * table and its model class, then shows the expected and found descriptions.
     */
    @Override
    public final d0_2 o(c1.c_2 db) {
        d0_2 result;
        switch (this.variant) {
            case 0:
                HashMap dependencyColumns = new HashMap(2);
                // The first a_2 argument follows the table's PRIMARY KEY clause: 1 and 2 for the
                // two key columns in key order, 0 for columns outside the key. The last argument
                // is true exactly where the CREATE statement says NOT NULL.
                dependencyColumns.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
                dependencyColumns.put("prerequisite_id", new a_2(2, 1, "prerequisite_id", "TEXT", null, true));
                HashSet dependencyForeignKeys = new HashSet(2);
                dependencyForeignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                dependencyForeignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet dependencyIndices = new HashSet(2);
                dependencyIndices.add(new d_2("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                dependencyIndices.add(new d_2("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                e_2 dependencyExpected = new e_2("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                e_2 dependencyFound = e_2.a(db, "Dependency");
                if (!dependencyExpected.equals(dependencyFound)) {
                    return new d0_2(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
                }
                // Capacity 25 equals the 25 columns put below. HashMap(25) rounds up to 32 buckets
                // with a threshold of 24, so the 25th put still triggers one resize. The number
                // affects sizing only, not the comparison.
                HashMap workSpecColumns = new HashMap(25);
                workSpecColumns.put("id", new a_2(1, 1, "id", "TEXT", null, true));
                workSpecColumns.put("state", new a_2(0, 1, "state", "INTEGER", null, true));
                workSpecColumns.put("worker_class_name", new a_2(0, 1, "worker_class_name", "TEXT", null, true));
                workSpecColumns.put("input_merger_class_name", new a_2(0, 1, "input_merger_class_name", "TEXT", null, false));
                workSpecColumns.put("input", new a_2(0, 1, "input", "BLOB", null, true));
                workSpecColumns.put("output", new a_2(0, 1, "output", "BLOB", null, true));
                workSpecColumns.put("initial_delay", new a_2(0, 1, "initial_delay", "INTEGER", null, true));
                workSpecColumns.put("interval_duration", new a_2(0, 1, "interval_duration", "INTEGER", null, true));
                workSpecColumns.put("flex_duration", new a_2(0, 1, "flex_duration", "INTEGER", null, true));
                workSpecColumns.put("run_attempt_count", new a_2(0, 1, "run_attempt_count", "INTEGER", null, true));
                workSpecColumns.put("backoff_policy", new a_2(0, 1, "backoff_policy", "INTEGER", null, true));
                workSpecColumns.put("backoff_delay_duration", new a_2(0, 1, "backoff_delay_duration", "INTEGER", null, true));
                workSpecColumns.put("period_start_time", new a_2(0, 1, "period_start_time", "INTEGER", null, true));
                workSpecColumns.put("minimum_retention_duration", new a_2(0, 1, "minimum_retention_duration", "INTEGER", null, true));
                workSpecColumns.put("schedule_requested_at", new a_2(0, 1, "schedule_requested_at", "INTEGER", null, true));
                workSpecColumns.put("run_in_foreground", new a_2(0, 1, "run_in_foreground", "INTEGER", null, true));
                workSpecColumns.put("out_of_quota_policy", new a_2(0, 1, "out_of_quota_policy", "INTEGER", null, true));
                workSpecColumns.put("required_network_type", new a_2(0, 1, "required_network_type", "INTEGER", null, false));
                workSpecColumns.put("requires_charging", new a_2(0, 1, "requires_charging", "INTEGER", null, true));
                workSpecColumns.put("requires_device_idle", new a_2(0, 1, "requires_device_idle", "INTEGER", null, true));
                workSpecColumns.put("requires_battery_not_low", new a_2(0, 1, "requires_battery_not_low", "INTEGER", null, true));
                workSpecColumns.put("requires_storage_not_low", new a_2(0, 1, "requires_storage_not_low", "INTEGER", null, true));
                workSpecColumns.put("trigger_content_update_delay", new a_2(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
                workSpecColumns.put("trigger_max_content_delay", new a_2(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
                workSpecColumns.put("content_uri_triggers", new a_2(0, 1, "content_uri_triggers", "BLOB", null, false));
                // WorkSpec's CREATE statement declares no foreign keys, so this set stays empty.
                HashSet workSpecForeignKeys = new HashSet(0);
                HashSet workSpecIndices = new HashSet(2);
                workSpecIndices.add(new d_2("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                workSpecIndices.add(new d_2("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                e_2 workSpecExpected = new e_2("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                e_2 workSpecFound = e_2.a(db, "WorkSpec");
                if (!workSpecExpected.equals(workSpecFound)) {
                    return new d0_2(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
                }
                HashMap workTagColumns = new HashMap(2);
                workTagColumns.put("tag", new a_2(1, 1, "tag", "TEXT", null, true));
                workTagColumns.put("work_spec_id", new a_2(2, 1, "work_spec_id", "TEXT", null, true));
                HashSet workTagForeignKeys = new HashSet(1);
                workTagForeignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet workTagIndices = new HashSet(1);
                workTagIndices.add(new d_2("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                e_2 workTagExpected = new e_2("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                e_2 workTagFound = e_2.a(db, "WorkTag");
                if (!workTagExpected.equals(workTagFound)) {
                    return new d0_2(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
                }
                HashMap systemIdInfoColumns = new HashMap(2);
                systemIdInfoColumns.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
                systemIdInfoColumns.put("system_id", new a_2(0, 1, "system_id", "INTEGER", null, true));
                HashSet systemIdInfoForeignKeys = new HashSet(1);
                systemIdInfoForeignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet systemIdInfoIndices = new HashSet(0);
                e_2 systemIdInfoExpected = new e_2("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, systemIdInfoIndices);
                e_2 systemIdInfoFound = e_2.a(db, "SystemIdInfo");
                if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                    return new d0_2(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound);
                }
                HashMap workNameColumns = new HashMap(2);
                workNameColumns.put("name", new a_2(1, 1, "name", "TEXT", null, true));
                workNameColumns.put("work_spec_id", new a_2(2, 1, "work_spec_id", "TEXT", null, true));
                HashSet workNameForeignKeys = new HashSet(1);
                workNameForeignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet workNameIndices = new HashSet(1);
                workNameIndices.add(new d_2("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                e_2 workNameExpected = new e_2("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                e_2 workNameFound = e_2.a(db, "WorkName");
                if (!workNameExpected.equals(workNameFound)) {
                    return new d0_2(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
                }
                HashMap workProgressColumns = new HashMap(2);
                workProgressColumns.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
                workProgressColumns.put("progress", new a_2(0, 1, "progress", "BLOB", null, true));
                HashSet workProgressForeignKeys = new HashSet(1);
                workProgressForeignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet workProgressIndices = new HashSet(0);
                e_2 workProgressExpected = new e_2("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
                e_2 workProgressFound = e_2.a(db, "WorkProgress");
                if (!workProgressExpected.equals(workProgressFound)) {
                    return new d0_2(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
                }
                HashMap preferenceColumns = new HashMap(2);
                preferenceColumns.put("key", new a_2(1, 1, "key", "TEXT", null, true));
                preferenceColumns.put("long_value", new a_2(0, 1, "long_value", "INTEGER", null, false));
                HashSet preferenceForeignKeys = new HashSet(0);
                HashSet preferenceIndices = new HashSet(0);
                e_2 preferenceExpected = new e_2("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                e_2 preferenceFound = e_2.a(db, "Preference");
                if (!preferenceExpected.equals(preferenceFound)) {
                    // Preference is the last work table, so its outcome becomes the method's
                    // result instead of an early return.
                    result = new d0_2(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound);
                } else {
                    result = new d0_2(true, null);
                }
                break;
            default:
                // 23 columns: id, timeInSeconds and messages, plus name and shortDescription, each
                // in a base form and nine suffixed forms (3 + 10 + 10).
                HashMap exerciseColumns = new HashMap(23);
                exerciseColumns.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
                exerciseColumns.put("timeInSeconds", new a_2(0, 1, "timeInSeconds", "INTEGER", null, true));
                exerciseColumns.put("messages", new a_2(0, 1, "messages", "TEXT", null, true));
                exerciseColumns.put("name", new a_2(0, 1, "name", "TEXT", null, true));
                exerciseColumns.put("nameUA", new a_2(0, 1, "nameUA", "TEXT", null, true));
                exerciseColumns.put("nameDE", new a_2(0, 1, "nameDE", "TEXT", null, true));
                exerciseColumns.put("nameES", new a_2(0, 1, "nameES", "TEXT", null, true));
                exerciseColumns.put("namePT", new a_2(0, 1, "namePT", "TEXT", null, true));
                exerciseColumns.put("namePL", new a_2(0, 1, "namePL", "TEXT", null, true));
                exerciseColumns.put("nameFR", new a_2(0, 1, "nameFR", "TEXT", null, true));
                exerciseColumns.put("nameIT", new a_2(0, 1, "nameIT", "TEXT", null, true));
                exerciseColumns.put("nameTR", new a_2(0, 1, "nameTR", "TEXT", null, true));
                exerciseColumns.put("nameRU", new a_2(0, 1, "nameRU", "TEXT", null, true));
                exerciseColumns.put("shortDescription", new a_2(0, 1, "shortDescription", "TEXT", null, true));
                exerciseColumns.put("shortDescriptionUA", new a_2(0, 1, "shortDescriptionUA", "TEXT", null, true));
                exerciseColumns.put("shortDescriptionDE", new a_2(0, 1, "shortDescriptionDE", "TEXT", null, true));
                exerciseColumns.put("shortDescriptionES", new a_2(0, 1, "shortDescriptionES", "TEXT", null, true));
                exerciseColumns.put("shortDescriptionPT", new a_2(0, 1, "shortDescriptionPT", "TEXT", null, true));
                exerciseColumns.put("shortDescriptionPL", new a_2(0, 1, "shortDescriptionPL", "TEXT", null, true));
                exerciseColumns.put("shortDescriptionFR", new a_2(0, 1, "shortDescriptionFR", "TEXT", null, true));
                exerciseColumns.put("shortDescriptionIT", new a_2(0, 1, "shortDescriptionIT", "TEXT", null, true));
                exerciseColumns.put("shortDescriptionTR", new a_2(0, 1, "shortDescriptionTR", "TEXT", null, true));
                exerciseColumns.put("shortDescriptionRU", new a_2(0, 1, "shortDescriptionRU", "TEXT", null, true));
                HashSet exerciseForeignKeys = new HashSet(0);
                HashSet exerciseIndices = new HashSet(0);
                e_2 exerciseExpected = new e_2("ExerciseEntity", exerciseColumns, exerciseForeignKeys, exerciseIndices);
                e_2 exerciseFound = e_2.a(db, "ExerciseEntity");
                // MessageEntity is compared only after ExerciseEntity matched. This keeps the same
                // first-mismatch rule as the work variant.
                if (!exerciseExpected.equals(exerciseFound)) {
                    result = new d0_2(false, "ExerciseEntity(com.belreza.antistress.alti.data.models.ExerciseEntity).\n Expected:\n" + exerciseExpected + "\n Found:\n" + exerciseFound);
                } else {
                    HashMap messageColumns = new HashMap(11);
                    // id sits at key position 1 even though the CREATE statement declares the key
                    // inline with AUTOINCREMENT.
                    messageColumns.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
                    messageColumns.put("message", new a_2(0, 1, "message", "TEXT", null, true));
                    messageColumns.put("messageUA", new a_2(0, 1, "messageUA", "TEXT", null, true));
                    messageColumns.put("messageDE", new a_2(0, 1, "messageDE", "TEXT", null, true));
                    messageColumns.put("messageES", new a_2(0, 1, "messageES", "TEXT", null, true));
                    messageColumns.put("messagePT", new a_2(0, 1, "messagePT", "TEXT", null, true));
                    messageColumns.put("messagePL", new a_2(0, 1, "messagePL", "TEXT", null, true));
                    messageColumns.put("messageFR", new a_2(0, 1, "messageFR", "TEXT", null, true));
                    messageColumns.put("messageIT", new a_2(0, 1, "messageIT", "TEXT", null, true));
                    messageColumns.put("messageTR", new a_2(0, 1, "messageTR", "TEXT", null, true));
                    messageColumns.put("messageRU", new a_2(0, 1, "messageRU", "TEXT", null, true));
                    HashSet messageForeignKeys = new HashSet(0);
                    HashSet messageIndices = new HashSet(0);
                    e_2 messageExpected = new e_2("MessageEntity", messageColumns, messageForeignKeys, messageIndices);
                    e_2 messageFound = e_2.a(db, "MessageEntity");
                    if (!messageExpected.equals(messageFound)) {
                        result = new d0_2(false, "MessageEntity(com.belreza.antistress.alti.data.models.MessageEntity).\n Expected:\n" + messageExpected + "\n Found:\n" + messageFound);
                    } else {
                        result = new d0_2(true, null);
                    }
                }
                break;
        }
        return result;
    }
}
