/*
 * Removes a banner by its primary key. bind copies the Message's message field into the single
 * placeholder, so one call deletes at most one row.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Message;

public class BannerDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public BannerDeletionAdapter(BannerDao2 dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `bannerJama` WHERE `message` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        String message = ((Message)entity).message;
        // A null binds SQL NULL, and message = NULL matches no row, so nothing is deleted.
        if (message == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, message);
        }

    }
}
