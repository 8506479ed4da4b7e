// Stand-in for SQLite's FrameworkSQLiteDatabase, over the platform's SQLiteDatabase.
package b.u.a.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class b_2 implements b.u.a.b_2 {
    public final SQLiteDatabase b;

    public b_2(SQLiteDatabase database) {
        this.b = database;
    }

    public Cursor b(String sql) {
        return b.rawQuery(sql, null);
    }
}
