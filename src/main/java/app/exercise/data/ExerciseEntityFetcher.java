/*
 * Runs one prepared Room query against the ExerciseEntity table and turns every result row into an
 * ExerciseEntity, returning them in an ArrayList. The owning DAO builds and binds the
 * RoomSQLiteQuery, creates a fetcher with a kind and calls call() straight away. Both call() and
 * queryEntities() switch on kind, but both branches map rows the same way, so kind 0 (all rows)
 * and kind 1 (by id) differ only in the query handed in. The DAO supplies the database to query
 * and the converter used for the messages column. Once mapping starts, the cursor is closed and
 * the query released whether mapping finishes or throws, so a fetcher serves a single call.
 */
package app.exercise.data;

import converters.MessagesConverter;

import android.database.Cursor;

import com.belreza.antistress.alti.data.models.ExerciseEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implements the raw Callable, so the list comes back typed as Object and the DAO returns it
 * unchanged to its caller.
 */
public final class ExerciseEntityFetcher implements Callable {
    /**
     * Set by the DAO: 0 for the full-table query, 1 for the lookup by id. Any value other than 0
     * takes the default branches.
     */
    public final int kind;
    /**
     * Owning DAO, read on each run for its database and its converter.
     */
    public final ExerciseDaoImpl this$0;
    /**
     * Bound by the DAO before construction and released in the finally block, after which it must
     * not be run again.
     */
    public final RoomSQLiteQuery val$__statement;

    public ExerciseEntityFetcher(ExerciseDaoImpl exerciseDaoImpl, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.this$0 = exerciseDaoImpl;
        this.val$__statement = statement;
    }

