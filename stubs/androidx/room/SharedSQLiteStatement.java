// Stand-in for Room's SharedSQLiteStatement: a statement of fixed SQL on a database.
package androidx.room;

public abstract class SharedSQLiteStatement {
    public final RoomDatabase mDatabase;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.mDatabase = database;
    }

    /** The SQL. */
    public abstract String createQuery();
}
