// Stand-in for Room's EntityInsertionAdapter: inserts an entity with its statement.
package b.s;

public abstract class c_2 extends u {
    public c_2(r database) {
        super(database);
    }

    /** Binds the entity's values to the statement. */
    public abstract void a(b.u.a.f_2 statement, Object entity);

    public final void a(Object entity) {
        b.u.a.f_2 statement = a.a(c());
        try {
            a(statement, entity);
            statement.b.executeInsert();
        } finally {
            statement.b.close();
        }
    }
}
