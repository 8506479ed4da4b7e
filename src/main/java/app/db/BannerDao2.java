package app.db;

import android.database.Cursor;

import app.model.Message;

import b.s.r;
import b.s.t;

import java.util.ArrayList;
import java.util.List;

public final class BannerDao2 implements BannerDao {
    public final r database;
    public final b.s.c_2 insertionAdapter;
    public final b.s.b_2 deletionAdapter;

    public List<Message> getAllBanners() {
        // Descending order compares text bytewise by default: "alpha" (0x61) comes before "Bravo"
        // (0x42), since lowercase bytes are larger.
        t statement = t.a("SELECT * FROM bannerJama ORDER BY message DESC", 0);
        database.b();
        Cursor cursor = b.s.b.a_2.a(database, statement, false);

        List<Message> banners;
        try {
            int columnIndex = cursor.getColumnIndexOrThrow("message");
            // An empty table gives an empty list, never null.
            List<Message> result = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                String message = cursor.getString(columnIndex);
                Message banner = new Message(message);
                result.add(banner);
            }

            banners = result;
        } finally {
            // The cursor and the statement are released even if reading a row throws.
            cursor.close();
            statement.b();
        }

        return banners;
    }

    public List<String> getAllMessages() {
        t statement = t.a("SELECT message FROM bannerJama ORDER BY message DESC", 0);
        database.b();
        Cursor cursor = b.s.b.a_2.a(database, statement, false);

        List<String> messages;
        try {
            List<String> result = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                // Column 0 is message, the only column selected.
                String message = cursor.getString(0);
                result.add(message);
            }

            messages = result;
        } finally {
            cursor.close();
            statement.b();
        }

        return messages;
    }

    public int getBannerCount() {
        t statement = t.a("SELECT COUNT(*) FROM bannerJama", 0);
        database.b();
        Cursor cursor = b.s.b.a_2.a(database, statement, false);

        int count;
        try {
            // COUNT(*) always yields one row; the 0 fallback only covers an empty cursor.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.b();
        }

        return count;
    }

    public BannerDao2(r database) {
        this.database = database;
        this.insertionAdapter = new BannerInsertionAdapter(this, database);
        this.deletionAdapter = new BannerDeletionAdapter(this, database);
        new BannerDeleteAllQuery(this, database);
    }
}
