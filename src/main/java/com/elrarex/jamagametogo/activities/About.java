/*
 * Shows a static about screen by inflating its layout; the activity has no other state or
 * behaviour.
 */
package com.elrarex.jamagametogo.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elrarex.jamagametogo.R;

public final class About extends AppCompatActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about);
  }
}
