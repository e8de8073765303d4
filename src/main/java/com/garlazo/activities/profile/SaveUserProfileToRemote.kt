/*
 * Copies the OAuth client credentials onto the profile entity and records in feature preferences
 * whether the profile is complete. It then sends the entity to the remote profile use case inside
 * the view model's coroutine scope, and the result of that call sets the entity's dirty marker.
 */
package com.garlazo.activities.profile

import androidx.lifecycle.viewModelScope
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.utils.isNotNullOrEmpty
import kotlinx.coroutines.launch

fun saveUserProfileToRemote(viewModel: ProfileTabViewModel, userProfileEntity: UserProfileEntity) {
    viewModel.viewModelScope.launch {
        // The credentials are set before the request so the entity passed to setUserProfile
        // carries them.
        userProfileEntity.clientId = viewModel.oauthCredentials.getOAuthClientId()
        userProfileEntity.clientSecret = viewModel.oauthCredentials.getOAuthClientSecret()

        // Gender is not checked here, so only these four fields decide the flag.
        if(userProfileEntity.dateOfBirth.isNotNullOrEmpty()
            &&userProfileEntity.userName.isNotNullOrEmpty()
            &&userProfileEntity.userEmail.isNotNullOrEmpty()
            &&userProfileEntity.userPhone.isNotNullOrEmpty()
        ){
            val editor = FeaturePrefManager.getInstance().editor
            editor.putBoolean("user_profile_complete", true)
            editor.apply()
            // The refresh is requested before the network call, so it reflects the flag and not
            // the save result.
            viewModel.setState(ProfileTabViewModel.State.RefreshState)

        }else{
            val editor = FeaturePrefManager.getInstance().editor
            editor.putBoolean("user_profile_complete", false)
            editor.apply()
            viewModel.setState(ProfileTabViewModel.State.RefreshState)
        }

        val puc = viewModel.profileUseCase
        val response = puc.setUserProfile(userProfileEntity)
            // Success sets dirty to 0 and an error response sets it to 1. Any other response type
            // skips setUserProfile.
            if (response is com.garlazo.data.restclient.ApiSuccessResponse) {
                userProfileEntity.dirty = 0
                viewModel.setUserProfile(userProfileEntity)
            } else if (response is com.garlazo.data.restclient.ApiErrorResponse) {
                userProfileEntity.dirty = 1
                viewModel.setUserProfile(userProfileEntity)
            }
    }
}
