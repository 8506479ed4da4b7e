// Stand-in for AndroidX's ActivityCompat: asks for permissions through the platform.
package b.h.a;

import android.app.Activity;

public final class b_2 {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
