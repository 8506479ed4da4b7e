package app.db;

import android.database.Cursor;

import app.model.PicHolder;

import b.s.r;
import b.s.t;

import java.util.ArrayList;
import java.util.List;

public final class ImageDao implements ImageQueries {
    public final r database;
    public final b.s.c_2 insertionAdapter;
    public final b.s.b_2 deletionAdapter;

    public List<PicHolder> getAllImages() {
        // Descending text order compares character by character: "img9" comes before "img10",
        // because '9' (0x39) is larger than '1' (0x31).
        t statement = t.a("SELECT * FROM imageJama ORDER BY picName DESC", 0);
        database.b();
        Cursor cursor = b.s.b.a_2.a(database, statement, false);

        List<PicHolder> pictures;
        try {
            int columnIndex = cursor.getColumnIndexOrThrow("picName");
            // An empty table gives an empty list, never null.
            List<PicHolder> result = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                String picName = cursor.getString(columnIndex);
                PicHolder picture = new PicHolder(picName);
                result.add(picture);
            }

            pictures = result;
        } finally {
            // The cursor and the statement are released even if reading a row throws.
            cursor.close();
            statement.b();
        }

        return pictures;
    }

    public List<String> getAllPicNames() {
        t statement = t.a("SELECT picName FROM imageJama ORDER BY picName DESC", 0);
        database.b();
        Cursor cursor = b.s.b.a_2.a(database, statement, false);

        List<String> picNames;
        try {
            List<String> result = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                // Column 0 is picName, the only column selected.
                String picName = cursor.getString(0);
                result.add(picName);
            }

            picNames = result;
        } finally {
            cursor.close();
            statement.b();
        }

        return picNames;
    }

    public int getImageCount() {
        t statement = t.a("SELECT COUNT(*) FROM imageJama", 0);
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

    public ImageDao(r database) {
        this.database = database;
        this.insertionAdapter = new ImageInsertionAdapter(this, database);
        this.deletionAdapter = new ImageDeletionAdapter(this, database);
        new ImageDeleteAllQuery(this, database);
    }
}
