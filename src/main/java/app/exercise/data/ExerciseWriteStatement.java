/*
 * Supplies the SQL text for a Room shared statement, chosen by the kind given at construction.
 * Kind 0 gives an update of every ExerciseEntity column matched by id, and any other value gives a
 * delete of all rows.
 */
package app.exercise.data;

import androidx.room.SharedSQLiteStatement;

import com.belreza.antistress.alti.repo.db.AppDatabase;

public final class ExerciseWriteStatement
        extends SharedSQLiteStatement {
    public final int kind;

    public ExerciseWriteStatement(AppDatabase appDatabase, int kind) {
        super(appDatabase);
        this.kind = kind;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Takes 24 arguments: 23 SET placeholders in column order, then the id again for
                // the WHERE clause.
                return "UPDATE OR ABORT `ExerciseEntity` SET `id` = ?,`timeInSeconds` = ?,`messages` = ?,`name` = ?,`nameUA` = ?,`nameDE` = ?,`nameES` = ?,`namePT` = ?,`namePL` = ?,`nameFR` = ?,`nameIT` = ?,`nameTR` = ?,`nameRU` = ?,`shortDescription` = ?,`shortDescriptionUA` = ?,`shortDescriptionDE` = ?,`shortDescriptionES` = ?,`shortDescriptionPT` = ?,`shortDescriptionPL` = ?,`shortDescriptionFR` = ?,`shortDescriptionIT` = ?,`shortDescriptionTR` = ?,`shortDescriptionRU` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM ExerciseEntity";
        }
    }
}
