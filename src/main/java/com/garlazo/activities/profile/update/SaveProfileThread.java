/*
 * Runnable that sends a captured UserProfileEntity to the remote-save method of the fragment's
 * profile view model.
 */
package com.garlazo.activities.profile.update;

import com.garlazo.database.entity.UserProfileEntity;

final class SaveProfileThread implements Runnable {
    final EditUserProfileFragment editUserProfileFragment;
    final UserProfileEntity userProfileEntity;

    public SaveProfileThread(EditUserProfileFragment editUserProfileFragment, UserProfileEntity userProfileEntity) {
        this.editUserProfileFragment = editUserProfileFragment;
        this.userProfileEntity = userProfileEntity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The view model is fetched when run executes, not when the runnable is built.
        editUserProfileFragment.getProfileViewModel().saveUserProfileToRemote(userProfileEntity);
    }
}
