/*
 * Deletes one imageJama row per PicHolder, matched on its primary key. bind fills the only
 * placeholder with the holder's picName.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.PicHolder;

public class ImageDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public ImageDeletionAdapter(ImageDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `imageJama` WHERE `picName` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        String picName = ((PicHolder)entity).picName;
        // A null picName is bound as SQL NULL, and picName = NULL is never true, so no row is
        // removed.
        if (picName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, picName);
        }

    }
}
