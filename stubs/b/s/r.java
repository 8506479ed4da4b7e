// Stand-in for Room's RoomDatabase, over the platform's SQLite.
package b.s;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

public abstract class r {
    /** The open helper, set by the implementation. */
    protected s f;

    /** Throws on the main thread, where a query would hold up the screen. */
    public void b() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access the database on the main thread");
        }
    }

    /** Begins a transaction. */
    public void c() {
        database().beginTransaction();
    }

    /** Marks the transaction successful. */
    public void k() {
        database().setTransactionSuccessful();
    }

    /** Ends the transaction. */
    public void e() {
        database().endTransaction();
    }

    public Cursor a(t query) {
        return database().rawQuery(query.a, null);
    }

    public b.u.a.f_2 a(String sql) {
        return new b.u.a.f_2(database().compileStatement(sql));
    }

    private SQLiteDatabase database() {
        return f.getWritableDatabase();
    }
}
