/*
 * Pages through a Firestore query. lastDocument keeps the cursor between calls, so one instance
 * follows one query. Setting it to null starts again from the beginning.
 */
package com.garlazo.utils

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import kotlinx.coroutines.delay

class FirestorePagination {
    var lastDocument: DocumentSnapshot? = null

    /** Documents per page; a shorter page is the last one. */
    val pageSize = 100

    /**
     * Fetches up to pageSize documents after the cursor, then moves the cursor to the last one
     * returned. orderedField is only logged; the order comes from the passed query.
     */
    suspend fun fetchNextPage(query: Query, orderedField: String): List<DocumentSnapshot> {
        val TAG = "BW-FS"
        val retryCount = 3
        val delayTime = 1000L
        var currentAttempt = 0

        Utilities.logMessage(TAG, "query: $query")
        Utilities.logMessage(TAG, "orderedField: $orderedField")

        // Makes up to 3 attempts, waiting 1000 ms between them. After the third failure the
        // exception is rethrown, and the cursor is left unchanged.
        while (currentAttempt < retryCount) {
            try {
                var query: Query = query.limit(pageSize.toLong())
                lastDocument?.let {
                    query = query.startAfter(it)
                }
                val result = query.get().await()

                lastDocument = result?.documents?.lastOrNull()

                Utilities.logMessage(TAG, "SIZEEE: ${result?.documents?.size}")
                Utilities.logMessage(TAG, "docs: ${result?.documents}")
                // Return the documents in the response
                return result?.documents ?: emptyList()
            } catch (e: Exception) {
                e.printStackTrace()
                currentAttempt++

                // Log the retry attempt number and error message
                if (currentAttempt < retryCount) {
                    Utilities.logMessage(
                        TAG,
                        "Retrying... attempt $currentAttempt of $retryCount: ${e.message}"
                    )
                    delay(delayTime)
                } else {
                    // Log and rethrow at the final retry
                    Utilities.logMessage(
                        TAG,
                        "Retrying... attempt $currentAttempt of $retryCount: Max retries reached. Returning throw $e."
                    )
                    throw e
                }
            }
        }

        // This should theoretically never be reached
        throw IllegalStateException("Unexpected error: should not reach this point.")
    }
}
