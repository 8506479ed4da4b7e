// Stand-in for Room's EntityInsertionAdapter: inserts an entity with its statement.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds the entity's values to the statement. */
    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    public final void insert(Object entity) {
        SupportSQLiteStatement statement = mDatabase.compileStatement(createQuery());
        try {
            bind(statement, entity);
            statement.mDelegate.executeInsert();
        } finally {
            statement.mDelegate.close();
        }
    }
}
