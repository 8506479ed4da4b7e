package com.elrarex.jamagametogo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import com.elrarex.jamagametogo.database.DB;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/** What the tests share: a fresh database for each test, waiting on background work, services. */
final class AppTesting {
    private AppTesting() {
    }

    /** Closes and drops the database instance an earlier test's application made. */
    static void newDatabase() throws Exception {
        Field instance = DB.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Field helper = androidx.room.RoomDatabase.class.getDeclaredField("mOpenHelper");
        helper.setAccessible(true);
        if (instance.get(null) != null) {
            ((SQLiteOpenHelper) helper.get(instance.get(null))).close();
        }
        instance.set(null, null);
    }

    /** Runs the main looper until the condition holds, while background threads work. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Checks that the service's foreground notification has a registered channel and an icon. */
    static void assertForegroundNotificationShows(Service service) {
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(service.getSystemService(NotificationManager.class).getNotificationChannel(shown.getChannelId()));
        assertNotNull(shown.getSmallIcon());
    }

    /** Runs an IntentService's work for the intent, as its worker thread would. */
    static void handle(Service service, Intent intent) throws Exception {
        Method handle = service.getClass().getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(service, intent);
    }
}
