/*
 * Drives GuideMe's pager with synthetic swipes. It checks that three titles appear, that the Done
 * button is visible only on the last page, and that Done stores the "guide me" preference and
 * starts MainActivity.
 */
package com.elrarex.jamagametogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elrarex.jamagametogo.activities.GuideMe;
import com.elrarex.jamagametogo.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    /**
     * Sends down, two moves and up events 10 ms apart at mid height, then idles the main looper so
     * the posted scroll work finishes before the caller checks the page.
     */
    private static void swipe(ViewPager pager, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, toX, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, toX, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only pages currently attached as children are seen, so titles are gathered on the first page
     * and again on the last to cover all three.
     */
    private static void collectTitles(ViewPager pager, Set<String> titles) {
        for (int k = 0; k < pager.getChildCount(); k++) {
            titles.add(((TextView) pager.getChildAt(k).findViewById(R.id.title_guide_me)).getText().toString());
        }
    }

    @Test
    public void swipingToLastPageShowsDoneWhichStoresGuideMeAndOpensMainScreen() {
        GuideMe guide = Robolectric.buildActivity(GuideMe.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_me_pager);
        float width = pager.getWidth();
        Set<String> titles = new TreeSet<>();
        collectTitles(pager, titles);
        // Done starts hidden on page 0.
        assertEquals(View.GONE, guide.fDone.getVisibility());

        // Dragging from 90% to 10% of the width moves one page forward; two swipes reach page 2.
        swipe(pager, width * 0.9f, width * 0.1f);
        swipe(pager, width * 0.9f, width * 0.1f);
        collectTitles(pager, titles);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Set.of("Bienvenue", "Pour jouer", "Le Compte \u00e0 rebours"), titles);
        assertEquals(View.VISIBLE, guide.fDone.getVisibility());

        // The reverse drag goes back to page 1, and Done hides again.
        swipe(pager, width * 0.1f, width * 0.9f);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, guide.fDone.getVisibility());

        swipe(pager, width * 0.9f, width * 0.1f);
        // Done is clicked after returning to page 2, where it is visible again.
        guide.fDone.performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(guide).getBoolean("guide me", false));
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
