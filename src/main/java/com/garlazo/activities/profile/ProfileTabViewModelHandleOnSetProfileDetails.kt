package com.garlazo.activities.profile

/**
 * Calling this sets no state and returns at once.
 */
internal suspend fun ProfileTabViewModel.handleOnSetProfileDetailsWork() {
        // The launched block does no work.
    }
