/*
 * Calls the Notifications service's intent handling directly for four intents and checks what the
 * NotificationManager then holds. A text intent yields a big-text notification on the Infos
 * channel, and an image intent a big-picture one. An intent without a timestamp yields nothing,
 * and an image intent whose file is missing still posts a notification with its title.
 */
package com.elrarex.jamagametogo;

import static com.elrarex.jamagametogo.AppTesting.handle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;

import app.jama.storage.ImageSaver;

import com.elrarex.jamagametogo.services.Notifications;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * Every intent carries the same title and message; the tests look each notification up by the
     * id given here.
     */
    private static Intent intent(String type, int id) {
        return new Intent().putExtra("title", "Affiche").putExtra("message", "Hello").putExtra("type", type).putExtra("id", id);
    }

    @Test
    public void postsTextAndPictureNotificationsButNothingWithoutTimestamp() throws Exception {
        Notifications service = Robolectric.buildService(Notifications.class).create().get();
        // A 4x4 bitmap saved as "pic.png" is the file the image intent below names.
        new ImageSaver(RuntimeEnvironment.getApplication()).saveBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "pic.png");
        handle(service, intent("text", 100).putExtra("timestamp", 12));
        handle(service, intent("image", 0).putExtra("timestamp", 12).putExtra("image", "pic.png"));
        // Without a "timestamp" extra nothing is posted, which is checked at id 7.
        handle(service, intent("text", 7));
        // "missing.png" was never saved, yet a notification titled "Affiche" must still appear at
        // id 1.
        handle(service, intent("image", 1).putExtra("timestamp", 12).putExtra("image", "missing.png"));
        // The service's own foreground notification must have a registered channel and a small
        // icon.
        AppTesting.assertForegroundNotificationShows(service);

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification text = shadowOf(manager).getNotification(100);
        assertEquals("Affiche", text.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hello", text.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("com.elrarex.jamagametogo.Infos", text.getChannelId());
        Notification picture = shadowOf(manager).getNotification(0);
        // The image intent uses the big-picture template, and its picture extra must be set from
        // the saved bitmap.
        assertEquals(Notification.BigPictureStyle.class.getName(), picture.extras.getString(Notification.EXTRA_TEMPLATE));
        assertNotNull(picture.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertNull(shadowOf(manager).getNotification(7));
        assertEquals("Affiche", shadowOf(manager).getNotification(1).extras.getString(Notification.EXTRA_TITLE));
    }
}
