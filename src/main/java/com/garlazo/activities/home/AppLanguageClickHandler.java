/*
 * Shows a language-picker dialog when its view is clicked. onClick passes the stored MainActivity
 * to showLanguageSelectionDialog. That method inflates the dropdown layout, puts the stored title
 * in the heading, fills the list from the language string array and shows the dialog. Because the
 * dialog is not cancelable, back press and outside touches leave it open, and the cancel view's
 * dismiss closes it.
 */
package com.garlazo.activities.home;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garlazo.R;

class AppLanguageClickHandler implements View.OnClickListener {
    /**
     * Heading text shown in the dialog; fixed for the life of this handler.
     */
    final String title;
    private final MainActivity mActivity;

    public AppLanguageClickHandler(MainActivity mActivity,String title) {
        this.mActivity = mActivity;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        showLanguageSelectionDialog(mActivity);
    }

    /**
     * Any exception while building the dialog is caught and printed, so a failure means no dialog
     * appears rather than a crash. For example, a layout lacking title_text makes findViewById
     * return null and setText throw.
     */
    public final void showLanguageSelectionDialog(final Activity activity) {

        try {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.dropdownlist);
            // Must come after setContentView; it makes the dialog span the full width and sizes
            // its height to its content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(false);
            TextView titleText = dialog.findViewById(R.id.title_text);
            titleText.setText(title);
            ListView listView = (ListView) dialog.findViewById(R.id.dropdown_list);

            View cancelTextView = dialog.findViewById((R.id.cancel_text_view));

            cancelTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            String[] language = activity.getResources().getStringArray(R.array.language);

            // Each language string goes into the view with id text_view inside the text_view row
            // layout, one row per array entry.
            ArrayAdapter<String> adapter = new ArrayAdapter(activity, R.layout.text_view,R.id.text_view,language);
            listView.setAdapter(adapter);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
