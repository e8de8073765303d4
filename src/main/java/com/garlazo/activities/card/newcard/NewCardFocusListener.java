/*
 * Forwards focus changes from the card form's fields to static handlers on
 * NewBusinessCardActivity, passing along the activity, the view binding, the view and the focus
 * flag. One listener class serves all five fields, and the type code chooses the handler: 0 for
 * name, 1 for owner name, 2 for phone, 3 for tag line, and any other value for address.
 */
package com.garlazo.activities.card.newcard;

import android.view.View;

import com.garlazo.databinding.ActivityNewBusinessCardBinding;

public final class NewCardFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final NewBusinessCardActivity activity;
    public final ActivityNewBusinessCardBinding binding;

    public NewCardFocusListener(NewBusinessCardActivity newBusinessCardActivity, ActivityNewBusinessCardBinding activityNewBusinessCardBinding, int i) {
        this.type = i;
        this.activity = newBusinessCardActivity;
        this.binding = activityNewBusinessCardBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.type) {
            case 0:
                NewBusinessCardActivity.onNameFocusChange(this.activity, this.binding, view, z);
                return;
            case 1:
                NewBusinessCardActivity.onOwnerNameFocusChange(this.activity, this.binding, view, z);
                return;
            case 2:
                NewBusinessCardActivity.onPhoneFocusChange(this.activity, this.binding, view, z);
                return;
            case 3:
                NewBusinessCardActivity.onTagLineFocusChange(this.activity, this.binding, view, z);
                return;
            // Any code outside 0 to 3 arrives here. For example, codes 4 and 9 both reach the
            // address handler.
            default:
                NewBusinessCardActivity.onAddressFocusChange(this.activity, this.binding, view, z);
                return;
        }
    }
}
