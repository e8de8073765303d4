/*
 * Shows a scale of up to five smiley buttons with left and right labels, and submits the answer
 * for whichever smiley is tapped. onCreateView inflates the layout and keeps the view references.
 * onActivityCreated must run after it: it indexes the question's answers by their text, hides the
 * two outer smileys for three-answer questions, sets the labels, and gives each smiley a click
 * listener keyed by a fixed label. A tap submits only if its label equals an answer's
 * possibleAnswer text.
 */
package com.talsano.surveys.presentation.question.smileyscale;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.QuestionPointAnswer;
import com.talsano.surveys.entities.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.SurveySmileSurveyPointSettings;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.talsano.surveys.presentation.base.SubmitFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SmileyScaleFragment extends SubmitFragment {

    public ImageView extremelyUnsatisfiedButton;
    public ImageView unsatisfiedButton;
    public ImageView neutralButton;
    public ImageView happyButton;
    public ImageView extremelyHappyButton;
    public TextView leftLabel;
    public TextView rightLabel;
    /**
     * Answers keyed by possibleAnswer, read by SmileyScaleClickListener on each tap. If two
     * answers share the same text, only the later one is kept.
     */
    public HashMap<String, QuestionPointAnswer> answersByText;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments or a point, the map stays null and no listeners are attached, so the
        // smileys do nothing.
        if (getArguments() == null) {
            return;
        }

        SurveyQuestionSurveyPoint surveyPoint = getArguments().getParcelable("SURVEY_POINT");
        if (surveyPoint == null) {
            return;
        }

        List<QuestionPointAnswer> multipleAnswers = surveyPoint.answers;
        answersByText = new HashMap<>(multipleAnswers.size());
        for (int i = 0; i < multipleAnswers.size(); i++) {
            QuestionPointAnswer answer = multipleAnswers.get(i);
            answersByText.put(answer.possibleAnswer, answer);
        }

        // Exactly three answers leaves only the middle three smileys; any other count keeps all
        // five visible.
        if (answersByText.size() == 3) {
            extremelyUnsatisfiedButton.setVisibility(View.GONE);
            extremelyHappyButton.setVisibility(View.GONE);
        }

        SurveySmileSurveyPointSettings settings = surveyPoint.settings;
        if (settings != null) {
            leftLabel.setText(settings.leftText);
            rightLabel.setText(surveyPoint.settings.rightText);
        }

        // Each smiley's fixed label is its lookup key into answersByText. For example, tapping the
        // neutral button submits the answer whose text is exactly "Neutral".
        List<Pair<ImageView, String>> badgesToAnswers = Arrays.asList(
                Pair.create(extremelyUnsatisfiedButton, "Extremely unsatisfied"),
                Pair.create(unsatisfiedButton, "Unsatisfied"),
                Pair.create(neutralButton, "Neutral"),
                Pair.create(happyButton, "Happy"),
                Pair.create(extremelyHappyButton, "Extremely happy")
        );

        for (int i = 0; i < badgesToAnswers.size(); i++) {
            ImageView button = badgesToAnswers.get(i).first;
            String answer = badgesToAnswers.get(i).second;
            button.setOnClickListener(new SmileyScaleClickListener(this, answer));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smiley_scale_question_content, container, false);
        extremelyUnsatisfiedButton = view.findViewById(R.id.very_unsatisfied);
        unsatisfiedButton = view.findViewById(R.id.unsatisfied);
        neutralButton = view.findViewById(R.id.neutral);
        happyButton = view.findViewById(R.id.happy);
        extremelyHappyButton = view.findViewById(R.id.very_happy);
        leftLabel = view.findViewById(R.id.left_label);
        rightLabel = view.findViewById(R.id.right_label);
        return view;
    }

    @Override
    public final void applyTheme(ThemeColorScheme colorScheme) {
        // getView() returns a view only between onCreateView and the view's destruction, so the
        // theme must be applied inside that window.
        getView().setBackgroundColor(colorScheme.backgroundSecondary);
        leftLabel.setTextColor(colorScheme.textPrimary);
        rightLabel.setTextColor(colorScheme.textPrimary);
    }
}
