// Stand-in for Room's DBUtil: runs a query on a database.
package b.s.b;

import android.database.Cursor;

public final class a_2 {
    public static Cursor a(b.s.r database, b.s.t query, boolean maybeCopy) {
        return database.a(query);
    }
}
