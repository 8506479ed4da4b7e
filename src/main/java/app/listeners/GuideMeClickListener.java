/*
 * Click handler that marks the guide as seen under the "guide me" flag, then lets the GuideMe
 * screen run its done handling.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.elrarex.jamagametogo.activities.GuideMe;

public final class GuideMeClickListener implements View.OnClickListener {
    public final GuideMe activity;
    public final SharedPreferences.Editor editor;

    @Override
    public final void onClick( View it) {
        // The flag is set and applied before onDoneClicked runs, whatever that call then does.
        this.editor.putBoolean("guide me", true);
        this.editor.apply();
        GuideMe.onDoneClicked(activity);
    }

    public GuideMeClickListener( GuideMe activity,  SharedPreferences.Editor editor) {
       this.activity = activity;
        this.editor = editor;
    }
}
