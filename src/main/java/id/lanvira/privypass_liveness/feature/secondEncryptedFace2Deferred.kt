package id.lanvira.privypass_liveness.feature

import androidx.activity.r_2

import config.ApiConfig

import id.lanvira.privypass_liveness.core.constant.LivenessLib

// The passphrase depends on whether the production base URL is in use
internal suspend fun secondEncryptedFace2Deferred(firstEncryptedFace2Res: String) : String {
    // Encrypts the first-pass result again. Any base URL other than production, not only dev or
    // staging, uses passPhraseDevStg.
    return r_2.j(
        firstEncryptedFace2Res, if (ApiConfig.baseUrl == LivenessLib.baseUrlProd()){
            LivenessLib.passPhraseProd()
        } else {
            LivenessLib.passPhraseDevStg()
        }
    )
}
