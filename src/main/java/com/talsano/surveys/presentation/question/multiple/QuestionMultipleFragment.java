/*
 * Fragment for a multiple-choice question. It reads the survey point from its arguments, orders
 * the answers with QuestionOptionsShuffler, and hands them to a QuestionMultipleAdapter that
 * tracks the chosen ones; getContentItems converts that selection into SurveyAnswer results. Theme
 * colors are only stored by applyTheme and passed to the adapter when it is built.
 */
package com.talsano.surveys.presentation.question.multiple;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.QuestionPointAnswer;
import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.talsano.surveys.presentation.base.ContentFragment;
import com.talsano.surveys.presentation.question.QuestionOptionsShuffler;

import java.util.ArrayList;
import java.util.List;

public class QuestionMultipleFragment extends ContentFragment {

    public QuestionMultipleAdapter adapter;
    public SurveyQuestionSurveyPoint surveyPoint;

    public RecyclerView recyclerView;
    public ThemeColorScheme colorScheme;

    @Override
    public final List<SurveyAnswer> getContentItems() {
        // One result per selected answer, in selection order; with nothing selected the list is
        // empty. It needs the adapter, which exists only when the arguments held a survey point.
        List<SurveyAnswer> contentItems = new ArrayList<>();
        for (QuestionPointAnswer answer : adapter.selectedAnswers) {
            SurveyAnswer surveyAnswer = new SurveyAnswer();
            surveyAnswer.questionAnswerId = answer.id;
            surveyAnswer.content = answer.comment;
            contentItems.add(surveyAnswer);
        }

        return contentItems;
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {
            surveyPoint = getArguments().getParcelable("SURVEY_POINT");
        }

        if (surveyPoint != null) {
            List<QuestionPointAnswer> answers = QuestionOptionsShuffler.shuffleAnswers(surveyPoint);
            adapter = new QuestionMultipleAdapter();
            adapter.answers = answers;
            // colorScheme is null here unless applyTheme ran before this callback.
            adapter.colorScheme = colorScheme;
            adapter.selectedAnswers = new ArrayList<>();
            // With nested scrolling off, an enclosing scroll view scrolls the whole list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stv__question, container, false);
        recyclerView = view.findViewById(R.id.list);
        // Without an item animator, notifyItemChanged rebinds rows with no default change
        // animation; the adapter runs its own bounds transition instead.
        recyclerView.setItemAnimator(null);
        return view;
    }

    @Override
    public final void applyTheme(@NonNull ThemeColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }
}
