/*
 * Fetches the user profile from the remote source and, only on success, saves it locally through
 * the view model; failures change nothing.
 */
package com.garlazo.activities.profile.update

import s1.f.m0.k.ApiResult

class GetUserProfileFromRemoteAction(private val viewModel: UserProfileDetailsViewModel) {

    suspend fun execute() {
        val userProfile = viewModel.profileUseCase.profileRepository.remoteSource.fetchUserProfile()
        if (userProfile is ApiResult.Success) {
            viewModel.saveProfileLocally(userProfile.data)
        }
    }
}
