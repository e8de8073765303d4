/*
 * Names each game state, paired with its identical status string.
 */
package com.garlazo.game.model

enum class GameStatus(val status: String?) {
    PENDING("PENDING"),
    INACTIVE("INACTIVE"),
    ACTIVE("ACTIVE"),
    COMPLETED("COMPLETED"),
    EXPIRED("EXPIRED")
}
