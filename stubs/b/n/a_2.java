// Stand-in for AndroidX's AndroidViewModel: a view model that keeps its application.
package b.n;

import android.app.Application;

public class a_2 {
    public final Application application;

    public a_2(Application application) {
        this.application = application;
    }
}
