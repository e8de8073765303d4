/*
 * The only view, a DatePicker, is created in onCreateView and read back in getContentItems. Both
 * getContentItems and applyTheme need onCreateView to have run first, since picker is null until
 * then.
 */
package com.talsano.surveys.presentation.question.date;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.talsano.surveys.presentation.base.ContentFragment;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The date question's content: a date picker; the answer is the picked date, as yyyy-MM-dd.
 */
public class QuestionDateFragment extends ContentFragment {

    public DatePicker picker;

    @Override
    public final List<SurveyAnswer> getContentItems() {
        SurveyAnswer surveyAnswer = new SurveyAnswer();
        // getMonth() counts from 0, so January's 0 becomes 01. Locale.US keeps the digits ASCII
        // whatever the device's locale, and %04d pads the year to four digits.
        surveyAnswer.content = String.format(Locale.US, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
        return Collections.singletonList(surveyAnswer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        picker = new DatePicker(requireContext());
        return picker;
    }

    @Override
    public final void applyTheme(ThemeColorScheme colorScheme) {
        picker.setBackgroundColor(colorScheme.backgroundSecondary);
    }
}
