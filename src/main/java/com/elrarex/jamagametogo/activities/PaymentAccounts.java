package com.elrarex.jamagametogo.activities;

import android.os.Bundle;

import androidx.preference.PreferenceGroup;

import b.b.a.n;
import b.l.a.C;
import b.q.p;

import com.elrarex.jamagametogo.R;

import java.util.HashMap;

public final class PaymentAccounts extends n {
    public static final class PaymentAccountsFragment extends p {
        public HashMap viewCache;

        @Override
        public void z() {
            ea.removeCallbacks(fa);
            ea.removeMessages(1);
            if (aa) {
                I().setAdapter(null);
                PreferenceGroup preferenceScreen = Y.i;
                if (preferenceScreen != null) {
                    preferenceScreen.A();
                }
                J();
            }
            Z = null;
            F = true;
            HashMap hashMap = this.viewCache;
            // viewCache may never have been created.
            if (hashMap != null) {
                hashMap.clear();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView((int) R.layout.activity_payment_accounts);
        // A recreated screen gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            C beginTransaction = this.h().a();
            beginTransaction.a((int) R.id.nothing, new PaymentAccountsFragment());
            beginTransaction.a();
        }
        b.b.a.a_2 actionBar = this.l();
        if (actionBar != null) {
            actionBar.c(true);
        }
    }
}
