/*
 * Click handler that saves whether the agreement was accepted, judged from the button's current
 * label, then leaves the screen through the activity's back handling.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import com.elrarex.jamagametogo.activities.JamaDetails;

import kotlin.jvm.internal.Intrinsics;

public final class EulaAcceptClickListener implements View.OnClickListener {
    public final JamaDetails activity;
    public final Button button;

    public final SharedPreferences.Editor editor;

    @Override
    public final void onClick( View it) {
        // Stores true under "checked" when the label equals "ACCEPTER"; "REFUSER" or any other
        // label stores false.
        this.editor.putBoolean("checked", Intrinsics.areEqual(button.getText(), "ACCEPTER"));
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the value is set before the screen closes.
        this.editor.apply();
        this.activity.onBackPressed();
    }

    public EulaAcceptClickListener( JamaDetails activity,  Button button,  SharedPreferences.Editor editor) {
        this.activity = activity;
        this.button = button;
        this.editor = editor;
    }
}
