/*
 * Lists the strings from the launching intent's "Infos" extra, one per row, in a ListView.
 */
package com.elrarex.jamagametogo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrarex.jamagametogo.R;

import java.util.ArrayList;

public final class Infos extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_infos);

    Intent intent = getIntent();
    // The list comes only from the intent, so callers must put an ArrayList of strings under the
    // "Infos" key.
    ArrayList<String> myStringArray = intent.getStringArrayListExtra("Infos");

    final ListView fListView = findViewById(R.id.list);

    // The platform simple_list_item_1 layout draws each string as a single text row.
    final ArrayAdapter<String> fArrayAdapter = new ArrayAdapter<>(Infos.this,
        android.R.layout.simple_list_item_1, myStringArray);

    fListView.setAdapter(fArrayAdapter);
  }
}
