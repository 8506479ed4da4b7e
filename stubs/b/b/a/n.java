// Stand-in for AndroidX's AppCompatActivity, over the platform's Activity, fragments and action bar.
package b.b.a;

import android.app.ActionBar;
import android.app.Activity;

public class n extends Activity {
    /** The fragment manager. */
    public b.l.a.i h() {
        return new b.l.a.i(getFragmentManager());
    }

    /** The action bar, or null when the theme has none. */
    public a_2 l() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }
}
