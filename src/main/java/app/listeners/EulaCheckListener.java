/*
 * Checkbox listener that relabels the button to accept or refuse to match the box and enables it
 * on every toggle.
 */
package app.listeners;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class EulaCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox checkBox;

    public final Button button;

    @Override
    public final void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {
        // Rejects a null changed view, although the state below is read from the stored checkBox
        // rather than from buttonView or isChecked.
        if (buttonView == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: <anonymous parameter 0>");
        }
        Intrinsics.checkExpressionValueIsNotNull(checkBox, "fEula");
        // These labels are what EulaAcceptClickListener compares against when it decides which
        // answer to save.
        if (checkBox.isChecked()) {
            button.setText("ACCEPTER");
        } else {
            button.setText("REFUSER");
        }
        button.setEnabled(true);

    }

    public EulaCheckListener( CheckBox checkBox, Button button) {
        this.checkBox = checkBox;
        this.button = button;
    }
}
