/*
 * Only the rank callback sets LOADED, even when no rank comes back.
 */
package com.garlazo.activities.referral.leaderboard

enum class LeaderboardViewState {
    LOADING,
    LOADED
}
