package com.garlazo.data.risk.api

import com.garlazo.base.data.api.Response

/**
 * DefaultRiskRepository implements this, bound in RiskDataModule.
 */
interface RiskRepository {
    /** Validates [businessName] with the remote risk service. */
    suspend fun validateBusinessName(businessName: String): Response<Unit>
}
