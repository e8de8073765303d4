/*
 * Shows each error message as a short Android toast in the given context.
 */
package com.talsano.surveys.presentation.base;

import android.content.Context;
import android.widget.Toast;

public class ToastErrorDisplayer implements ErrorDisplayer {
    @Override // com.talsano.surveys.presentation.base.ErrorDisplayer
    public void showError(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }
}
