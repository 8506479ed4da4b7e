/*
 * Shows a countdown to the start or end of a season, or an end-of-season message once both moments
 * have passed. On creation it animates the cards and logo, and binds the text views to public
 * fields. It then compares the current time with the two season bounds and starts a
 * one-second-step SeasonCountdownTimer toward the nearer future bound. setCountdownViews splits a
 * millisecond total into zero-padded days, hours, minutes and seconds. The timer is kept in a
 * field so onDestroy can cancel it.
 */
package com.elrarex.jamagametogo.activities;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listeners.SeasonCountdownTimer;

import com.elrarex.jamagametogo.R;

import java.util.Calendar;
import java.util.Date;

public final class CompteARebours extends AppCompatActivity {
  /**
   * The four unit fields are the targets of setCountdownViews and are exposed through the getters
   * below; they stay null until onCreate binds them.
   */
  public TextView fDay;
  public TextView fHour;
  public TextView fMinute;
  public TextView fSecond;
  public TextView fCountMessage;
  // The running countdown, cancelled when the screen is destroyed.
  public SeasonCountdownTimer timer;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The countdown is drawn from the activity_historique layout, so the ids looked up below must
    // exist there.
    setContentView(R.layout.activity_historique);

    final Animation LogoTransition = AnimationUtils.loadAnimation(this, R.anim.ttb);
    final Animation SubMessageTransition = AnimationUtils.loadAnimation(this, R.anim.fade);
    final Animation DayTransition = AnimationUtils.loadAnimation(this, R.anim.ttbday);
    final Animation HourTransition = AnimationUtils.loadAnimation(this, R.anim.ttbhour);
    final Animation MinTransition = AnimationUtils.loadAnimation(this, R.anim.ttbminute);
    final Animation SecTransition = AnimationUtils.loadAnimation(this, R.anim.ttbsecond);

    final CardView cDay = findViewById(R.id.cDay);
    final CardView cHour = findViewById(R.id.cHour);
    final CardView cMinute = findViewById(R.id.cMinute);
    final CardView cSecond = findViewById(R.id.cSecond);
    final ImageView ivLogoJama = findViewById(R.id.logo_jama);
    final TextView tvCountMessage = findViewById(R.id.countMessage);

    cDay.startAnimation(DayTransition);
    cHour.startAnimation(HourTransition);
    cMinute.startAnimation(MinTransition);
    cSecond.startAnimation(SecTransition);
    ivLogoJama.startAnimation(LogoTransition);
    tvCountMessage.startAnimation(SubMessageTransition);

    fDay = findViewById(R.id.day);
    fHour = findViewById(R.id.hour);
    fMinute = findViewById(R.id.minute);
    fSecond = findViewById(R.id.second);
    // This is the same countMessage view as tvCountMessage, kept as a field so later code can
    // reach it.
    fCountMessage = findViewById(R.id.countMessage);

    /* Now bind the timer and stuff! */
    final Calendar calendar = Calendar.getInstance();
    // The current time is read before the same Calendar is moved to the season bounds, because
    // every set call below overwrites it.
    final Date currentDate = calendar.getTime();
    final long currentMillis = calendar.getTimeInMillis();

    /* Season start: August 10, 2019 at midnight. */
    calendar.set(Calendar.YEAR, 2019);
    calendar.set(Calendar.MONTH, Calendar.AUGUST);
    calendar.set(Calendar.DAY_OF_MONTH, 10);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);

    final Date startSeason = calendar.getTime();
    final long startSeasonMillis = calendar.getTimeInMillis();

    /* Season end: August 31, 2019 at midnight. */
    calendar.set(Calendar.YEAR, 2019);
    calendar.set(Calendar.MONTH, Calendar.AUGUST);
    calendar.set(Calendar.DAY_OF_MONTH, 31);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);

    final Date endSeason = calendar.getTime();
    final long endSeasonMillis = calendar.getTimeInMillis();

    // Checking the start first means a time before both bounds counts down to the start; only a
    // time between the bounds counts down to the end.
    if (startSeason.after(currentDate)) {
      fCountMessage.setText("Avant le début de la saison 1");
      startCountdown(startSeasonMillis, currentMillis);
    } else if (endSeason.after(currentDate)) {
      fCountMessage.setText("Avant la fin de la saison 1!");
      startCountdown(endSeasonMillis, currentMillis);
    } else {
      /* The season is over. */
      fCountMessage.setText(getString(R.string.jama_season_end_msg));

      /* Hide stuff for the moment */
      cDay.setVisibility(View.GONE);
      // All four cards are hidden, so no zero or negative count is shown once the season is over.
      cHour.setVisibility(View.GONE);
      cMinute.setVisibility(View.GONE);
      cSecond.setVisibility(View.GONE);
    }
  }

  /**
   * Static forwarder to setCountdownViews on the given activity, passing its arguments through
   * unchanged.
   */
  public static final void updateCountdownViews(CompteARebours countdown, long totalMillis, TextView fDay,
                                                TextView fHour, TextView fMinute, TextView fSecond) {
    countdown.setCountdownViews(totalMillis, fDay, fHour, fMinute, fSecond);
  }

  /**
   * The end is taken first and the start second. The timer gets both plus their difference as its
   * total; for example, a bound 90061000 ms ahead gives a 90061000 ms total with 1000 ms steps.
   */
  public final void startCountdown(long end, long start) {
    final long stepMillis = 1000;

    timer = new SeasonCountdownTimer(
        this,
        end,
        start,
        end - start,
        stepMillis
    );

    timer.start();
  }

  /**
   * The timer is cancelled before the activity is torn down, so it cannot keep ticking against
   * this destroyed screen. The null check covers the case where the season is over and no timer
   * was started.
   */
  @Override
  public void onDestroy() {
    if (timer != null) {
      timer.cancel();
    }
    super.onDestroy();
  }

  public final void setCountdownViews(long totalMillis, TextView fDay,
                                      TextView fHour, TextView fMinute, TextView fSecond) {
    // Each unit below days is the remainder of the larger one. For example, 90061000 ms is
    // 90061 s, shown as 01 day, 01:01:01.
    final long totalSeconds = totalMillis / 1000;

    final long seconds = totalSeconds % 60;
    final long minutes = (totalSeconds / 60) % 60;
    final long hours = (totalSeconds / 3600) % 24;
    // Days are not wrapped, so %02d only pads them: 5 days shows as 05 and 120 days shows as 120.
    final long days = totalSeconds / (3600 * 24);

    String formattedSeconds = String.format("%02d", seconds);
    fSecond.setText(formattedSeconds);

    String formattedMinutes = String.format("%02d", minutes);
    fMinute.setText(formattedMinutes);

    String formattedHours = String.format("%02d", hours);
    fHour.setText(formattedHours);

    String formattedDays = String.format("%02d", days);
    fDay.setText(formattedDays);
  }

  /**
   * The getters return the views bound in onCreate, or null before then.
   */
  public final TextView getFCountMessage() {
    return fCountMessage;
  }

  public final TextView getFDay() {
    return fDay;
  }

  public final TextView getFHour() {
    return fHour;
  }

  public final TextView getFMinute() {
    return fMinute;
  }

  public final TextView getFSecond() {
    return fSecond;
  }
}
