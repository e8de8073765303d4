/*
 * Routes clicks in the tutorial completion dialog to one of three static handlers on that dialog,
 * chosen by the variant given at construction.
 */
package successmessage.actions;

import android.view.View;

import com.garlazo.activities.successmessage.TutorialCompletionDialog;

public final class TutorialCompletionClickListener implements View.OnClickListener {
    // Selects which click action this instance performs
    public final int variant;
    public final TutorialCompletionDialog dialog;

    public TutorialCompletionClickListener(TutorialCompletionDialog tutorialCompletionDialog, int variant) {
        this.variant = variant;
        this.dialog = tutorialCompletionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 adds a customer and variant 1 adds cash. Every other value closes the dialog,
        // so an unexpected variant falls through to closing.
        switch (this.variant) {
            case 0:
                TutorialCompletionDialog.onAddCustomerClicked(this.dialog, view);
                return;
            case 1:
                TutorialCompletionDialog.onAddCashClicked(this.dialog, view);
                return;
            default:
                TutorialCompletionDialog.onCloseClicked(this.dialog, view);
                return;
        }
    }
}
