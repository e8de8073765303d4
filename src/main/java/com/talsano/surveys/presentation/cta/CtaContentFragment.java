/*
 * Shows the description and content of the SurveyCtaSurveyPoint passed as the "cta_point"
 * argument, and colours both texts with the theme's primary text colour. When its view is created
 * it also hides one view and zeroes another view's padding in the enclosing layout, reaching both
 * through the root view.
 */
package com.talsano.surveys.presentation.cta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlazo.R;
import com.talsano.surveys.entities.SurveyCtaSurveyPoint;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.talsano.surveys.presentation.base.ContentFragment;

public class CtaContentFragment extends ContentFragment {
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_cta_content, viewGroup, false);
    }

    @Override // com.talsano.surveys.presentation.base.ContentFragment, androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView textView = (TextView) view.findViewById(R.id.title);
        TextView textView2 = (TextView) view.findViewById(R.id.phone_text_2);
        // 8 is View.GONE, so view_90 takes up no space; these two views are found from getRootView
        // because they sit outside this fragment's own layout.
        view.getRootView().findViewById(R.id.view_90).setVisibility(8);
        view.getRootView().findViewById(R.id.view_89).setPadding(0, 0, 0, 0);
        // This is the same parcelable that CtaDisplayer.createContentFragment stored under
        // "cta_point"; the description goes to the title view and the content to phone_text_2.
        SurveyCtaSurveyPoint surveyCtaSurveyPoint = (SurveyCtaSurveyPoint) getArguments().getParcelable("cta_point");
        textView.setText(surveyCtaSurveyPoint.description);
        textView2.setText(surveyCtaSurveyPoint.content);
    }

    @Override // com.talsano.surveys.presentation.base.ContentFragment
    public void applyTheme(ThemeColorScheme themeColorScheme) {
        TextView textView = (TextView) getView().findViewById(R.id.title);
        TextView textView2 = (TextView) getView().findViewById(R.id.phone_text_2);
        textView.setTextColor(themeColorScheme.textPrimary);
        textView2.setTextColor(themeColorScheme.textPrimary);
    }
}
