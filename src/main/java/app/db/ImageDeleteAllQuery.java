/*
 * Empties imageJama in a single statement. With no WHERE clause, every picture-name row is deleted
 * when it runs.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class ImageDeleteAllQuery extends SharedSQLiteStatement {
    public ImageDeleteAllQuery(ImageDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM imageJama";
    }
}
