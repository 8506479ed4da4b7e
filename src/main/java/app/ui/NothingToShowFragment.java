/*
 * Fragment that shows one piece of text in a placeholder layout. newInstance puts the text into
 * the arguments bundle, onCreate copies it into message, and onCreateView writes it into the
 * text2Show view. The text goes through the bundle because the system keeps fragment arguments
 * when it recreates the fragment. A fragment built without newInstance has no arguments, so
 * message stays null and no text is set.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrarex.jamagametogo.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class NothingToShowFragment extends Fragment {

    public String message;
    /**
     * Emptied in onDestroyView so no entries outlive the view hierarchy; null while nothing has
     * been cached.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap findViewCache = this._$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built without newInstance; message then stays
        // null.
        Bundle args = getArguments();
        if (args != null) {
            this.message = args.getString("message");
        }

    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        if (inflater == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: inflater");
        }
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View fView = inflater.inflate(R.layout.jama_nothing_to_show, container, false);
        TextView textView = fView.findViewById(R.id.text2Show);
        Intrinsics.checkExpressionValueIsNotNull(textView, "fView.findViewById<TextView>(R.id.text2Show)");
        textView.setText(this.message);
        return fView;
    }


    /**
     * Stores the text under "message", the key onCreate reads back.
     */
    public static final NothingToShowFragment newInstance( String param) {
        if (param == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: param");
        }
        NothingToShowFragment fragment = new NothingToShowFragment();
        Bundle args = new Bundle();
        args.putString("message", param);
        fragment.setArguments(args);
        return fragment;
    }
}
