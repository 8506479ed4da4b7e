// Stand-in for AndroidX's Fragment: the platform's android.app.Fragment, under AndroidX's name.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
