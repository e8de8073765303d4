/*
 * Row holder for one answer option: it styles a button and a label from the theme, and bind shows
 * an answer's text and checked state and makes the whole row clickable. Both adapters use it,
 * choosing the multi or single checkbox drawable.
 */
package com.talsano.surveys.presentation.question.single;

import android.view.View;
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

public class QuestionViewHolder extends RecyclerView.ViewHolder {

    private RadioButton optionButton;
    private TextView optionText;

    public QuestionViewHolder(View itemView, ThemeColorScheme theme, boolean isMultiple) {
        super(itemView);

        optionButton = (RadioButton) itemView.findViewById(R.id.stv__answer_button);
        // isMultiple picks the checkbox drawable; the button is a RadioButton in both cases.
        optionButton.setButtonDrawable(isMultiple ? new TalsanoCheckboxMultiDrawable(itemView.getContext(), theme) :
                new TalsanoCheckboxSingleDrawable(itemView.getContext(), theme));

        optionText = (TextView) itemView.findViewById(R.id.stv__answer_text);
        // Label colors come from a state list, and bind sets the label's selected state together
        // with the check.
        optionText.setTextColor(new SelectableTextColorStates(theme));

        ((CardView)itemView).setCardBackgroundColor(theme.backgroundSecondary);
    }

    public void bind(QuestionPointAnswer answer, boolean isChecked, View.OnClickListener listener) {
        optionText.setText(answer.possibleAnswer);
        optionText.setSelected(isChecked);
        optionButton.setChecked(isChecked);
        // The listener goes on the whole row, so a tap anywhere on the card reaches the adapter's
        // selection handler.
        itemView.setOnClickListener(listener);
    }
}
