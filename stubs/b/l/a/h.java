// Stand-in for AndroidX's Fragment, over the platform's android.app.Fragment.
package b.l.a;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h extends Fragment {
    /** The arguments. */
    public Bundle g;
    /** Set when the view has been torn down. */
    public boolean F;

    /** Sets the arguments, kept when the fragment is restored. */
    public void e(Bundle arguments) {
        setArguments(arguments);
    }

    /** On create. */
    public void b(Bundle savedInstanceState) {
    }

    /** Makes the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** On destroy of the view. */
    public void z() {
        F = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        g = getArguments();
        b(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        z();
    }
}
