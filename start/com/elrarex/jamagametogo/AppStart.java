/*
 * Each round sleeps on the real clock, advances the main looper, then takes at most one started
 * intent, an activity ahead of any service. The run ends only after twenty rounds in a row find
 * nothing new. Services are only created, except IntentServices, whose work is called directly on
 * this thread.
 */
package com.elrarex.jamagametogo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import com.elrarex.jamagametogo.activities.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;

/**
 * Starts the app as Android would, with Robolectric as its host: launches SplashScreen, lets time
 * pass, then starts each activity and runs each service the app starts until nothing new is
 * started. A picture of each activity goes to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        show(Robolectric.buildActivity(SplashScreen.class, new Intent(Intent.ACTION_MAIN)).setup().get());
        // At 250 ms of real sleep and 500 ms of looper time per round, twenty quiet rounds mean at
        // least 5 s of real time and 10 s of app time with nothing started.
        for (int quiet = 0; quiet < 20; quiet++) {
            // Real sleep gives work on other threads, such as network replies, time to post its
            // results to the main looper.
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(app).getNextStartedService();
                if (intent != null) {
                    run(intent);
                }
            } else {
                show(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get());
            }
            if (intent != null) {
                quiet = 0;
            }
        }
    }

    private static void show(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero width or height, so an activity that is not laid
        // out still gets a 1x1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File screens = new File("target/screens");
        screens.mkdirs();
        // Pictures are named by simple class name, so a later launch of the same activity
        // overwrites the earlier picture.
        try (FileOutputStream out = new FileOutputStream(new File(screens, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("activity: " + activity.getClass().getSimpleName());
    }

    private static void run(Intent intent) throws Exception {
        Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        Service service = Robolectric.buildService(type, intent).create().get();
        if (service instanceof IntentService) {
            // Building the service does not run onHandleIntent, and the method is protected, so it
            // is called by reflection with the same intent.
            Method handle = type.getDeclaredMethod("onHandleIntent", Intent.class);
            handle.setAccessible(true);
            handle.invoke(service, intent);
        }
        System.out.println("service: " + type.getSimpleName() + " " + intent.getExtras());
    }
}
