// Stand-in for the Kotlin runtime's IntIterator: an iterator of ints without boxing.
package d.a;

import java.util.Iterator;

public abstract class c_2 implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
