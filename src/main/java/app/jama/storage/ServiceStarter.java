/*
 * Starts UpdateService from a background AsyncTask using the stored Context. Nothing is returned
 * or reported back to the caller.
 */
package app.jama.storage;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import com.elrarex.jamagametogo.services.UpdateService;

public final class ServiceStarter extends AsyncTask {
    public Context context;

    @Override
    public Object doInBackground(Object[] params) {
        if (params == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: params");
        } else {
            Intent intent = new Intent(context, UpdateService.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // From Android 8.0 (API 26) a background app may not start a plain service, so
            // startForegroundService is used. The service must then call startForeground promptly,
            // or Android raises an error.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }

            return null;
        }
    }

    public ServiceStarter(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: context");
        } else {
            this.context = context;
        }
    }
}
