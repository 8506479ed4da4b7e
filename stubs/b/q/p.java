// Stand-in for AndroidX's PreferenceFragmentCompat: a fragment whose view is a list of its
// preference group, bound once the view is made.
package b.q;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.preference.PreferenceGroup;

public abstract class p extends b.l.a.h {
    /** Holds the preference group; i stays null until one is given. */
    public static final class a_2 {
        public PreferenceGroup i;
    }

    public final Handler ea = new Handler(Looper.getMainLooper());
    /** Whether the preference group is bound to the list. */
    public boolean aa;
    public final a_2 Y = new a_2();
    /** The list. */
    public ListView Z;
    public final Runnable fa = () -> aa = Y.i != null && Z != null;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Z = new ListView(inflater.getContext());
        ea.post(fa);
        return Z;
    }

    /** The list view. */
    public ListView I() {
        return Z;
    }

    /** Called after the preference group is unbound. */
    public void J() {
    }
}
