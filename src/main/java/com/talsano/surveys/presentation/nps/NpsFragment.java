/*
 * Shows an eleven-button 0 to 10 rating scale with end labels for an NPS survey point and submits
 * the tapped score. onCreateView gathers the rating views and applyTheme colours them.
 * onActivityCreated reads the point from "SURVEY_POINT", fills the end labels from its first
 * answer and attaches a click listener to each rating. A tap sends a SurveyAnswer whose content is
 * the score as text through submitListener.
 */
package com.talsano.surveys.presentation.nps;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.NpsSurveyAnswer;
import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.talsano.surveys.presentation.base.DebouncingOnClickListener;
import com.talsano.surveys.presentation.base.SubmitFragment;

import java.util.Arrays;
import java.util.List;

public class NpsFragment extends SubmitFragment {

    public TextView leftLabel;
    public TextView rightLabel;
    /**
     * Ordered so a view's position equals the score it stands for, from talsano_rating_0 at 0 to
     * talsano_rating_10 at 10; the click listeners rely on this.
     */
    public List<TextView> ratingViews;
    public SurveyNpsSurveyPoint point;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.talsano_fragment_nps, container, false);
        this.leftLabel = view.findViewById(R.id.left_label);
        this.rightLabel = view.findViewById(R.id.right_label);
        ratingViews = Arrays.asList(
                (TextView) view.findViewById(R.id.talsano_rating_0),
                (TextView) view.findViewById(R.id.talsano_rating_1),
                (TextView) view.findViewById(R.id.talsano_rating_2),
                (TextView) view.findViewById(R.id.talsano_rating_3),
                (TextView) view.findViewById(R.id.talsano_rating_4),
                (TextView) view.findViewById(R.id.talsano_rating_5),
                (TextView) view.findViewById(R.id.talsano_rating_6),
                (TextView) view.findViewById(R.id.talsano_rating_7),
                (TextView) view.findViewById(R.id.talsano_rating_8),
                (TextView) view.findViewById(R.id.talsano_rating_9),
                (TextView) view.findViewById(R.id.talsano_rating_10)
        );
        return view;
    }

    @Override
    public final void applyTheme(ThemeColorScheme colorScheme) {
        // One GradientDrawable instance becomes the background of all eleven views, so they share
        // it.
        GradientDrawable ratingBackground = new GradientDrawable();
        ratingBackground.setShape(GradientDrawable.OVAL);
        ratingBackground.setColor(colorScheme.accent);
        for (TextView ratingView : ratingViews) {
            ratingView.setBackground(ratingBackground);
            ratingView.setTextColor(colorScheme.textAccent);
        }
        // Needs the view from onCreateView, so applyTheme must come after it.
        this.getView().setBackgroundColor(colorScheme.backgroundSecondary);

        leftLabel.setTextColor(colorScheme.textPrimary);
        rightLabel.setTextColor(colorScheme.textPrimary);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            this.point = getArguments().getParcelable("SURVEY_POINT");
        }
        // Without a point the labels keep their layout text, but the ratings below still get
        // listeners.
        if (point != null) {
            NpsSurveyAnswer npsSurveyAnswer = this.point.answers.get(0);
            leftLabel.setText(npsSurveyAnswer.leftText);
            rightLabel.setText(npsSurveyAnswer.rightText);
        }
        for (int i = 0; i < this.ratingViews.size(); i++) {
            // Copied to a final local so each listener captures its own index rather than the loop
            // variable.
            final int count = i;
            this.ratingViews.get(count).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public final void onDebouncedClick() {
                    NpsFragment.this.answerClicked(count);
                }
            });
        }
    }

    private void answerClicked(int count) {
        SurveyAnswer answer = new SurveyAnswer();
        // The score is sent as decimal text, e.g. tapping talsano_rating_7 sends "7", which
        // NpsDisplayer parses back to pick the second range target.
        answer.content = Integer.toString(count);
        this.submitListener.onSubmit(answer);
    }
}
