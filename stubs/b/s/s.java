// Stand-in for Room's RoomOpenHelper, over the platform's SQLiteOpenHelper.
package b.s;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class s extends SQLiteOpenHelper {
    /** What the helper does to the tables; a is the schema's version. */
    public abstract static class a_2 {
        public final int a;

        public a_2(int version) {
            this.a = version;
        }

        /** Creates the tables. */
        public abstract void a(b.u.a.b_2 db);

        /** Drops the tables. */
        public abstract void b(b.u.a.b_2 db);

        /** After the tables were first made. */
        public abstract void c(b.u.a.b_2 db);

        /** Before a migration. */
        public abstract void d(b.u.a.b_2 db);

        /** Checks the tables' shape. */
        public abstract void e(b.u.a.b_2 db);
    }

    private final a_2 delegate;

    public s(Context context, String name, a_2 delegate) {
        super(context, name, null, delegate.a);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        b.u.a.a.b_2 database = new b.u.a.a.b_2(db);
        delegate.a(database);
        delegate.c(database);
    }

    /** A version change drops the tables with their data and makes them anew. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        b.u.a.a.b_2 database = new b.u.a.a.b_2(db);
        delegate.d(database);
        delegate.b(database);
        delegate.a(database);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        delegate.e(new b.u.a.a.b_2(db));
    }
}
