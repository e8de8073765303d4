/*
 * Lists the answers of a single-choice question and remembers one selectedAnswer. Each bind
 * attaches a click handler that moves focus to the fragment's list, starts a bounds transition for
 * comment-capable rows, makes its answer the selection and rebinds both the new and the previous
 * row. View types split plain answers from answers that accept a comment.
 */
package com.talsano.surveys.presentation.question.single;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SurveyConsumerLambdas;
import com.talsano.surveys.R;
import com.talsano.surveys.entities.QuestionPointAnswer;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.talsano.surveys.presentation.base.DebouncingOnClickListener;
import com.talsano.surveys.utils.TalsanoViewUtils;

import java.util.List;
import android.view.LayoutInflater;

public class QuestionSingleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_QUESTION = 101;
    private static final int VIEW_TYPE_QUESTION_WITH_COMMENT = 102;

    public List<QuestionPointAnswer> answers;
    public ThemeColorScheme colorScheme;

    public QuestionPointAnswer selectedAnswer;

    /**
     * Its target must be the QuestionSingleFragment, since the click handler casts it to reach
     * recyclerView; the fragment clears this field in onDestroyView.
     */
    public SurveyConsumerLambdas listener;

    @Override
    public final int getItemViewType(int position) {
        QuestionPointAnswer currentAnswer = answers.get(position);
        if (currentAnswer.addingCommentAvailable) {
            return VIEW_TYPE_QUESTION_WITH_COMMENT;

        } else {
            return VIEW_TYPE_QUESTION;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final QuestionPointAnswer answer = answers.get(position);
        final DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public final void onDebouncedClick() {
                // The listener is null once the fragment's view is destroyed, and recyclerView may
                // be null as well, so both are checked before focusing.
                if (QuestionSingleAdapter.this.listener != null) {
                    View listView = ((QuestionSingleFragment) QuestionSingleAdapter.this.listener.target).recyclerView;
                    if (listView != null) {
                        listView.requestFocus();
                    }
                }
                if (answer.addingCommentAvailable) {
                    // Animate from the closest enclosing NestedScrollView, or the topmost parent
                    ViewParent parent = holder.itemView.getParent();
                    // Climbs to the nearest NestedScrollView, or to the root if there is none, so
                    // the resize of a comment row animates the whole scrolling area.
                    while (!(parent instanceof NestedScrollView) && parent.getParent() != null) {
                        parent = parent.getParent();
                    }
                    TransitionManager.beginDelayedTransition((ViewGroup) parent, TalsanoViewUtils.changeBoundsTransition);
                }
                // Both rows must be rebound: the new one to show its check and the old one to
                // clear it. Clicking the selected answer again notifies the same row twice.
                QuestionPointAnswer previousSelectedAnswer = selectedAnswer;
                selectedAnswer = answer;
                notifyItemChanged(answers.indexOf(answer));
                notifyItemChanged(answers.indexOf(previousSelectedAnswer));
            }
        };
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_QUESTION) {
            ((QuestionViewHolder) holder).bind(answer, answer.equals(selectedAnswer), listener);
        } else {
            ((QuestionWithCommentHolder) holder).bind(answer, answer.equals(selectedAnswer), listener);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_QUESTION) {
            // false makes the holders use the single-choice drawable.
            return new QuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.stv__question_single_holder, parent, false), colorScheme, false);
        } else {
            return new QuestionWithCommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.stv__question_with_comment_holder, parent, false), colorScheme, false);
        }
    }

    @Override
    public final int getItemCount() {
        return answers.size();
    }
}
