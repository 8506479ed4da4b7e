package com.elrarex.jamagametogo.activities;

import android.os.Bundle;

import app.ui.NothingToShowFragment;

import b.b.a.a_2;
import b.b.a.n;
import b.l.a.C;

import com.elrarex.jamagametogo.R;

public final class AutresJeux extends n {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_autres_jeux);

    // No games are listed yet, so the screen only holds a placeholder message in the nothing
    // container.
    final NothingToShowFragment fragment = NothingToShowFragment.newInstance("Aucun jeu pour le moment!");

    // A recreated screen gets its fragment back from the saved state.
    if (savedInstanceState == null) {
      C f = h().a();
      f.a(R.id.nothing, fragment);
      f.a();
    }

    a_2 supportActionBar = l();
    if (supportActionBar != null) {
      supportActionBar.c(true);
    }
  }
}
