/*
 * Dialog button handler that asks the system for the phone-call permission for the main screen,
 * whatever button was pressed.
 */
package app.listeners;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.elrarex.jamagametogo.activities.MainActivity;

public final class CallPermissionListener implements DialogInterface.OnClickListener {
   public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The answer comes back to the activity's onRequestPermissionsResult with request code 14.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 14);
    }

    public CallPermissionListener( MainActivity activity) {
        this.activity = activity;
    }
}
