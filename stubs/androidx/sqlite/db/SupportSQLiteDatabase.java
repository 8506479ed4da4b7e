// Stand-in for SQLite's SupportSQLiteDatabase: the database an open helper's delegate receives.
package androidx.sqlite.db;

import android.database.Cursor;

public interface SupportSQLiteDatabase {
    void execSQL(String sql);

    Cursor query(String query);
}
