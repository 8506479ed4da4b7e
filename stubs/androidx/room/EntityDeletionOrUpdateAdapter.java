// Stand-in for Room's EntityDeletionOrUpdateAdapter: deletes an entity with its statement.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds the entity's values to the statement. */
    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    /** Runs the statement for the entity; the number of rows changed. */
    public final int handle(Object entity) {
        SupportSQLiteStatement statement = mDatabase.compileStatement(createQuery());
        try {
            bind(statement, entity);
            return statement.mDelegate.executeUpdateDelete();
        } finally {
            statement.mDelegate.close();
        }
    }
}
