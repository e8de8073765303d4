/*
 * Lists the answers of a multiple-choice question and keeps the chosen ones. Each bind attaches a
 * click handler that toggles its answer in selectedAnswers and rebinds that row; rows whose answer
 * allows a comment use a separate holder and animate their resize from an enclosing scroll
 * container. The owning fragment must fill answers, colorScheme and selectedAnswers before the
 * list is attached.
 */
package com.talsano.surveys.presentation.question.multiple;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.QuestionPointAnswer;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.talsano.surveys.presentation.base.DebouncingOnClickListener;
import com.talsano.surveys.presentation.question.single.QuestionViewHolder;
import com.talsano.surveys.presentation.question.single.QuestionWithCommentHolder;
import com.talsano.surveys.utils.TalsanoViewUtils;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;

public class QuestionMultipleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_QUESTION = 101;
    private static final int VIEW_TYPE_QUESTION_WITH_COMMENT = 102;

    /**
     * Chosen answers in click order, with no duplicates since an answer is added only when absent;
     * the fragment reads this list to build its results.
     */
    public ArrayList<QuestionPointAnswer> selectedAnswers;
    public List<QuestionPointAnswer> answers;
    public ThemeColorScheme colorScheme;

    @Override
    public final int getItemViewType(int position) {
        // Comment-capable answers get their own view type, so a recycled holder always matches the
        // layout its row needs.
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
                if (answer.addingCommentAvailable) {
                    // Animate from the closest enclosing NestedScrollView, or the topmost parent
                    ViewParent parent = holder.itemView.getParent();
                    // Climbs from the row's parent until a NestedScrollView or the root view, so
                    // the transition covers the whole scrolling area rather than only the list.
                    while (!(parent instanceof NestedScrollView) && parent.getParent() != null) {
                        parent = parent.getParent();
                    }
                    TransitionManager.beginDelayedTransition((ViewGroup) parent, TalsanoViewUtils.changeBoundsTransition);
                }
                // Membership is decided by equals, so tapping an already selected answer removes
                // it.
                if (selectedAnswers.contains(answer)) {
                    selectedAnswers.remove(answer);
                } else {
                    selectedAnswers.add(answer);
                }
                // The row to rebind is found from the answer's index at click time rather than
                // from the position captured at bind.
                notifyItemChanged(answers.indexOf(answer));
            }
        };
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_QUESTION) {
            ((QuestionViewHolder) holder).bind(answer, selectedAnswers.contains(answer), listener);
        } else {
            ((QuestionWithCommentHolder) holder).bind(answer, selectedAnswers.contains(answer), listener);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_QUESTION) {
            // true makes the holders use the multi-choice checkbox drawable.
            return new QuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.stv__question_single_holder, parent, false), colorScheme, true);
        } else {
            return new QuestionWithCommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.stv__question_with_comment_holder, parent, false), colorScheme, true);
        }
    }

    @Override
    public final int getItemCount() {
        return answers.size();
    }
}
