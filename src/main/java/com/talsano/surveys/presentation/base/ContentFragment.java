/*
 * Base class for fragments that show a survey point's content. When its view is created it takes
 * the host SurveyActivity's error displayer and applies the current survey's theme, or null when
 * no survey is current. It drops the displayer reference when the view is destroyed.
 */
package com.talsano.surveys.presentation.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talsano.surveys.SurveyActivity;
import com.talsano.surveys.entities.Survey;
import com.talsano.surveys.entities.ThemeColorScheme;

import java.util.List;

public abstract class ContentFragment extends Fragment {
    public ErrorDisplayer errorDisplayer;
    public abstract void applyTheme(ThemeColorScheme themeColorScheme);

    /**
     * Default hooks: no content items, and progress shown; subclasses may override either one.
     */
    public List getContentItems() {
        return null;
    }

    public boolean shouldShowProgress() {
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        this.errorDisplayer = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The cast requires the host activity to be a SurveyActivity; any other host throws
        // ClassCastException.
        this.errorDisplayer = ((SurveyActivity) requireActivity()).errorDisplayer;
        Survey survey = ((SurveyActivity) requireActivity()).displayEngine.currentSurvey;
        applyTheme(survey == null ? null : survey.theme);
    }
}
