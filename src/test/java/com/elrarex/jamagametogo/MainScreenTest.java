/*
 * Exercises MainActivity with a fresh database before each test. The main test stores two images
 * and two banners, watches the slideshow and banner texts cycle, and taps the banner and all six
 * buttons to check their screens. It also clicks the permission dialog's OK. Two smaller tests
 * cover the image count on an empty database and a banner tap when no banners exist.
 */
package com.elrarex.jamagametogo;

import static com.elrarex.jamagametogo.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.model.Message;
import app.notify.BannerManager;
import app.notify.ImageManager;
import app.viewmodel.ImageViewModel;

import com.elrarex.jamagametogo.activities.About;
import com.elrarex.jamagametogo.activities.AutresJeux;
import com.elrarex.jamagametogo.activities.CompteARebours;
import com.elrarex.jamagametogo.activities.GuideMe;
import com.elrarex.jamagametogo.activities.Infos;
import com.elrarex.jamagametogo.activities.JamaDetails;
import com.elrarex.jamagametogo.activities.MainActivity;
import com.elrarex.jamagametogo.activities.PaymentAccounts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newDatabase() throws Exception {
        AppTesting.newDatabase();
    }

    /**
     * Appends a value only when it differs from the last one, so repeated polls of the same page
     * or text count once. It returns true once three entries exist; for example, polls 0, 0, 1, 1,
     * 0 give [0, 1, 0] and true.
     */
    private static <T> boolean record(List<T> seen, T value) {
        if (seen.isEmpty() || !seen.get(seen.size() - 1).equals(value)) {
            seen.add(value);
        }
        return seen.size() >= 3;
    }

    /**
     * Takes one started-activity intent from the application's queue and returns its class name,
     * or null when the queue is empty.
     */
    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void slideshowAndBannersTurnAndEachControlOpensItsScreen() throws Exception {
        // A local sample file is downloaded twice under different names and ids, giving two stored
        // images from one picture.
        String picture = new File("stubs/feedserver/sample/affiche1.png").toURI().toString();
        new ImageManager.DownloadImageTask(app, "a.png", 0).execute(picture);
        new ImageManager.DownloadImageTask(app, "b.png", 1).execute(picture);
        new BannerManager(app).addBanner(new Message("Hello"));
        new BannerManager(app).addBanner(new Message("Bravo"));
        // The downloads and inserts finish in the background, so the screen is built only after
        // both counts reach 2.
        waitFor(() -> new ImageManager(app).getAllImages().size() == 2 && new BannerManager(app).getBannerCount() == 2);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewPager pager = main.findViewById(R.id.pager);
        assertEquals(2, pager.getChildCount());
        for (int k = 0; k < 2; k++) {
            assertNotNull(((ImageView) pager.getChildAt(k)).getDrawable());
        }
        TextView banner = main.findViewById(R.id.banner);
        List<Integer> pages = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        // The non-short-circuit & makes both sides run on every poll. Empty banner text is skipped
        // rather than recorded, and the wait ends once pages and texts each hold three entries.
        waitFor(() -> record(pages, pager.getCurrentItem()) & (banner.getText().length() == 0 || record(texts, banner.getText().toString())));
        // With two images the slideshow wraps back to page 0, and the two banners alternate the
        // same way.
        assertEquals(List.of(0, 1, 0), pages.subList(0, 3));
        assertEquals(List.of("Hello", "Bravo", "Hello"), texts.subList(0, 3));

        // Drains every intent recorded so far, so the checks below see only what the taps start.
        while (nextStarted() != null) {
            // the services and screens started so far
        }
        banner.performClick();
        Intent infos = shadowOf(app).getNextStartedActivity();
        assertEquals(Infos.class.getName(), infos.getComponent().getClassName());
        // The Infos screen receives both stored banner texts under the "Infos" extra.
        assertEquals(List.of("Hello", "Bravo"), infos.getStringArrayListExtra("Infos"));

        // The two arrays are parallel: the button at each index must start the screen at the same
        // index.
        int[] buttons = {R.id.open_guide, R.id.open_countdown, R.id.open_rules, R.id.open_payment, R.id.open_games, R.id.open_about};
        Class<?>[] screens = {GuideMe.class, CompteARebours.class, JamaDetails.class, PaymentAccounts.class, AutresJeux.class, About.class};
        for (int k = 0; k < buttons.length; k++) {
            main.findViewById(buttons[k]).performClick();
            assertEquals(screens[k].getName(), nextStarted());
        }

        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's OK was clicked just above; idling lets its listener run, and the recorded
        // permission request must carry code 14.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(14, shadowOf(main).getLastRequestedPermission().requestCode);
        // Destroying the activity cancels its Timer.
        controller.destroy();
    }

    @Test
    public void imageCountIsReadOnAFreshDatabase() {
        // On an empty database the count is 0.
        assertEquals(0, new ImageViewModel(app).getCount());
    }

    @Test
    public void withoutBannersATapOpensNothing() {
        // With no banners stored, bannerInfos stays null and tapping the banner must start no
        // screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        while (nextStarted() != null) {
            // the services started so far
        }
        controller.get().findViewById(R.id.banner).performClick();
        assertNull(nextStarted());
        controller.destroy();
    }
}
