// Stand-in for SQLite's SupportSQLiteStatement, over the platform's SQLiteStatement.
package b.u.a;

import android.database.sqlite.SQLiteStatement;

public class f_2 {
    public final SQLiteStatement b;

    public f_2(SQLiteStatement statement) {
        this.b = statement;
    }

    public void a(int index) {
        b.bindNull(index);
    }

    public void a(int index, String value) {
        b.bindString(index, value);
    }
}
