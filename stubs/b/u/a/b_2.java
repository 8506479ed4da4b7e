// Stand-in for SQLite's SupportSQLiteDatabase: the database an open helper's delegate receives.
package b.u.a;

public interface b_2 {
}
