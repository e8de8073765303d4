package com.garlazo.activities.customerprofile.callback;

import android.net.Uri;

import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.activities.customerprofile.CustomerDetailActivity;
import com.garlazo.utils.ProfileIconHelper;
import com.garlazo.utils.SaveUploadedImage;

/**
 * Callback which shows the customer's new profile picture
 * once the uploaded image has been saved
 */
public final class CustomerProfilePicSaveCallback implements SaveUploadedImage.OnScaleResultCallback {
    final CustomerDetailActivity customerDetailActivity;

    public CustomerProfilePicSaveCallback(CustomerDetailActivity customerDetailActivity) {
        this.customerDetailActivity = customerDetailActivity;
    }

    /**
     * Runs on completion of the save operation
     * to set the profile picture's URI on the customer detail screen
     *
     * @param resultUri - The URI for the uploaded profile picture
     */
    @Override
    public final void onComplete(Uri resultUri) {
        // A null URI is ignored, and the current picture stays on screen.
        if (resultUri != null) {
            try {
                // Must be set before getProfileSrc is read back below.
                customerDetailActivity.setProfileSrc(resultUri.toString());
                // Takes the name as currently typed in the field rather than the stored customer
                // name, so the initials follow unsaved edits.
                String name = CustomerDetailActivity.getName(customerDetailActivity).getText().toString();
                String profileSrc = customerDetailActivity.getProfileSrc();
                ProfileIconHelper.setProfileIcon(
                        customerDetailActivity,
                        CustomerDetailActivity.getProfilePic(customerDetailActivity),
                        CustomerDetailActivity.getNameInitial(customerDetailActivity),
                        name, profileSrc);
            } catch (Exception e) {
                AnalyticsHelper.reportException(e, e);
            }
        }
    }
}
