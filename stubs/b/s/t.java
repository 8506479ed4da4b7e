// Stand-in for Room's RoomSQLiteQuery: a query's SQL.
package b.s;

public class t {
    public final String a;

    private t(String sql) {
        this.a = sql;
    }

    /** A query of this SQL; none of the app's queries takes arguments. */
    public static t a(String sql, int argumentCount) {
        return new t(sql);
    }

    /** Releases the query; this stand-in pools none. */
    public void b() {
    }
}
