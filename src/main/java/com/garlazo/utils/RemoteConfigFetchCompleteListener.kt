package com.garlazo.utils

/**
 * Declares no methods, so implementing it requires nothing.
 */
interface RemoteConfigFetchCompleteListener {

}
