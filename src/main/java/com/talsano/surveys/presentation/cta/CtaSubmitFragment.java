/*
 * Renders the button of a SurveyCtaSurveyPoint, labelled from its ctaParams, and on click submits
 * an answer marked ctaSuccess. When ctaParams is a ButtonLinkCtaAnswer, it then tries to open the
 * link with an ACTION_VIEW intent, delayed until after the close animation, or shows a toast when
 * no activity can handle the link. Colours come from the survey theme, as in
 * DefaultSubmitFragment.
 */
package com.talsano.surveys.presentation.cta;

import com.garlazo.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.talsano.surveys.entities.ButtonLinkCtaAnswer;
import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyCtaSurveyPoint;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.talsano.surveys.presentation.base.DebouncingOnClickListener;
import com.talsano.surveys.presentation.base.SubmitFragment;
import com.talsano.surveys.presentation.theming.TalsanoButtonDrawableFactory;

public class CtaSubmitFragment extends SubmitFragment {
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_cta_submit, viewGroup, false);
        inflate.findViewById(R.id.text_view_69).setOnClickListener(new DebouncingOnClickListener() {
            @Override // com.talsano.surveys.presentation.base.DebouncingOnClickListener
            public void onDebouncedClick() {
                // The answer is submitted before the link is checked, so it is reported whether or
                // not the link can be opened.
                SurveyAnswer surveyAnswer = new SurveyAnswer();
                boolean resolvable = true;
                surveyAnswer.ctaSuccess = true;
                CtaSubmitFragment.this.submitListener.onSubmit(surveyAnswer);
                SurveyCtaSurveyPoint surveyCtaSurveyPoint = (SurveyCtaSurveyPoint) CtaSubmitFragment.this.getArguments().getParcelable("cta_point");
                if (surveyCtaSurveyPoint.ctaParams instanceof ButtonLinkCtaAnswer) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((ButtonLinkCtaAnswer) surveyCtaSurveyPoint.ctaParams).link));
                    // resolveActivity returns null when no installed activity handles the intent,
                    // which sends the click to the toast branch instead of startActivity.
                    if (intent.resolveActivity(CtaSubmitFragment.this.requireActivity().getPackageManager()) == null) {
                        resolvable = false;
                    }
                    if (resolvable) {
                        // Open the link after the survey close animation
                        FragmentActivity activity = CtaSubmitFragment.this.getActivity();
                        // The activity is captured before posting, so the delayed task starts the
                        // link from it even if the fragment has changed by then. The delay is the
                        // animation duration resource plus 100 ms: for example, a duration of 300
                        // gives 400 ms.
                        new Handler().postDelayed(() -> activity.startActivity(intent),
                                (long) (activity.getResources().getInteger(R.integer.cta_submit_anim_duration) + 100));
                    } else {
                        // The 1 passed as the duration is Toast.LENGTH_LONG.
                        Toast.makeText(CtaSubmitFragment.this.requireContext(), CtaSubmitFragment.this.getString(R.string.cta_submit_toast), 1).show();
                    }
                }
            }
        });
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        // The button label comes from ctaParams.getButtonText and is set once the view exists.
        super.onViewCreated(view, bundle);
        ((TextView) view.findViewById(R.id.text_view_69)).setText(((SurveyCtaSurveyPoint) getArguments().getParcelable("cta_point")).ctaParams.getButtonText());
    }

    @Override // com.talsano.surveys.presentation.base.SubmitFragment
    public void applyTheme(ThemeColorScheme themeColorScheme) {
        TextView textView = (TextView) getView().findViewById(R.id.text_view_69);
        textView.setTextColor(themeColorScheme.textAccent);
        textView.setBackground(TalsanoButtonDrawableFactory.create(requireContext(), themeColorScheme));
    }
}
