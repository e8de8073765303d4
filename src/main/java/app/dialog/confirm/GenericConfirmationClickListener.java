package app.dialog.confirm;

import android.view.View;

import com.garlazo.dialogs.GenericConfirmationDialog;

import kotlin.jvm.functions.Function0;

/**
 * Click listener for the buttons of a GenericConfirmationDialog.
 * Action 0 runs the first-button callback, any other action the second-button
 * callback; the dialog is dismissed afterwards.
 */
public final class GenericConfirmationClickListener implements View.OnClickListener {
    public final int action;

    public final GenericConfirmationDialog dialog;

    public GenericConfirmationClickListener(GenericConfirmationDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only action 0 maps to the first button. Every other value, including unexpected ones,
        // runs the second-button callback.
        switch (action) {

            case 0: {
                Function0 onFirstClick = dialog.onFirstClick;
                if (onFirstClick != null) {
                    onFirstClick.invoke();
                }

                // Dismissal happens even when no callback is set. If the callback throws, the
                // dialog stays open.
                dialog.dismiss();
                break;
            }

            default: {
                Function0 onSecondClick = dialog.onSecondClick;
                if (onSecondClick != null) {
                    onSecondClick.invoke();
                }

                dialog.dismiss();
                break;
            }

        }
    }
}
