/*
 * Wraps the result of the second face encryption in a second AES layer. It is keyed by a
 * LivenessLib passphrase chosen from the active environment.
 */
package id.lanvira.privypass_liveness.feature

import id.lanvira.privypass_liveness.core.utils.SecurityUtils

import id.lanvira.privypass_merchant_core.constant.LanviraPassConstant

import id.lanvira.privypass_liveness.core.constant.LivenessLib

// The passphrase depends on whether the production base URL is in use
internal suspend fun secondEncryptedFace2Deferred(firstEncryptedFace2Res: String) : String {
    return SecurityUtils.encryptDataWithAes(
        firstEncryptedFace2Res, if (LanviraPassConstant.ENV_ACTIVE == LivenessLib.baseUrlProd()){
            LivenessLib.passPhraseProd()
        } else {
            LivenessLib.passPhraseDevStg()
        }
    )
}
