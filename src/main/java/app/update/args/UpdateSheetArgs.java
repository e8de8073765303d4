/*
 * Reads one string argument from the update bottom sheet's arguments bundle, at the moment of
 * invocation. Kind 0 reads "feature"; any other kind reads "entry_point".
 */
package app.update.args;

import android.os.BaseBundle;

import com.garlazo.dialogs.update.UpdateBottomSheet;

import kotlin.jvm.functions.Function0;

public final class UpdateSheetArgs implements Function0 {
    public final int kind;
    public final UpdateBottomSheet sheet;

    public UpdateSheetArgs(UpdateBottomSheet updateBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = updateBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseBundle arguments = this.sheet.getArguments();
                // Returns null both when the sheet has no arguments bundle and when the key is
                // absent, so callers must handle a null result.
                return arguments != null ? arguments.getString("feature") : null;
            default:
                BaseBundle arguments2 = this.sheet.getArguments();
                return arguments2 != null ? arguments2.getString("entry_point") : null;
        }
    }
}
