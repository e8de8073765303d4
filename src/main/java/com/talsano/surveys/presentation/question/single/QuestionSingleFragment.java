/*
 * Fragment for a single-choice question. Its view setup reads the survey point from the arguments,
 * orders the answers with QuestionOptionsShuffler, and wires a QuestionSingleAdapter whose
 * listener points back at this fragment; shouldShowProgress blocks moving on until an answer is
 * chosen, and getContentItems reports that answer. onDestroyView drops the list and adapter
 * references.
 */
package com.talsano.surveys.presentation.question.single;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SurveyConsumerLambdas;
import com.talsano.surveys.R;
import com.talsano.surveys.entities.QuestionPointAnswer;
import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.talsano.surveys.presentation.base.ContentFragment;
import com.talsano.surveys.presentation.question.QuestionOptionsShuffler;

import java.util.Collections;
import java.util.List;

public class QuestionSingleFragment extends ContentFragment {

    public QuestionSingleAdapter adapter;
    public SurveyQuestionSurveyPoint surveyPoint;

    public RecyclerView recyclerView;
    public ThemeColorScheme colorScheme;

    @Override
    public final List<SurveyAnswer> getContentItems() {
        // Requires a selected answer; shouldShowProgress is where a missing choice is reported to
        // the user.
        SurveyAnswer surveyAnswer = new SurveyAnswer();
        surveyAnswer.questionAnswerId = adapter.selectedAnswer.id;
        surveyAnswer.content = adapter.selectedAnswer.comment;
        return Collections.singletonList(surveyAnswer);
    }

    @Override
    public final boolean shouldShowProgress() {
        if (adapter.selectedAnswer != null) {
            return true;

        } else {
            errorDisplayer.showError(requireContext(), getString(R.string.st__answers_required_error));
            return false;
        }
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stv__question, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        return view;
    }

    @Override
    public final void onDestroyView() {
        recyclerView = null;
        if (adapter != null) {
            // With the listener cleared, the adapter's click handler skips its fragment lookup
            // once this view is gone.
            adapter.listener = null;
            adapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            surveyPoint = getArguments().getParcelable("SURVEY_POINT");
        }

        if (surveyPoint != null) {
            // A fresh adapter is built on every view creation, so an earlier selection is not
            // carried over and a randomized order is drawn again.
            List<QuestionPointAnswer> answers = QuestionOptionsShuffler.shuffleAnswers(surveyPoint);
            adapter = new QuestionSingleAdapter();
            adapter.answers = answers;
            // colorScheme is null unless applyTheme ran first.
            adapter.colorScheme = colorScheme;
            // The wrapper holds this fragment as its target; the adapter casts it back to reach
            // recyclerView.
            adapter.listener = new SurveyConsumerLambdas(this, 18);
            // recyclerView was set in onCreateView, which runs before this callback.
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void applyTheme(@NonNull ThemeColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }
}
