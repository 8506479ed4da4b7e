/*
 * Runnable that starts the next screen from the splash activity: GuideMe when target is 1,
 * MainActivity for 0 or any other value.
 */
package unnamed;

import android.content.Intent;

import com.elrarex.jamagametogo.activities.GuideMe;
import com.elrarex.jamagametogo.activities.MainActivity;
import com.elrarex.jamagametogo.activities.SplashScreen;

public final class SplashRunnable implements Runnable {
    public final int target;
    public final SplashScreen activity;

    // Opens the guide for 1, the main screen for 0.
    @Override
    public void run() {
        activity.startActivity(new Intent(activity, target == 1 ? GuideMe.class : MainActivity.class));
    }

    public SplashRunnable(int target, SplashScreen activity) {
        this.target = target;
        this.activity = activity;
    }
}
