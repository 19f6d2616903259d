/*
 * Maps one ExerciseEntity onto one parameterized SQL statement. Room compiles the text from
 * createQuery, then calls bind for each entity before executing the statement. The messages list
 * goes through MessagesConverter so that it fits a single text column. Every other field is copied
 * as it stands.
 */
package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.exercise.data.ExerciseDaoImpl;

import com.belreza.antistress.alti.data.models.ExerciseEntity;
import com.belreza.antistress.alti.repo.db.AppDatabase;

import converters.MessagesConverter;

/**
 * Insert adapter of ExerciseEntity: a row with an id already stored replaces that row. Kind 7 is
 * the only kind the DAO builds.
 */
public final class EntityAdapter extends EntityInsertionAdapter<ExerciseEntity> {
    public final int kind;
    public final ExerciseDaoImpl dao;

    /**
     * The database goes to the superclass, which compiles and executes the statement against it.
     */
    public EntityAdapter(ExerciseDaoImpl dao, AppDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // The 23 column names and the 23 placeholders must stay in the same order. Placeholder n
        // receives whatever bind puts at index n, so adding a column means adding a name, a
        // question mark and a bind call together.
        return "INSERT OR REPLACE INTO `ExerciseEntity` (`id`,`timeInSeconds`,`messages`,`name`,`nameUA`,`nameDE`,`nameES`,`namePT`,`namePL`,`nameFR`,`nameIT`,`nameTR`,`nameRU`,`shortDescription`,`shortDescriptionUA`,`shortDescriptionDE`,`shortDescriptionES`,`shortDescriptionPT`,`shortDescriptionPL`,`shortDescriptionFR`,`shortDescriptionIT`,`shortDescriptionTR`,`shortDescriptionRU`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ExerciseEntity entity) {
        // SQLite indices start at 1. Here index 1 is id, index 2 is timeInSeconds, index 3 is
        // messages and index 23 is shortDescriptionRU.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTimeInSeconds());
        // Strings are bound with bindString and no null check, so MessagesConverter and every
        // string getter must return non-null text for the insert to succeed.
        statement.bindString(3, MessagesConverter.fromMessages(entity.getMessages()));
        statement.bindString(4, entity.getName());
        statement.bindString(5, entity.getNameUA());
        statement.bindString(6, entity.getNameDE());
        statement.bindString(7, entity.getNameES());
        statement.bindString(8, entity.getNamePT());
        statement.bindString(9, entity.getNamePL());
        statement.bindString(10, entity.getNameFR());
        statement.bindString(11, entity.getNameIT());
        statement.bindString(12, entity.getNameTR());
        statement.bindString(13, entity.getNameRU());
        statement.bindString(14, entity.getShortDescription());
        statement.bindString(15, entity.getShortDescriptionUA());
        statement.bindString(16, entity.getShortDescriptionDE());
        statement.bindString(17, entity.getShortDescriptionES());
        statement.bindString(18, entity.getShortDescriptionPT());
        statement.bindString(19, entity.getShortDescriptionPL());
        statement.bindString(20, entity.getShortDescriptionFR());
        statement.bindString(21, entity.getShortDescriptionIT());
        statement.bindString(22, entity.getShortDescriptionTR());
        statement.bindString(23, entity.getShortDescriptionRU());
    }
}
