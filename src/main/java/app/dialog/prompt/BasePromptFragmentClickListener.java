package app.dialog.prompt;

import android.view.View;

import com.garlazo.dialogs.base.BasePromptDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click listener for the buttons of a BasePromptDialogFragment.
 * Action 0 reports false and any other action true to the prompt callback,
 * both inverted when the fragment's revert option is set; the fragment is
 * dismissed afterwards.
 */
public final class BasePromptFragmentClickListener implements View.OnClickListener {
    public final int action;

    public final BasePromptDialogFragment fragment;

    public BasePromptFragmentClickListener(BasePromptDialogFragment f, int action) {
        this.action = action;
        fragment = f;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                boolean revert = fragment.revertOption;
                // This callback is read without a null check. A null here throws before dismiss
                // runs.
                Function1<Boolean, Unit> onPromptClicked = fragment.onPromptClicked;
                // With revertOption set, the first button reports true and the second reports
                // false.
                if (!revert) {
                    onPromptClicked.invoke(false);
                    
                } else {
                    onPromptClicked.invoke(true);
                }

                // Dismissal follows the callback, so an exception thrown in the callback leaves
                // the fragment open.
                fragment.dismiss();
                break;
            }

            default:   {
                boolean revert = fragment.revertOption;
                Function1<Boolean, Unit> onPromptClicked = fragment.onPromptClicked;
                if (!revert) {
                    onPromptClicked.invoke(true);
                } else {
                    onPromptClicked.invoke(false);
                }
                fragment.dismiss();
                break;
            }

        }
    }
}
