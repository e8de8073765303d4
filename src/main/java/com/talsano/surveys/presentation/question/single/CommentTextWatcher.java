/*
 * Copies a comment field's text into one answer's comment after each edit, so the answer always
 * holds the latest typed comment.
 */
package com.talsano.surveys.presentation.question.single;

import android.text.Editable;
import android.text.TextWatcher;

import com.talsano.surveys.entities.QuestionPointAnswer;

class CommentTextWatcher implements TextWatcher {

    public final QuestionPointAnswer answer;

    public CommentTextWatcher(QuestionPointAnswer answer) {
        this.answer = answer;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Replaces the whole comment instead of applying the edited range.
        this.answer.comment = editable.toString();
    }
}
