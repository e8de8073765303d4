/*
 * Supplies default values for the success-message screens as a Kotlin Function0. The variant set
 * at construction picks which static default invoke returns each time it runs.
 */
package successmessage.actions;

import com.garlazo.activities.successmessage.ProfileSuccessMessageActivity;
import com.garlazo.activities.successmessage.TutorialCompletionDialog;

import kotlin.jvm.functions.Function0;

public final class SuccessMessageSuppliers implements Function0 {
    // Selects which value this instance supplies
    public final int variant;

    public SuccessMessageSuppliers(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 and 1 box booleans from the activity and the dialog respectively. Any other
        // variant returns provideDefault's result as the Object result.
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(ProfileSuccessMessageActivity.isNewFormDefault());
            case 1:
                return Boolean.valueOf(TutorialCompletionDialog.isOldFormDefault());
            default:
                return TutorialCompletionDialog.provideDefault();
        }
    }
}
