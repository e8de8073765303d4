/*
 * Dialog fragment base that shows a dialog with no title and a full-screen, transparent window.
 * onCreate selects STYLE_NO_TITLE with the imported DialogTheme, and onCreateDialog asks the
 * created dialog for FEATURE_NO_TITLE as well. Each onResume calls init, after the dialog window
 * exists, to set full-screen layout, hide the platform title divider and clear the background.
 * Exceptions from the title steps and from the layout-and-divider step are printed and do not stop
 * the fragment.
 */
package com.garlazo.dialogs.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zoho.livechat.android.R;

public class BaseDialogFragment extends DialogFragment {


    public void init() {
        try {
            this.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Looks up the platform's own titleDivider id by name, because no constant is
            // available here. The divider is only recolored when a view with that id is found.
            int titleDividerId = getResources().getIdentifier("titleDivider", "id", "android");
            View titleDivider = getDialog().findViewById(titleDividerId);
            if (titleDivider != null) {
                titleDivider.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try, so the transparent background is applied even if the layout or
        // divider step failed.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, so the style is in place before onCreateDialog builds the dialog.
        this.setStyle(BaseDialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the window settings are applied again each time the fragment
        // comes back to the foreground.
        init();
    }


}
