/*
 * Hosts a preference-list fragment in a plain activity that shows an up arrow. onCreate inflates
 * the layout and adds the fragment to its container only on a fresh start. The fragment's
 * onDestroyView tears down its list state before calling the superclass, then clears its view
 * cache.
 */
package com.elrarex.jamagametogo.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import com.elrarex.jamagametogo.R;

import java.util.HashMap;

public final class PaymentAccounts extends AppCompatActivity {
    public static final class PaymentAccountsFragment extends PreferenceFragmentCompat {
        public HashMap viewCache;

        @Override
        public void onDestroyView() {
            // Queued focus callbacks and messages with code 1 are removed first, so none of them
            // runs against the list that is being torn down.
            mHandler.removeCallbacks(mRequestFocus);
            mHandler.removeMessages(1);
            if (mHavePrefs) {
                // Only when preferences were bound is the adapter dropped and the screen detached
                // and unbound; an unbound fragment skips that work.
                getListView().setAdapter(null);
                PreferenceGroup preferenceScreen = getPreferenceScreen();
                if (preferenceScreen != null) {
                    preferenceScreen.onDetached();
                }
                onUnbindPreferences();
            }
            mList = null;
            super.onDestroyView();
            HashMap hashMap = this.viewCache;
            if (hashMap != null) {
                hashMap.clear();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_payment_accounts);
        // A recreated screen gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            FragmentTransaction beginTransaction = this.getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.nothing, new PaymentAccountsFragment());
            beginTransaction.commit();
        }
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // The action bar is null under a theme without one, so the up arrow is enabled only
            // when a bar exists.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
