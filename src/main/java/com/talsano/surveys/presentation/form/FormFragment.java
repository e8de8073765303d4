/*
 * Renders a form survey point as a card of text inputs plus an optional consent checkbox, then
 * validates and collects their values. onActivityCreated reads the point from the "SURVEY_POINT"
 * argument and adds one TalsanoInput to checkboxContainer for each field that is neither
 * "security_info" nor "confirmation", appending the checkbox after them. shouldShowProgress and
 * getContentItems walk the same field list and count only those input fields to find each input by
 * child index. colorScheme is stored by applyTheme and read while the views are built, so
 * applyTheme has to run before onActivityCreated.
 */
package com.talsano.surveys.presentation.form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyFormField;
import com.talsano.surveys.entities.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.talsano.surveys.presentation.base.ContentFragment;
import com.talsano.surveys.presentation.theming.TalsanoCheckboxMultiDrawable;
import com.talsano.surveys.widgets.TalsanoInput;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one input per field inside checkboxContainer. Validation and answer collection look up
 * each input by its position among the input fields, so they rely on that ordering.
 */
public class FormFragment extends ContentFragment {
    /**
     * Null until onActivityCreated finds it in the arguments; the other methods dereference it
     * without a check.
     */
    public SurveyFormSurveyPoint point;
    public LinearLayout checkboxContainer;
    /**
     * Set only when the point has a "confirmation" field, and shouldShowProgress reads it only for
     * such a field.
     */
    public AppCompatCheckBox consentCheckbox;
    public ThemeColorScheme colorScheme;

    /**
     * getView() must already exist here, so this can only run after onCreateView.
     */
    @Override
    public final void applyTheme(ThemeColorScheme colorScheme) {
        ((CardView) this.getView().findViewById(R.id.talsano_form_container)).setCardBackgroundColor(colorScheme.backgroundSecondary);
        this.colorScheme = colorScheme;
    }

    /**
     * Returns true only if every field passes; it stops at the first failing field in list order
     * and shows just that one error. inputIndex advances only for input fields, matching the order
     * they were added, e.g. fields [security_info, email, confirmation, phone] map email to child
     * 0 and phone to child 1.
     */
    @Override
    public final boolean shouldShowProgress() {
        int inputIndex = 0;
        for (int i = 0; i < this.point.answers.size(); i++) {
            SurveyFormField formField = this.point.answers.get(i);

            switch (formField.getFieldType()) {
                case "security_info":
                    break;
                case "confirmation":
                    CheckBox cb = this.consentCheckbox;
                    if (!cb.isChecked()) {
                        this.errorDisplayer.showError(this.requireContext(), getString(R.string.talsano_form_accept_err));
                        return false;
                    }
                    break;
                default:
                    TalsanoInput et = (TalsanoInput) this.checkboxContainer.getChildAt(inputIndex++);
                    // Each input reached is reset with applyFocusState(false) before its check;
                    // inputs after the first failure are not touched.
                    et.applyFocusState(false);
                    // A required field counts as filled by any non-empty text, including spaces
                    // only, because String.isEmpty is the test.
                    if (formField.required && et.getText().isEmpty()) {
                        et.underline.setBackgroundColor(et.errorColor);
                        et.labelView.setTextColor(et.errorColor);
                        this.errorDisplayer.showError(this.requireContext(), getString(R.string.talsano_form_input_required_err));
                        return false;
                    }
            }
        }

        return true;

    }

    /**
     * Produces one SurveyAnswer per input field, in field order, with the field type as answerType
     * and the raw text as content; security info and confirmation fields add nothing, so the
     * consent state is not among the answers.
     */
    @Override
    public final List getContentItems() {
        List<SurveyAnswer> answers = new ArrayList<>();
        int inputIndex = 0;
        for (int i = 0; i < this.point.answers.size(); i++) {
            SurveyFormField formField = this.point.answers.get(i);
            switch (formField.getFieldType()) {
                case "security_info":
                case "confirmation":
                    break;
                default:
                    TalsanoInput et = (TalsanoInput) this.checkboxContainer.getChildAt(inputIndex++);
                    // getChildAt returns null for an index past the last child; that field is then
                    // skipped, with inputIndex already moved on.
                    if (et == null) {
                        continue;
                    }

                    SurveyAnswer answer = new SurveyAnswer();
                    answer.answerType = formField.getFieldType();
                    answer.content = et.getText();
                    answers.add(answer);
                    break;
            }
        }
        return answers;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.talsano_fragment_form, container, false);
        this.checkboxContainer = view.findViewById(R.id.talsano_form_container_checkboxes);
        return view;
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            this.point = getArguments().getParcelable("SURVEY_POINT");
        }
        // With no point in the arguments nothing is built, and the container stays without inputs.
        if (point != null) {
            int padding = getResources().getDimensionPixelSize(R.dimen.talsano_padding_small);
            for (int i = 0; i < this.point.answers.size(); i++) {
                SurveyFormField formField = this.point.answers.get(i);
                switch (formField.getFieldType()) {
                    case "security_info":
                        // Security info goes into a fixed TextView from the layout, not into
                        // checkboxContainer, so it takes no child index.
                        TextView tv = getView().findViewById(R.id.talsano_form_security_info);
                        tv.setText(formField.label);
                        tv.setTextColor(this.colorScheme.textSecondary);
                        tv.setVisibility(View.VISIBLE);
                        break;
                    case "confirmation":
                        AppCompatCheckBox cb = new AppCompatCheckBox(this.requireContext(), null);
                        cb.setTextColor(this.colorScheme.textSecondary);
                        cb.setButtonDrawable(new TalsanoCheckboxMultiDrawable(this.requireContext(), this.colorScheme));
                        cb.setText((formField).label);
                        cb.setPadding(this.getResources().getDimensionPixelSize(R.dimen.talsano_padding_tiny), 0, 0, 0);
                        // The checkbox is held back and added after the loop so it sits below
                        // every input and never shifts their child indices.
                        this.consentCheckbox = cb;
                        break;
                    default:
                        TalsanoInput et = new TalsanoInput(getContext());
                        EditText eV = et.editText;
                        et.setTag(et);
                        // Required fields get " *" appended to the label, while the hint shows the
                        // bare label.
                        et.setLabel(formField.label + (formField.required ? " *" : ""));
                        et.setHint((formField).label);

                        // android.text.InputType values
                        switch (formField.getFieldType()) {
                            case "email":
                                et.setInputType(32);
                                break;
                            case "phone":
                                et.setInputType(3);
                                break;
                            case "website":
                                et.setInputType(16);
                                break;
                            case "first_name":
                            case "last_name":
                                et.setInputType(8192);
                                break;
                            default:
                                et.setInputType(1);
                        }

                        // Colours are set on the input before applyFocusState, which is then
                        // called with the edit text's current focus state.
                        et.accentColor = this.colorScheme.accent;
                        et.textColor = this.colorScheme.textSecondary;
                        eV.setTextColor(et.textColor);
                        et.applyFocusState(eV.isFocused());

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The small padding dimension becomes the gap below each input.
                        layoutParams.bottomMargin = padding;
                        this.checkboxContainer.addView(et, layoutParams);
                        break;
                }
            }

            if (this.consentCheckbox != null) {
                this.checkboxContainer.addView(this.consentCheckbox);
            }
        }
    }

}
