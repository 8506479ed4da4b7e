// Stand-in for Room's RoomDatabase, over the platform's SQLite.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class RoomDatabase {
    /** The open helper, set by the implementation. */
    protected RoomOpenHelper mOpenHelper;

    /** Throws on the main thread, where a query would hold up the screen. */
    public void assertNotMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access the database on the main thread");
        }
    }

    public void beginTransaction() {
        database().beginTransaction();
    }

    public void setTransactionSuccessful() {
        database().setTransactionSuccessful();
    }

    public void endTransaction() {
        database().endTransaction();
    }

    public Cursor query(RoomSQLiteQuery query) {
        return database().rawQuery(query.getSql(), null);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(database().compileStatement(sql));
    }

    private SQLiteDatabase database() {
        return mOpenHelper.getWritableDatabase();
    }
}
