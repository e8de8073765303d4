/*
 * Receives a submit result: the event id, or a possibly null error.
 */
package com.garlazo.bureau.session

interface BureauSubmitCallback {
    fun onSuccess(eventId: String)

    fun onFailure(error: Throwable?)
}
