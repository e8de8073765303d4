/*
 * Forwards a dialog button click to a two-argument Kotlin function, boxing the int which into an
 * Integer as Function2 requires.
 */
package app.dispatch;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function2 action;
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both branches do the same thing, so kind does not change the outcome.
        switch (kind) {
            case 0: {
                Integer whichInteger = which;
                action.invoke(dialog, whichInteger);
                break;
            }
            default: {
                Integer whichInteger = which;
                action.invoke(dialog, whichInteger);
                break;
            }
        }
    }

    public DialogClickListener(kotlin.jvm.functions.Function2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }
}
