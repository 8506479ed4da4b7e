/*
 * Shows a placeholder screen for other games by placing a message fragment in the layout and
 * enabling the action bar's up arrow. The fragment is only added on a first creation.
 */
package com.elrarex.jamagametogo.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.ui.NothingToShowFragment;

import com.elrarex.jamagametogo.R;

public final class AutresJeux extends AppCompatActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_autres_jeux);

    // The fragment is built on every creation, even when it is not added because the state is
    // being restored.
    final NothingToShowFragment fragment = NothingToShowFragment.newInstance("Aucun jeu pour le moment!");

    // A recreated screen gets its fragment back from the saved state.
    if (savedInstanceState == null) {
      FragmentTransaction f = getSupportFragmentManager().beginTransaction();
      f.add(R.id.nothing, fragment);
      f.commit();
    }

    // The up arrow is only set when the theme provides an action bar.
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }
  }
}
