/*
 * Shows one submit button whose label comes from the "submit" argument. A click reports a null
 * answer to the submit listener, and the button's text colour and background follow the survey
 * theme.
 */
package com.talsano.surveys.presentation.base;

import com.garlazo.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsano.surveys.entities.ThemeColorScheme;
import com.talsano.surveys.presentation.theming.TalsanoButtonDrawableFactory;

public class DefaultSubmitFragment extends SubmitFragment {
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_default_submit, viewGroup, false);
        TextView textView = (TextView) inflate.findViewById(R.id.text_view_69);
        // Clicks arrive through onDebouncedClick. submitListener must be set before the first
        // click, or the call throws NullPointerException.
        textView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // com.talsano.surveys.presentation.base.DebouncingOnClickListener
            public void onDebouncedClick() {
                DefaultSubmitFragment.this.submitListener.onSubmit(null);
            }
        });
        textView.setText(getArguments().getString("submit"));
        return inflate;
    }

    @Override // com.talsano.surveys.presentation.base.SubmitFragment
    public void applyTheme(ThemeColorScheme themeColorScheme) {
        // Finds the button through getView, so this can only run after onCreateView has returned
        // the inflated view.
        TextView textView = (TextView) getView().findViewById(R.id.text_view_69);
        textView.setTextColor(themeColorScheme.textAccent);
        textView.setBackground(TalsanoButtonDrawableFactory.create(requireContext(), themeColorScheme));
    }
}
