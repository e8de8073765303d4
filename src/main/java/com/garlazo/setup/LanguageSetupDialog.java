/*
 * Handles a tap on a language row: it reads the row's label, logs it as a select_language
 * analytics event, and asks Setup to apply English or Indonesian, which also dismisses the dialog
 * and restarts the main screen.
 */
package com.garlazo.setup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.garlazo.R;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.enums.Language;
import com.garlazo.utils.Utility;

public class LanguageSetupDialog implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final Setup setup;
    public final Dialog dialog;

    public LanguageSetupDialog(Setup setup, Activity act, Dialog dialog) {
        this.activity = act;
        this.setup = setup;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The clicked row's text view, lang_text, as the settings screen's adapter fills it.
        TextView selectLanguage = view.findViewById(R.id.lang_text);
        String buttonMessage = selectLanguage.getText().toString();
        AppAnalytics.trackStatusEvent("select_language", "selected_lang", buttonMessage);

        // Only the labels English and Inggris select English; any other text, an empty label
        // included, selects Indonesian.
        if (Utility.areStringsEqual(buttonMessage, "English") || Utility.areStringsEqual(buttonMessage, "Inggris")) {
            this.setup.applyLanguage(activity, dialog, Language.ENGLISH.getLangCd());
        } else {
            this.setup.applyLanguage(activity, dialog, Language.INDONESIAN.getLangCd());
        }
    }
}
