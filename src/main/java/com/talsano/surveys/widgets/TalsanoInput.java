package com.talsano.surveys.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A form input: a label above a text field with an underline. The label and underline take the
 * accent colour while the field has focus, the text colour otherwise; a form marks a missing
 * required value with errorColor.
 */
public class TalsanoInput extends LinearLayout {
    public final TextView labelView;
    public final EditText editText;
    public final View underline;
    public int accentColor = Color.BLUE;
    public int textColor = Color.DKGRAY;
    public int errorColor = Color.RED;

    public TalsanoInput(Context context) {
        super(context);
        setOrientation(VERTICAL);
        labelView = new TextView(context);
        editText = new EditText(context);
        editText.setBackground(null);
        underline = new View(context);
        addView(labelView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(underline, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, Math.round(getResources().getDisplayMetrics().density))));
        editText.setOnFocusChangeListener((view, hasFocus) -> applyFocusState(hasFocus));
        applyFocusState(false);
    }

    public void applyFocusState(boolean focused) {
        int color = focused ? accentColor : textColor;
        underline.setBackgroundColor(color);
        labelView.setTextColor(color);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }
}
