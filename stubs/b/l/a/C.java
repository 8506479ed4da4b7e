// Stand-in for AndroidX's FragmentTransaction, over the platform's FragmentTransaction.
package b.l.a;

import android.app.FragmentTransaction;

public class C {
    private final FragmentTransaction transaction;

    public C(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds the fragment to the container with this id. */
    public C a(int containerViewId, h fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    /** Commits the transaction. */
    public int a() {
        return transaction.commit();
    }
}
