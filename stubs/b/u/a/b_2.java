// Stand-in for SQLite's SupportSQLiteDatabase: the database an open helper's delegate receives.
package b.u.a;

import android.database.Cursor;

public interface b_2 {
    Cursor b(String sql);
}
