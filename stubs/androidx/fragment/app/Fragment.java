// Stand-in for AndroidX's Fragment, over the platform's android.app.Fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
    /** Set when the view has been torn down through onDestroyView. */
    public boolean mCalled;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCalled = true;
    }
}
