/*
 * Stores PicHolder names in imageJama. OR REPLACE makes a repeated name such as "a.png" replace
 * its existing row rather than fail on the primary key.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.PicHolder;

public class ImageInsertionAdapter extends EntityInsertionAdapter {
    public ImageInsertionAdapter(ImageDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `imageJama`(`picName`) VALUES (?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        String picName = ((PicHolder)entity).picName;
        // A null name is bound as SQL NULL, which the NOT NULL column then refuses.
        if (picName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, picName);
        }

    }
}
