// Stand-in for the survey SDK's com.talsano.surveys.SurveyActivity (no registry serves the SDK): the screen a survey is shown in, one
// point at a time: the point's content screen above its submit screen, as its displayer makes them; a submit hands the answer, with
// what the content holds, to the display engine. Leaving the screen before the end closes the survey.
package com.talsano.surveys;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.presentation.base.ContentFragment;
import com.talsano.surveys.presentation.base.DisplayEngine;
import com.talsano.surveys.presentation.base.ErrorDisplayer;
import com.talsano.surveys.presentation.base.SubmitFragment;
import com.talsano.surveys.presentation.base.SurveyPointDisplayer;
import com.talsano.surveys.presentation.base.ToastErrorDisplayer;

import java.util.List;

public class SurveyActivity extends AppCompatActivity {
    public ErrorDisplayer errorDisplayer = new ToastErrorDisplayer();
    public DisplayEngine displayEngine;
    private final int contentId = View.generateViewId();
    private final int submitId = View.generateViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayEngine = Talsano.sdk != null ? Talsano.sdk.displayEngine : null;
        if (displayEngine == null || displayEngine.currentSurvey == null) {
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(this);
        content.setId(contentId);
        FrameLayout submit = new FrameLayout(this);
        submit.setId(submitId);
        layout.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(submit);
        setContentView(layout);
        displayEngine.attach(this);
    }

    /** Shows the displayer's point in place of the one before. */
    @SuppressWarnings("unchecked")
    public void show(SurveyPointDisplayer<?> displayer) {
        ContentFragment content = displayer.createContentFragment();
        SubmitFragment submit = displayer.createSubmitFragment(this);
        submit.submitListener = (SurveyAnswer answer) -> displayEngine.answered(displayer,
                displayer.createAnswerAction(answer, (List<SurveyAnswer>) content.getContentItems()));
        getSupportFragmentManager().beginTransaction().replace(contentId, content).replace(submitId, submit).commitNow();
    }

    @Override
    protected void onDestroy() {
        if (isFinishing() && displayEngine != null && displayEngine.currentSurvey != null) {
            displayEngine.surveyClosed();
        }
        super.onDestroy();
    }
}
