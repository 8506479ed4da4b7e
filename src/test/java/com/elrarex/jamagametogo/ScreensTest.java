/*
 * Drives single screens under Robolectric: each test builds one activity, mostly through setup,
 * which takes it to the resumed state, then checks its views, the stored preferences or its
 * lifecycle. The countdown test advances the main looper by hand so the posted timer work runs,
 * and the payment test destroys the activity to see its fragment drop its views.
 */
package com.elrarex.jamagametogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.elrarex.jamagametogo.activities.AutresJeux;
import com.elrarex.jamagametogo.activities.CompteARebours;
import com.elrarex.jamagametogo.activities.Infos;
import com.elrarex.jamagametogo.activities.JamaDetails;
import com.elrarex.jamagametogo.activities.PaymentAccounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Reads the platform action bar's options, which the AppCompat stub's
     * setDisplayHomeAsUpEnabled sets; it throws NullPointerException for an activity without an
     * action bar.
     */
    private static boolean showsUpButton(Activity activity) {
        return (activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Test
    public void infosListsTheStringsPassed() {
        // The list must show the extra's strings in their order: two rows, with Bravo second.
        Intent intent = new Intent().putStringArrayListExtra("Infos", new ArrayList<>(List.of("Hello", "Bravo")));
        ListView list = Robolectric.buildActivity(Infos.class, intent).setup().get().findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Bravo", list.getAdapter().getItem(1));
    }

    @Test
    public void otherGamesShowsPlaceholderWithUpButton() {
        AutresJeux games = Robolectric.buildActivity(AutresJeux.class).setup().get();
        assertEquals("Aucun jeu pour le moment!", ((TextView) games.findViewById(R.id.text2Show)).getText().toString());
        assertTrue(showsUpButton(games));
    }

    @Test
    public void countdownAfterSeasonEndsShowsEndTextAndSpreadsTimeOverFields() {
        // Built with no extras, after the season end, the screen shows the end message and hides
        // all four time cards.
        CompteARebours countdown = Robolectric.buildActivity(CompteARebours.class).setup().get();
        String end = countdown.getString(R.string.jama_season_end_msg);
        assertEquals(end, countdown.fCountMessage.getText().toString());
        for (int card : new int[]{R.id.cDay, R.id.cHour, R.id.cMinute, R.id.cSecond}) {
            assertEquals(View.GONE, countdown.findViewById(card).getVisibility());
        }

        // Cleared so that the last check proves the countdown's finish wrote the end message
        // again.
        countdown.fCountMessage.setText("");
        // 40 × 86400000 ms is 40 days and 3661000 ms is 1 h 1 min 1 s, so the fields read 40, 01,
        // 01 and 01, with hours, minutes and seconds in two digits.
        countdown.startCountdown(40 * 86400000L + 3661000L, 0L);
        // Runs what the countdown posted, so the fields are filled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("40", countdown.fDay.getText().toString());
        for (TextView field : new TextView[]{countdown.fHour, countdown.fMinute, countdown.fSecond}) {
            assertEquals("01", field.getText().toString());
        }
        // With 1.5 s left, idling 2 s of looper time passes the end, so the finish runs.
        countdown.startCountdown(1500L, 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(end, countdown.fCountMessage.getText().toString());
    }

    private static CheckBox rulesBox(ActivityController<JamaDetails> rules) {
        return rules.get().findViewById(R.id.eula);
    }

    @Test
    public void rulesCheckboxSetsButtonWhichStoresChoiceAndLeaves() {
        ActivityController<JamaDetails> rules = Robolectric.buildActivity(JamaDetails.class).setup();
        Button button = rules.get().findViewById(R.id.validate_rule);
        // With no stored choice, the box starts clear and the button stays disabled until the box
        // is ticked.
        assertFalse(rulesBox(rules).isChecked());
        assertFalse(button.isEnabled());
        rulesBox(rules).performClick();
        assertEquals("ACCEPTER", button.getText().toString());
        assertTrue(button.isEnabled());
        button.performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(rules.get()).getBoolean("checked", false));
        assertTrue(rules.get().isFinishing());

        // A new screen reads the stored true, so the box starts ticked; unticking it turns the
        // label to REFUSER.
        rules = Robolectric.buildActivity(JamaDetails.class).setup();
        button = rules.get().findViewById(R.id.validate_rule);
        assertTrue(rulesBox(rules).isChecked());
        rulesBox(rules).performClick();
        assertEquals("REFUSER", button.getText().toString());
        button.performClick();
        // The default here is true, so false proves that refusing wrote false rather than leaving
        // the key unset.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(rules.get()).getBoolean("checked", true));
        assertFalse(rulesBox(Robolectric.buildActivity(JamaDetails.class).setup()).isChecked());
    }

    @Test
    public void paymentAccountsHoldsFragmentWhoseViewIsTornDownOnLeaving() {
        ActivityController<PaymentAccounts> payment = Robolectric.buildActivity(PaymentAccounts.class).setup();
        // The fragment is looked up in the platform fragment manager by its container id
        // R.id.nothing.
        PaymentAccounts.PaymentAccountsFragment fragment =
                (PaymentAccounts.PaymentAccountsFragment) payment.get().getFragmentManager().findFragmentById(R.id.nothing);
        assertNotNull(fragment.getListView());
        assertTrue(showsUpButton(payment.get()));
        // Destroying the activity must clear both the fragment's view and the list it kept in
        // mList.
        payment.pause().stop().destroy();
        assertNull(fragment.getView());
        assertNull(fragment.mList);
    }
}
