/*
 * Click handler that opens the main screen's banner.
 */
package app.listeners;

import android.view.View;

import com.elrarex.jamagametogo.activities.MainActivity;

public final class MediaClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick( View it) {
        // While no banner information is set, clicks are ignored and nothing opens.
        if (MainActivity.getBannerInfos(activity) != null) {
            MainActivity.openBanner(activity);
        }
    }

    public MediaClickListener( MainActivity activity) {
        this.activity = activity;
    }
}
