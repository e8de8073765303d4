// Stand-in for the survey SDK's com.talsano.surveys.SurveyActivity (no registry serves the SDK; the survey renderer is not rebuilt):
// the screen a survey is shown in; it closes the survey and finishes at once.
package com.talsano.surveys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talsano.surveys.presentation.base.DisplayEngine;
import com.talsano.surveys.presentation.base.ErrorDisplayer;
import com.talsano.surveys.presentation.base.ToastErrorDisplayer;

public class SurveyActivity extends AppCompatActivity {
    public ErrorDisplayer errorDisplayer = new ToastErrorDisplayer();
    public DisplayEngine displayEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayEngine = Talsano.sdk != null ? Talsano.sdk.displayEngine : null;
        if (displayEngine != null) {
            displayEngine.surveyClosed();
        }
        finish();
    }
}
