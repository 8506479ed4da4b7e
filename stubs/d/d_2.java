// Stand-in for the Kotlin runtime's _Assertions: whether assertions are enabled.
package d;

public final class d_2 {
    public static final boolean a = d_2.class.desiredAssertionStatus();
}
