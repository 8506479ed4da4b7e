/*
 * Rotates a TextView through a list of texts, one per run, using the main screen's scroll-state
 * counter as the shared index.
 */
package app.listeners;

import android.widget.TextView;

import com.elrarex.jamagametogo.activities.MainActivity;

import java.util.List;

public final class TextSwitcherRunnable implements Runnable {
    public final MainActivity activity;
    public final List texts;

    public final TextView textView;

    // Shows the next text, starting over after the last one.
    @Override
    public final void run() {
        // With 3 texts and the counter at 3, it resets to 0, text 0 is shown and the counter
        // becomes 1.
        if (MainActivity.getScrollState(this.activity) == texts.size()) {
            MainActivity.setScrollState(this.activity, 0);
        }

        int index = MainActivity.getScrollState(activity);
        MainActivity.setScrollState(this.activity, index + 1);
        // Each element is cast to CharSequence; with an empty list, get(0) throws
        // IndexOutOfBoundsException.
        textView.setText((CharSequence)texts.get(index));
    }

    public TextSwitcherRunnable( MainActivity activity,  List texts,  TextView textView) {
        this.activity = activity;
        this.texts = texts;
        this.textView = textView;
    }
}
