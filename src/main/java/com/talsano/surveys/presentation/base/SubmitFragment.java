/*
 * Base class for submit-area fragments. It holds the listener that receives the answer, and once
 * the activity is created it applies the current survey's theme, or null when no survey is
 * current.
 */
package com.talsano.surveys.presentation.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talsano.surveys.SurveyActivity;
import com.talsano.surveys.entities.Survey;
import com.talsano.surveys.entities.ThemeColorScheme;

public abstract class SubmitFragment extends Fragment {
    public SubmitListener submitListener;
    public abstract void applyTheme(ThemeColorScheme themeColorScheme);

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Survey survey = ((SurveyActivity) requireActivity()).displayEngine.currentSurvey;
        applyTheme(survey == null ? null : survey.theme);
    }
}
