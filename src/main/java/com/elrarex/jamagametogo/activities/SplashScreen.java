/*
 * Shows an animated logo, then after 1500 ms runs one of two posted callbacks, chosen by reading
 * the default shared preferences. The handler and both runnables are fields so that the lifecycle
 * methods can cancel exactly the callbacks onCreate posted.
 */
package com.elrarex.jamagametogo.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.elrarex.jamagametogo.R;

import unnamed.SplashRunnable;

public final class SplashScreen extends AppCompatActivity {
    public final long delayMillis = 1500L;
    public Handler handler;
    public SharedPreferences preferences;
    /**
     * Each runnable is created once per activity instance; removeCallbacks matches by identity, so
     * cancelling only works with these same objects.
     */
    public final Runnable guideRunnable = new SplashRunnable(1, this);
    public final Runnable mainRunnable = new SplashRunnable(0, this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash_screen);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        final Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.stb);
        this.findViewById(R.id.splash_logo_jama).startAnimation(loadAnimation);
        this.handler = new Handler();
        // The guide callback is posted only if the key "guide me" exists and "guided" reads true,
        // or is absent and defaults to true. Every other case falls through to the main callback.
        if (this.preferences.contains("guide me")) {
            if (this.preferences.getBoolean("guided", true)) {
                this.handler.postDelayed(this.guideRunnable, this.delayMillis);
                return;
            }
        }

        this.handler.postDelayed(this.mainRunnable, this.delayMillis);
    }

    @Override
    public void onDestroy() {
        Handler handler = this.handler;
        // The handler is set only in onCreate, so it can still be null here.
        if (handler != null) {
            handler.removeCallbacks(this.guideRunnable);
            handler.removeCallbacks(this.mainRunnable);
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        Handler handler = this.handler;
        if (handler != null) {
            // Only the guide callback is cancelled on pause; a pending main callback still runs
            // when its delay ends.
            handler.removeCallbacks(this.guideRunnable);
        }

        super.onPause();
    }

    @Override
    public void onRestart() {
        // Coming back to this screen after it stopped finishes it instead of showing the splash
        // again.
        this.finish();
        super.onRestart();
    }
}
