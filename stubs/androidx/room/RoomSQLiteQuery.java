// Stand-in for Room's RoomSQLiteQuery: a query's SQL.
package androidx.room;

public class RoomSQLiteQuery {
    private final String mQuery;

    private RoomSQLiteQuery(String sql) {
        this.mQuery = sql;
    }

    /** A query of this SQL; none of the app's queries takes arguments. */
    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        return new RoomSQLiteQuery(sql);
    }

    public String getSql() {
        return mQuery;
    }

    /** Releases the query; this stand-in pools none. */
    public void release() {
    }
}
