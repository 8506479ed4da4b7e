// Stand-in for AndroidX's AndroidViewModel: a view model made with an application.
package b.n;

import android.app.Application;

public class a_2 {
    public a_2(Application application) {
    }
}
