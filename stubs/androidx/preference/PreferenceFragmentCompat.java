// Stand-in for AndroidX's PreferenceFragmentCompat: a fragment whose view is a list of its
// preference screen.
package androidx.preference;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

public abstract class PreferenceFragmentCompat extends Fragment {
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Whether the preference screen is bound to the list. */
    public boolean mHavePrefs;
    public ListView mList;
    public final Runnable mRequestFocus = () -> mList.focusableViewAvailable(mList);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mList = new ListView(inflater.getContext());
        mHavePrefs = getPreferenceScreen() != null;
        mHandler.post(mRequestFocus);
        return mList;
    }

    /** The preference screen; this stand-in is given none. */
    public PreferenceGroup getPreferenceScreen() {
        return null;
    }

    public ListView getListView() {
        return mList;
    }

    /** Called after the preference screen is unbound. */
    public void onUnbindPreferences() {
    }
}
