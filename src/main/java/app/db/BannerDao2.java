/*
 * Reads the bannerJama table through Room. Each query method acquires a pooled RoomSQLiteQuery,
 * refuses to run on the main thread and walks the cursor into a list or a count. It then closes
 * the cursor and releases the statement in finally, so both are returned even when mapping throws.
 * Rows come back sorted by message text in descending order, so "b" precedes "a".
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.model.Message;

import java.util.ArrayList;
import java.util.List;

public final class BannerDao2 implements BannerDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter deletionAdapter;

    public List<Message> getAllBanners() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM bannerJama ORDER BY message DESC", 0);
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, statement, false);

        List<Message> banners;
        try {
            // SELECT * is read by column name rather than position, so the lookup throws
            // IllegalArgumentException if no message column comes back.
            int columnIndex = cursor.getColumnIndexOrThrow("message");
            // getCount sizes the list up front. An empty table yields an empty list, never null.
            List<Message> result = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                String message = cursor.getString(columnIndex);
                Message banner = new Message(message);
                result.add(banner);
            }

            banners = result;
        } finally {
            cursor.close();
            statement.release();
        }

        return banners;
    }

    public List<String> getAllMessages() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT message FROM bannerJama ORDER BY message DESC", 0);
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, statement, false);

        List<String> messages;
        try {
            List<String> result = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                // Only one column is selected, so index 0 is always message.
                String message = cursor.getString(0);
                result.add(message);
            }

            messages = result;
        } finally {
            cursor.close();
            statement.release();
        }

        return messages;
    }

    public int getBannerCount() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM bannerJama", 0);
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, statement, false);

        int count;
        try {
            // COUNT(*) returns exactly one row even for an empty table, giving 0. The moveToFirst
            // fallback also yields 0 if no row comes back.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }

        return count;
    }

    public BannerDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new BannerInsertionAdapter(this, database);
        this.deletionAdapter = new BannerDeletionAdapter(this, database);
        new BannerDeleteAllQuery(this, database);
    }
}
