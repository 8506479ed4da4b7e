/*
 * Reads the imageJama table through Room. Each query takes a pooled RoomSQLiteQuery, asserts it is
 * off the main thread and turns the cursor into PicHolder objects, names or a count. The cursor is
 * closed and the statement released in finally whatever happens while reading. Both list queries
 * sort picName descending, so "b.png" comes before "a.png".
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.model.PicHolder;

import java.util.ArrayList;
import java.util.List;

public final class ImageDao implements ImageQueries {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter deletionAdapter;

    public List<PicHolder> getAllImages() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM imageJama ORDER BY picName DESC", 0);
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, statement, false);

        List<PicHolder> pictures;
        try {
            // SELECT * returns every column, so picName is looked up by name. The lookup throws
            // IllegalArgumentException if that column is absent.
            int columnIndex = cursor.getColumnIndexOrThrow("picName");
            // The list is presized from the row count. No rows give an empty list, never null.
            List<PicHolder> result = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                String picName = cursor.getString(columnIndex);
                PicHolder picture = new PicHolder(picName);
                result.add(picture);
            }

            pictures = result;
        } finally {
            cursor.close();
            statement.release();
        }

        return pictures;
    }

    public List<String> getAllPicNames() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT picName FROM imageJama ORDER BY picName DESC", 0);
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, statement, false);

        List<String> picNames;
        try {
            List<String> result = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                // The query selects picName alone, so it is always column 0.
                String picName = cursor.getString(0);
                result.add(picName);
            }

            picNames = result;
        } finally {
            cursor.close();
            statement.release();
        }

        return picNames;
    }

    public int getImageCount() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM imageJama", 0);
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, statement, false);

        int count;
        try {
            // An aggregate COUNT(*) always yields one row, 0 for an empty table. If moveToFirst
            // still finds nothing, the result falls back to 0.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }

        return count;
    }

    public ImageDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new ImageInsertionAdapter(this, database);
        this.deletionAdapter = new ImageDeletionAdapter(this, database);
        new ImageDeleteAllQuery(this, database);
    }
}
