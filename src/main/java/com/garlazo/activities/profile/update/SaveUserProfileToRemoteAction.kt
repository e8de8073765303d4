/*
 * Sends a user profile to the remote source with the client credentials attached, then saves it
 * locally with a dirty flag that records whether the upload succeeded.
 */
package com.garlazo.activities.profile.update

import com.garlazo.database.entity.UserProfileEntity
import s1.f.ClientCredentials
import s1.f.m0.k.ApiResult

class SaveUserProfileToRemoteAction(private val userProfileEntity: UserProfileEntity, private val viewModel: UserProfileDetailsViewModel) {

    suspend fun execute() {
        // Missing credentials are sent as empty strings rather than null.
        userProfileEntity.clientId = ClientCredentials.clientId ?: ""
        userProfileEntity.clientSecret = ClientCredentials.clientSecret ?: ""
        val result = viewModel.profileUseCase.profileRepository.remoteSource.saveUserProfile(userProfileEntity)
        if (result is ApiResult.Success) {
            userProfileEntity.dirty = 0
            viewModel.saveProfileLocally(userProfileEntity)
        } else {
            // Only ApiResult.Error saves the profile with dirty = 1; any other non-success result
            // saves nothing locally.
            if (result is ApiResult.Error) {
                userProfileEntity.dirty = 1
                viewModel.saveProfileLocally(userProfileEntity)
            }
        }
    }
}
