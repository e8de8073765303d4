package com.garlazo.activities.customerprofile.actions;

import android.view.View;

import com.garlazo.activities.customerprofile.CustomerDetailActivity;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.dialogs.base.BaseDialogType;
import com.garlazo.dialogs.imageselector.ImageSelectorDialog;

/**
 * Opens the image selector so the user can pick a new profile picture for the customer on this
 * screen.
 */
public class ChangeProfilePicClickHandler implements View.OnClickListener {

    final CustomerDetailActivity customerDetailActivity;
    final CustomerEntity customer;
    /**
     * @param customerDetailActivity
     * The activity underlying the views that are being clicked
     * @param customer
     *  The customer this handler is created for
     */
    public ChangeProfilePicClickHandler(
            CustomerDetailActivity customerDetailActivity,
            CustomerEntity customer) {
        this.customerDetailActivity = customerDetailActivity;
        this.customer = customer;
    }

    /**
     * Opens the image selector dialog to change the profile picture.
     * @param v - The view that was clicked
     */
    @Override
    public final void onClick(View v) {
        // Shown as a popup that the user can cancel and that does not take the full screen width.
        ImageSelectorDialog dialog = new ImageSelectorDialog(customerDetailActivity, BaseDialogType.POPUP);
        // The dialog gets the activity both through its constructor and through this field.
        dialog.activity = customerDetailActivity;
        dialog.sourceTag = "";
        dialog.setCancellable(true);
        dialog.setUseFullWidth(false);
        dialog.show();
    }
}
