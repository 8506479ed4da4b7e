// Stand-in for Room's CursorUtil and the Kotlin runtime's range and collection helpers.
package a.a.a.a;

import android.database.Cursor;

import java.util.NoSuchElementException;

public final class c_2 {
    /** The index of a column, or an exception naming it when the cursor lacks it. */
    public static int a(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    /** The ints from (inclusive) until (exclusive). */
    public static Iterable c(final int from, final int until) {
        return () -> new d.a.c_2() {
            int next = from;

            @Override
            public boolean hasNext() {
                return next < until;
            }

            @Override
            public int nextInt() {
                if (next >= until) {
                    throw new NoSuchElementException();
                }
                return next++;
            }
        };
    }

    public static boolean a(Iterable items, Object element) {
        for (Object item : items) {
            if (d.b.a.e_2.a(item, element)) {
                return true;
            }
        }
        return false;
    }
}
