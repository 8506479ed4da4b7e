// Stand-in for AndroidX's ArrayMap: a map.
package b.e;

import java.util.HashMap;

public class b_2<K, V> extends HashMap<K, V> {
}
