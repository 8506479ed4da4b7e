// Stand-in for SQLite's SupportSQLiteDatabase: the database an open helper's delegate receives.
package androidx.sqlite.db;

public interface SupportSQLiteDatabase {
}
