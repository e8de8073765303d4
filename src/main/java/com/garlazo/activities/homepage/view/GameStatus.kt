/*
 * Defines five fixed status values, and their declaration order sets each one's ordinal.
 */
package com.garlazo.activities.homepage.view

enum class GameStatus {
    IN_PROGRESS, QUALIFIED, CLAIMED, REWARDED, REWARD_FAILED
}
