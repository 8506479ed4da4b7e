// Stand-in for AndroidX's AndroidViewModel: a view model made with an application.
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel {
    public AndroidViewModel(Application application) {
    }
}
