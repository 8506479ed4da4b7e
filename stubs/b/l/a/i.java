// Stand-in for AndroidX's FragmentManager, over the platform's FragmentManager.
package b.l.a;

import android.app.FragmentManager;

public class i {
    private final FragmentManager manager;

    public i(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public C a() {
        return new C(manager.beginTransaction());
    }
}
