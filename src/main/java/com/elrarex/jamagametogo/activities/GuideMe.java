/*
 * Runs a three-page guide in a ViewPager, with a circle indicator that forwards page changes to
 * this activity. Scroll callbacks show the done button only on the page at index 2. Its click
 * listener gets this activity and a preferences editor; the static onDoneClicked opens
 * MainActivity. Whenever the guide is restarted, it finishes itself.
 */
package com.elrarex.jamagametogo.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.listeners.GuideMeClickListener;
import app.ui.pager.GuidePagerAdapter;

import com.elrarex.jamagametogo.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Guide pages introducing the app; the done button on the last page
 * leads to the main screen.
 */
public final class GuideMe extends AppCompatActivity implements
  ViewPager.OnPageChangeListener {
  /**
   * Both fields are set in onCreate, so the scroll callbacks must not run before it.
   */
  public ViewPager fPager;
  public Button fDone;

  public static final void onDoneClicked(GuideMe guideMe) {
    guideMe.startMainActivity();
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    Log.d("ViewPager", "PageScrolledStateChanged");
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    Log.d("ViewPager", "PageScrolled");

    /* Only the last page shows the done button. */
    if (position == 2) {
      fDone.setVisibility(View.VISIBLE);
    } else {
      fDone.setVisibility(View.GONE);
    }
  }

  @Override
  public void onPageSelected(int position) {
    Log.d("ViewPager", "PageSelected");
  }

  public final void startMainActivity() {
    startActivity(new Intent(this, MainActivity.class));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_guide_me);

    fPager = findViewById(R.id.guide_me_pager);
    fPager.setAdapter(new GuidePagerAdapter(LayoutInflater.from(this)));

    final Context applicationContext = this;
    // The editor is only created here and handed to the click listener; nothing in this class
    // commits it.
    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();

    /* Bind circle indicator. */
    final CirclePageIndicator circleIndicator = findViewById(R.id.guide_me_indicator);
    circleIndicator.setViewPager(fPager);
    // The listener is registered on the indicator, which then passes the pager's callbacks on to
    // this activity.
    circleIndicator.setOnPageChangeListener(this);

    fDone = findViewById(R.id.next);
    // The button starts hidden until a scroll reports position 2.
    fDone.setVisibility(View.GONE);
    fDone.setOnClickListener(new GuideMeClickListener(this, editor));
  }

  @Override
  public void onRestart() {
    /* Finish me! */
    finish();
    super.onRestart();
  }
}
