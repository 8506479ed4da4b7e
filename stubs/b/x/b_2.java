// Stand-in for AndroidX's VersionedParcel: the base of a reader and writer of fields by id.
package b.x;

import java.lang.reflect.Method;

public abstract class b_2 {
    public final b.e.b_2<String, Method> a;
    public final b.e.b_2<String, Method> b;
    public final b.e.b_2<String, Class> c;

    public b_2(b.e.b_2<String, Method> readCache, b.e.b_2<String, Method> writeCache, b.e.b_2<String, Class> parcelizerCache) {
        this.a = readCache;
        this.b = writeCache;
        this.c = parcelizerCache;
    }

    /** Starts writing the field with this id. */
    public abstract void b(int fieldId);

    /** Closes the field being written. */
    public abstract void a();

    /** Moves to the field with this id; false when there is none. */
    public abstract boolean a(int fieldId);

    /** A reader of the nested fields. */
    public abstract b_2 b();

    public abstract String c();
}
