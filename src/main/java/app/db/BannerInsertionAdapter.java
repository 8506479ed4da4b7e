/*
 * Writes Message objects into bannerJama. Because of OR REPLACE, inserting the text "hi" twice
 * leaves one row instead of failing on the primary key.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Message;

public class BannerInsertionAdapter extends EntityInsertionAdapter {
    public BannerInsertionAdapter(BannerDao2 dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `bannerJama`(`message`) VALUES (?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        String message = ((Message)entity).message;
        // A null message is still bound, as SQL NULL, and the column's NOT NULL constraint then
        // rejects the insert.
        if (message == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, message);
        }

    }
}
