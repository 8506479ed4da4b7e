// Stand-in for Room's SharedSQLiteStatement: a statement of fixed SQL on a database.
package b.s;

public abstract class u {
    public final r a;

    public u(r database) {
        this.a = database;
    }

    /** The SQL. */
    public abstract String c();
}
