// Stand-in for SQLite's SupportSQLiteStatement, over the platform's SQLiteStatement.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

/**
 * A class here; the library's is an interface.
 */
public class SupportSQLiteStatement {
    public final SQLiteStatement mDelegate;

    public SupportSQLiteStatement(SQLiteStatement statement) {
        this.mDelegate = statement;
    }

    public void bindNull(int index) {
        mDelegate.bindNull(index);
    }

    public void bindString(int index, String value) {
        mDelegate.bindString(index, value);
    }
}
