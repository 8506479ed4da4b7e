// Stand-in for the Kotlin runtime's EmptyList.
package d.a;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final List a = Collections.emptyList();
}
