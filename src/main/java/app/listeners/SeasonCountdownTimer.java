package app.listeners;

import android.os.CountDownTimer;

import com.elrarex.jamagametogo.R;
import com.elrarex.jamagametogo.activities.CompteARebours;

public final class SeasonCountdownTimer extends CountDownTimer {
    @Override
    public void onFinish() {
        // When the timer ends, the count message shows the season-end text.
        SeasonCountdownTimer.this.activity.getFCountMessage().setText(SeasonCountdownTimer.this.activity.getString(R.string.jama_season_end_msg));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Every tick spreads the remaining milliseconds over the day, hour, minute and second
        // views.
        CompteARebours.updateCountdownViews(this.activity, millisUntilFinished, SeasonCountdownTimer.this.activity.getFDay(), SeasonCountdownTimer.this.activity.getFHour(), SeasonCountdownTimer.this.activity.getFMinute(), SeasonCountdownTimer.this.activity.getFSecond());
    }

    public SeasonCountdownTimer(CompteARebours activity, long capturedMillis, long capturedInterval, long millisInFuture, long countDownInterval) {
        // Both values are in milliseconds: total duration and spacing between onTick calls.
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public final CompteARebours activity;
}