    /**
     * Opens a cursor for the stored query, resolves every column index by name, then builds one
     * entity per row. For example, a cursor of 3 rows presizes the list to 3 and loops 3 times. A
     * cursor with no rows gives an empty list, never null.
     */
    public final ArrayList queryEntities() {
        // Both arms carry identical mapping code, so the branch chosen does not change which
        // columns are read or how.
        switch (this.kind) {
            case 0: {
                // The cursor is opened before the try block. If opening fails, the finally block
                // is skipped and release() is not called on the statement.
                Cursor cursor = DBUtil.query(this.this$0.database, this.val$__statement, false, null);
                try {
                    // Indexes are looked up once, by name, so the mapping does not depend on the
                    // column order of SELECT *. A missing column throws here, before any row is
                    // mapped, and the finally block still closes and releases.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int timeInSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeInSeconds");
                    int messagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messages");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int nameUAIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameUA");
                    int nameDEIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameDE");
                    int nameESIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameES");
                    int namePTIndex = CursorUtil.getColumnIndexOrThrow(cursor, "namePT");
                    int namePLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "namePL");
                    int nameFRIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameFR");
                    int nameITIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameIT");
                    int nameTRIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameTR");
                    int nameRUIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameRU");
                    int shortDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
                    int shortDescriptionUAIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescriptionUA");
                    int shortDescriptionDEIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescriptionDE");
                    int shortDescriptionESIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescriptionES");
                    int shortDescriptionPTIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescriptionPT");
                    int shortDescriptionPLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescriptionPL");
                    int shortDescriptionFRIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescriptionFR");
                    int shortDescriptionITIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescriptionIT");
                    int shortDescriptionTRIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescriptionTR");
                    int shortDescriptionRUIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescriptionRU");
                    // Presized from getCount(). The 23 indexes above cover id, timeInSeconds,
                    // messages and the ten name and ten shortDescription columns.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext() both advances and
                    // reports whether another row exists.
                    while (cursor.moveToNext()) {
                        ExerciseEntity exerciseEntity = new ExerciseEntity();
                        // The two numeric columns are read without an isNull check, unlike every
                        // text column below.
                        exerciseEntity.setId(cursor.getLong(idIndex));
                        exerciseEntity.setTimeInSeconds(cursor.getLong(timeInSecondsIndex));
                        // A SQL NULL stays a Java null instead of being read through getString.
                        String messages = cursor.isNull(messagesIndex) ? null : cursor.getString(messagesIndex);
                        // The result of getClass() is discarded. The line only dereferences the
                        // converter field, which throws NullPointerException if it is null, while
                        // the conversion on the next line is a static call.
                        this.this$0.converter.getClass();
                        // The converter receives null whenever the messages column is NULL.
                        exerciseEntity.setMessages(MessagesConverter.toMessages(messages));
                        exerciseEntity.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                        exerciseEntity.setNameUA(cursor.isNull(nameUAIndex) ? null : cursor.getString(nameUAIndex));
                        exerciseEntity.setNameDE(cursor.isNull(nameDEIndex) ? null : cursor.getString(nameDEIndex));
                        exerciseEntity.setNameES(cursor.isNull(nameESIndex) ? null : cursor.getString(nameESIndex));
                        exerciseEntity.setNamePT(cursor.isNull(namePTIndex) ? null : cursor.getString(namePTIndex));
                        exerciseEntity.setNamePL(cursor.isNull(namePLIndex) ? null : cursor.getString(namePLIndex));
                        exerciseEntity.setNameFR(cursor.isNull(nameFRIndex) ? null : cursor.getString(nameFRIndex));
                        exerciseEntity.setNameIT(cursor.isNull(nameITIndex) ? null : cursor.getString(nameITIndex));
                        exerciseEntity.setNameTR(cursor.isNull(nameTRIndex) ? null : cursor.getString(nameTRIndex));
                        exerciseEntity.setNameRU(cursor.isNull(nameRUIndex) ? null : cursor.getString(nameRUIndex));
                        // Same null-preserving read for the ten short description columns as for
                        // the names above.
                        exerciseEntity.setShortDescription(cursor.isNull(shortDescriptionIndex) ? null : cursor.getString(shortDescriptionIndex));
                        exerciseEntity.setShortDescriptionUA(cursor.isNull(shortDescriptionUAIndex) ? null : cursor.getString(shortDescriptionUAIndex));
                        exerciseEntity.setShortDescriptionDE(cursor.isNull(shortDescriptionDEIndex) ? null : cursor.getString(shortDescriptionDEIndex));
                        exerciseEntity.setShortDescriptionES(cursor.isNull(shortDescriptionESIndex) ? null : cursor.getString(shortDescriptionESIndex));
                        exerciseEntity.setShortDescriptionPT(cursor.isNull(shortDescriptionPTIndex) ? null : cursor.getString(shortDescriptionPTIndex));
                        exerciseEntity.setShortDescriptionPL(cursor.isNull(shortDescriptionPLIndex) ? null : cursor.getString(shortDescriptionPLIndex));
                        exerciseEntity.setShortDescriptionFR(cursor.isNull(shortDescriptionFRIndex) ? null : cursor.getString(shortDescriptionFRIndex));
                        exerciseEntity.setShortDescriptionIT(cursor.isNull(shortDescriptionITIndex) ? null : cursor.getString(shortDescriptionITIndex));
                        exerciseEntity.setShortDescriptionTR(cursor.isNull(shortDescriptionTRIndex) ? null : cursor.getString(shortDescriptionTRIndex));
                        exerciseEntity.setShortDescriptionRU(cursor.isNull(shortDescriptionRUIndex) ? null : cursor.getString(shortDescriptionRUIndex));
                        // Rows are added in cursor order. This code adds no ORDER BY, so the order
                        // is whatever the query yields.
                        arrayList.add(exerciseEntity);
                    }
                    // The finally block runs before the list reaches the caller, so the cursor is
                    // already closed by then.
                    return arrayList;
                } finally {
                    // This runs on a normal return and when mapping throws. The cursor is closed
                    // first, then release() is called on the statement.
                    cursor.close();
                    this.val$__statement.release();
                }
            }
            // Taken for kind 1 from getById and for any other non-zero kind. The id is already
            // bound at index 1, so for getById(5) the cursor holds only rows whose id is 5, and an
            // unknown id gives an empty list.
            default: {
                // As in the kind 0 branch, the cursor is opened before the try, so a failure here
                // skips close and release.
                Cursor cursor = DBUtil.query(this.this$0.database, this.val$__statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int timeInSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeInSeconds");
                    int messagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messages");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int nameUAIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameUA");
                    int nameDEIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameDE");
                    int nameESIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameES");
                    int namePTIndex = CursorUtil.getColumnIndexOrThrow(cursor, "namePT");
                    int namePLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "namePL");
                    int nameFRIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameFR");
                    int nameITIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameIT");
                    int nameTRIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameTR");
                    int nameRUIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameRU");
                    int shortDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
                    int shortDescriptionUAIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescriptionUA");
                    int shortDescriptionDEIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescriptionDE");
                    int shortDescriptionESIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescriptionES");
                    int shortDescriptionPTIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescriptionPT");
                    int shortDescriptionPLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescriptionPL");
                    int shortDescriptionFRIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescriptionFR");
                    int shortDescriptionITIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescriptionIT");
                    int shortDescriptionTRIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescriptionTR");
                    int shortDescriptionRUIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescriptionRU");
                    // Sized from the row count as above. The mapping below matches the kind 0
                    // branch field for field.
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ExerciseEntity exerciseEntity2 = new ExerciseEntity();
                        exerciseEntity2.setId(cursor.getLong(idIndex));
                        exerciseEntity2.setTimeInSeconds(cursor.getLong(timeInSecondsIndex));
                        String messages = cursor.isNull(messagesIndex) ? null : cursor.getString(messagesIndex);
                        this.this$0.converter.getClass();
                        exerciseEntity2.setMessages(MessagesConverter.toMessages(messages));
                        exerciseEntity2.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                        exerciseEntity2.setNameUA(cursor.isNull(nameUAIndex) ? null : cursor.getString(nameUAIndex));
                        exerciseEntity2.setNameDE(cursor.isNull(nameDEIndex) ? null : cursor.getString(nameDEIndex));
                        exerciseEntity2.setNameES(cursor.isNull(nameESIndex) ? null : cursor.getString(nameESIndex));
                        exerciseEntity2.setNamePT(cursor.isNull(namePTIndex) ? null : cursor.getString(namePTIndex));
                        exerciseEntity2.setNamePL(cursor.isNull(namePLIndex) ? null : cursor.getString(namePLIndex));
                        exerciseEntity2.setNameFR(cursor.isNull(nameFRIndex) ? null : cursor.getString(nameFRIndex));
                        exerciseEntity2.setNameIT(cursor.isNull(nameITIndex) ? null : cursor.getString(nameITIndex));
                        exerciseEntity2.setNameTR(cursor.isNull(nameTRIndex) ? null : cursor.getString(nameTRIndex));
                        exerciseEntity2.setNameRU(cursor.isNull(nameRUIndex) ? null : cursor.getString(nameRUIndex));
                        exerciseEntity2.setShortDescription(cursor.isNull(shortDescriptionIndex) ? null : cursor.getString(shortDescriptionIndex));
                        exerciseEntity2.setShortDescriptionUA(cursor.isNull(shortDescriptionUAIndex) ? null : cursor.getString(shortDescriptionUAIndex));
                        exerciseEntity2.setShortDescriptionDE(cursor.isNull(shortDescriptionDEIndex) ? null : cursor.getString(shortDescriptionDEIndex));
                        exerciseEntity2.setShortDescriptionES(cursor.isNull(shortDescriptionESIndex) ? null : cursor.getString(shortDescriptionESIndex));
                        exerciseEntity2.setShortDescriptionPT(cursor.isNull(shortDescriptionPTIndex) ? null : cursor.getString(shortDescriptionPTIndex));
                        exerciseEntity2.setShortDescriptionPL(cursor.isNull(shortDescriptionPLIndex) ? null : cursor.getString(shortDescriptionPLIndex));
                        exerciseEntity2.setShortDescriptionFR(cursor.isNull(shortDescriptionFRIndex) ? null : cursor.getString(shortDescriptionFRIndex));
                        exerciseEntity2.setShortDescriptionIT(cursor.isNull(shortDescriptionITIndex) ? null : cursor.getString(shortDescriptionITIndex));
                        exerciseEntity2.setShortDescriptionTR(cursor.isNull(shortDescriptionTRIndex) ? null : cursor.getString(shortDescriptionTRIndex));
                        exerciseEntity2.setShortDescriptionRU(cursor.isNull(shortDescriptionRUIndex) ? null : cursor.getString(shortDescriptionRUIndex));
                        arrayList2.add(exerciseEntity2);
                    }
                    // Returned through call() to getById as an Object.
                    return arrayList2;
                } finally {
                    cursor.close();
                    // Runs on return and on any exception from the mapping, after the cursor is
                    // closed. From here on the query is back with Room, so this fetcher cannot run
                    // again.
                    this.val$__statement.release();
                }
            }
        }
    }

    /**
     * The DAO calls this directly on its own thread rather than handing the Callable to an
     * executor.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both cases delegate to queryEntities(), which switches on kind again to pick its branch.
        switch (this.kind) {
            case 0:
                return queryEntities();
            default:
                return queryEntities();
        }
    }
}
