/*
 * Passes each referral call straight to ReferralRepository with no extra logic, so the null and
 * error-payload results set there reach callers unchanged.
 */
package com.garlazo.referral.usecase

import com.garlazo.referral.model.ReferralDataPostRequestPayload
import com.garlazo.referral.model.ReferralDataPutRequest
import com.garlazo.referral.model.ReferralDataResponsePayload
import com.garlazo.referral.repository.ReferralRepository
import javax.inject.Inject

class ReferralUseCase @Inject constructor(
    private val referralRepository: ReferralRepository
) {
    suspend fun getReferralData(): ReferralDataResponsePayload? {
        return referralRepository.getReferralData()
    }

    suspend fun postReferralData(newUserData: ReferralDataPostRequestPayload?): ReferralDataResponsePayload? {
        return referralRepository.postReferralData(newUserData)
    }

    /**
     * A null result means no data or a failure. A payload with error set means the server rejected
     * the update.
     */
    suspend fun putReferralData(senderRefData: ReferralDataPutRequest): ReferralDataResponsePayload? {
        return referralRepository.putReferralData(senderRefData)
    }
}
