/*
 * Shows a single text field for a free-text question and reports its text as one answer.
 * onCreateView keeps the input and its container, applyTheme colors them, and getContentItems
 * reads the current text whenever it is asked.
 */
package com.talsano.surveys.presentation.question.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.talsano.surveys.presentation.base.ContentFragment;
import com.talsano.surveys.presentation.theming.TalsanoInputBackgroundDrawable;

import java.util.Collections;
import java.util.List;

public class QuestionTextFragment extends ContentFragment {

    public EditText input;
    public View container;

    @Override
    public final List<SurveyAnswer> getContentItems() {
        // The answer gets only content and no questionAnswerId. An empty field yields one answer
        // with empty content, not an empty list.
        SurveyAnswer surveyAnswer = new SurveyAnswer();
        surveyAnswer.content = input.getText().toString();
        return Collections.singletonList(surveyAnswer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.question_text_content, container, false);
        input = view.findViewById(R.id.input);
        this.container = view.findViewById(R.id.input_container);
        return view;
    }

    @Override
    public final void applyTheme(ThemeColorScheme colorScheme) {
        input.setBackground(new TalsanoInputBackgroundDrawable(requireContext(), colorScheme));
        input.setTextColor(colorScheme.textSecondary);
        ((CardView)getView()).setCardBackgroundColor(colorScheme.backgroundSecondary);
        container.setBackgroundColor(colorScheme.backgroundSecondary);
    }
}
