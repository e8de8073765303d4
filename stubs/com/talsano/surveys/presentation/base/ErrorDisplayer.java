// Stand-in for the survey SDK's com.talsano.surveys.presentation.base.ErrorDisplayer (no registry serves the SDK): shows an error message to the user.
package com.talsano.surveys.presentation.base;

import android.content.Context;

public interface ErrorDisplayer {
    void showError(Context context, String message);
}
