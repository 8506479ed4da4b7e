/*
 * Countdown for the season screen: each tick passes the remaining milliseconds and the day, hour,
 * minute and second views to CompteARebours for display, and at the end the message shows the
 * season-end text.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.elrarex.jamagametogo.R;
import com.elrarex.jamagametogo.activities.CompteARebours;

public final class SeasonCountdownTimer extends CountDownTimer {
    @Override
    public void onFinish() {
        this.activity.getFCountMessage().setText(this.activity.getString(R.string.jama_season_end_msg));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        CompteARebours.updateCountdownViews(this.activity, millisUntilFinished, this.activity.getFDay(), this.activity.getFHour(), this.activity.getFMinute(), this.activity.getFSecond());
    }

    public SeasonCountdownTimer(CompteARebours activity, long capturedMillis, long capturedInterval, long millisInFuture, long countDownInterval) {
        // Only sets the duration and tick spacing; counting starts when start() is called.
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public final CompteARebours activity;
}
