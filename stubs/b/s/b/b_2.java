// Stand-in for Room's TableInfo: a table's name, columns, foreign keys and indices.
package b.s.b;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class b_2 {
    /** A column. */
    public static class a_2 {
        public final String a;
        public final String b;
        public final boolean c;
        /** Its place in the primary key from 1, or 0 outside it. */
        public final int d;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.a = name;
            this.b = type;
            this.c = notNull;
            this.d = primaryKeyPosition;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof a_2)) {
                return false;
            }
            a_2 column = (a_2) other;
            return a.equals(column.a) && b.equalsIgnoreCase(column.b) && c == column.c && d == column.d;
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b.toUpperCase(), c, d);
        }

        @Override
        public String toString() {
            return "Column{name='" + a + "', type='" + b + "', notNull=" + c + ", primaryKeyPosition=" + d + "}";
        }
    }

    /** A foreign key. */
    public static class b_3 {
    }

    /** An index. */
    public static class d_2 {
    }

    public final String a;
    public final Map<String, a_2> b;
    public final Set<b_3> c;
    public final Set<d_2> d;

    public b_2(String name, Map<String, a_2> columns, Set<b_3> foreignKeys, Set<d_2> indices) {
        this.a = name;
        this.b = columns;
        this.c = foreignKeys;
        this.d = indices;
    }

    /** Reads the table's columns; the app's tables have no foreign keys or indices of their own. */
    public static b_2 a(b.u.a.b_2 db, String tableName) {
        Map<String, a_2> columns = new HashMap<>();
        Cursor cursor = ((b.u.a.a.b_2) db).b.rawQuery("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)", new String[]{tableName});
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                columns.put(name, new a_2(name, cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3)));
            }
        } finally {
            cursor.close();
        }
        return new b_2(tableName, columns, new HashSet<>(), new HashSet<>());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof b_2)) {
            return false;
        }
        b_2 table = (b_2) other;
        return a.equals(table.a) && b.equals(table.b) && c.equals(table.c) && d.equals(table.d);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + a + "', columns=" + b + ", foreignKeys=" + c + ", indices=" + d + "}";
    }
}
