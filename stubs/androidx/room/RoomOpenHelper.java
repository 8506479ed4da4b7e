// Stand-in for Room's RoomOpenHelper, over the platform's SQLiteOpenHelper.
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public class RoomOpenHelper extends SQLiteOpenHelper {
    /** What the helper does to the tables, for this version of the schema. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        /** Creates the tables. */
        public abstract void createAllTables(SupportSQLiteDatabase db);

        /** Drops the tables. */
        public abstract void dropAllTables(SupportSQLiteDatabase db);

        /** After the tables were first made. */
        public abstract void onCreate(SupportSQLiteDatabase db);

        /** Before a migration. */
        public abstract void onPreMigrate(SupportSQLiteDatabase db);

        /** Checks the tables' shape. */
        public abstract void validateMigration(SupportSQLiteDatabase db);
    }

    private final Delegate delegate;

    public RoomOpenHelper(Context context, String name, Delegate delegate) {
        super(context, name, null, delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        FrameworkSQLiteDatabase database = new FrameworkSQLiteDatabase(db);
        delegate.createAllTables(database);
        delegate.onCreate(database);
    }

    /** A version change drops the tables with their data and makes them anew. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        FrameworkSQLiteDatabase database = new FrameworkSQLiteDatabase(db);
        delegate.onPreMigrate(database);
        delegate.dropAllTables(database);
        delegate.createAllTables(database);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        delegate.validateMigration(new FrameworkSQLiteDatabase(db));
    }
}
