// Stand-in for the Kotlin runtime's Intrinsics: null checks and equality.
package d.b.a;

public final class e_2 {
    /** Throws for a parameter declared non-null that was given null. */
    public static void a(String paramName) {
        throw new IllegalArgumentException("Parameter specified as non-null is null: " + paramName);
    }

    /** Throws for a !! on a null value. */
    public static void a() {
        throw new NullPointerException();
    }

    /** Throws when an expression declared non-null gave null. */
    public static void a(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
