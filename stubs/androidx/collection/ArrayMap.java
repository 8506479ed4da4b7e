// Stand-in for AndroidX's ArrayMap: a map.
package androidx.collection;

import java.util.HashMap;

public class ArrayMap<K, V> extends HashMap<K, V> {
}
