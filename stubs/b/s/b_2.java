// Stand-in for Room's EntityDeletionOrUpdateAdapter: deletes an entity with its statement.
package b.s;

public abstract class b_2 extends u {
    public b_2(r database) {
        super(database);
    }

    /** Binds the entity's values to the statement. */
    public abstract void a(b.u.a.f_2 statement, Object entity);

    /** Runs the statement for the entity; the number of rows changed. */
    public final int a(Object entity) {
        b.u.a.f_2 statement = a.a(c());
        try {
            a(statement, entity);
            return statement.b.executeUpdateDelete();
        } finally {
            statement.b.close();
        }
    }
}
