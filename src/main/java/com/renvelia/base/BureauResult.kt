/*
 * Models an outcome as Success holding EncryptedDeviceData or Failure holding a Throwable, so a
 * when over it can be exhaustive.
 */
package com.renvelia.base

import com.renvelia.devicefingerprint.models.EncryptedDeviceData

sealed class BureauResult<SUCCESS, FAILURE> {
    data class Success<SUCCESS, FAILURE>(val data: EncryptedDeviceData) :
        BureauResult<SUCCESS, FAILURE>()

    data class Failure<SUCCESS, FAILURE>(val error: Throwable) :
        BureauResult<SUCCESS, FAILURE>()
}
