/*
 * Defines an action whose execute has an empty body and returns at once.
 */
package com.garlazo.activities.profile.update

class HandleOnSetProfileDetailsAction {

    suspend fun execute() {
    }
}
