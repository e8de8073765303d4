/*
 * Reads the KYC tier from a JWT. The session token is used by default.
 */
package com.garlazo.utils

import android.util.Base64
import com.auth0.android.jwt.JWT
import com.garlazo.payments.constants.KycTier
import com.garlazo.session.SessionManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.nio.charset.StandardCharsets

object JWTUtils {
    private const val kycTierKey = "user_kyc_tier"
    /**
     * The claim holds a Base64 text of a KycTier name, which is decoded as UTF-8. A missing claim,
     * or a name with no matching constant, gives NON_KYC; the second case is reported to
     * Crashlytics.
     */
    fun getKycTierFromToken(jwtString: String = SessionManager.getInstance().garlazoToken): KycTier {
        val jwtDecoded = JWT(jwtString)
        val tierEncoded = jwtDecoded.getClaim(kycTierKey).asString()
        var tier = KycTier.NON_KYC
        if (tierEncoded.isNotNullOrEmpty()) {
            val decodedByteArray = Base64.decode(tierEncoded, Base64.DEFAULT)
            val transformedString =
                String(decodedByteArray, StandardCharsets.UTF_8)
            try {
                tier = KycTier.valueOf(transformedString)
            } catch (e: Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        return tier
    }
}
