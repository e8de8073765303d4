/*
 * Holds the views of one selectable option row in a RecyclerView list, with an optional comment
 * field. The constructor looks up the views once and themes them from the color scheme, choosing a
 * multi-select or single-select checkbox drawable. bind then fills the row for one answer. It
 * wires clicks on the button card to the given listener and attaches a fresh CommentTextWatcher to
 * the comment field, which is visible only while the option is selected.
 */
package com.talsano.surveys.presentation.question.single;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.QuestionPointAnswer;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.talsano.surveys.presentation.theming.SelectableTextColorStates;
import com.talsano.surveys.presentation.theming.TalsanoCheckboxMultiDrawable;
import com.talsano.surveys.presentation.theming.TalsanoCheckboxSingleDrawable;
import com.talsano.surveys.presentation.theming.TalsanoInputBackgroundDrawable;

public class QuestionWithCommentHolder extends RecyclerView.ViewHolder {

    private final RadioButton optionButton;
    private final View button;
    private final EditText input;
    private final TextView optionText;
    /**
     * The watcher attached for the currently bound answer, or null before the first bind.
     */
    private TextWatcher textWatcher;

    public QuestionWithCommentHolder(View itemView, ThemeColorScheme colorScheme, boolean multiSelect) {
        super(itemView);
        optionButton = itemView.findViewById(R.id.option_button);
        optionText = itemView.findViewById(R.id.option_text);
        button = itemView.findViewById(R.id.button);
        input = itemView.findViewById(R.id.comment_input);

        optionButton.setButtonDrawable(multiSelect
                ? new TalsanoCheckboxMultiDrawable(itemView.getContext(), colorScheme)
                : new TalsanoCheckboxSingleDrawable(itemView.getContext(), colorScheme));
        optionText.setTextColor(new SelectableTextColorStates(colorScheme));
        input.setBackground(new TalsanoInputBackgroundDrawable(itemView.getContext(), colorScheme));
        input.setTextColor(colorScheme.textSecondary);
        ((CardView) itemView.findViewById(R.id.button)).setCardBackgroundColor(colorScheme.backgroundSecondary);
        ((CardView) itemView).setCardBackgroundColor(colorScheme.backgroundSecondary);
    }

    public void bind(QuestionPointAnswer answer, boolean selected, View.OnClickListener clickListener) {
        optionText.setText(answer.possibleAnswer);
        optionText.setSelected(selected);
        optionButton.setChecked(selected);
        button.setOnClickListener(clickListener);
        // The old watcher must be detached before setText. Otherwise, setting this answer's
        // comment would write it into the answer that the recycled row showed before.
        input.removeTextChangedListener(textWatcher);
        input.setText(answer.comment);
        // A new watcher on each bind ties later edits to this answer only.
        textWatcher = new CommentTextWatcher(answer);
        input.addTextChangedListener(textWatcher);
        input.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
