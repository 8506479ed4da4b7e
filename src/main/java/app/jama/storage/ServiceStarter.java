package app.jama.storage;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import com.elrarex.jamagametogo.services.UpdateService;

import d.b.a.e_2;

public final class ServiceStarter extends AsyncTask {
    public Context context;

    @Override
    public Object doInBackground(Object[] params) {
        if (params == null) {
            e_2.a("params");
            throw null;
        } else {
            Intent intent = new Intent(context, UpdateService.class);
            intent.setFlags(67108864);

            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }

            return null;
        }
    }

    public ServiceStarter(Context context) {
        if (context == null) {
            e_2.a("context");
            throw null;
        } else {
            this.context = context;
        }
    }
}
