/*
 * Lets the leaderboard screen be asked to open the referral history.
 */
package com.garlazo.activities.referral.leaderboard

interface LeaderboardContract {
    fun goToHistory()
}
