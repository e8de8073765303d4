package app.dialog.prompt;

import android.view.View;

import com.garlazo.dialogs.base.BasePromptDialog;

/**
 * Click listener for the buttons of a BasePromptDialog.
 * Action 0 triggers the negative click, any other action the positive click.
 */
public final class BasePromptDialogClickListener implements View.OnClickListener {
    public final int action;

    public final BasePromptDialog fragment;

    public BasePromptDialogClickListener(BasePromptDialog f, int action) {
        this.action = action;
        fragment = f;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 means negative, and any other action value triggers the positive click.
        switch (action) {
            case 0: {
                // Both clicks go through the dialog's own click handlers.
                fragment.onNegativeClick();
                break;
            }

            default:   {
                fragment.onPositiveClick();
                break;
            }
        }
    }
}
