package com.garlazo.activities.productcategory.data

import android.net.Uri
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Gives the link that the referral page shares for a referral code. Firebase Dynamic Links made it a short link that
 * opened [deepLink] in the app, or [playStorePage] (the code as its install referrer) where the app was not installed;
 * that service is closed, so the link given is the deep link itself, which carries the code.
 */
class ReferralLinkEmitter(
    private val deepLink: Uri,
    private val referralCode: String,
    private val playStorePage: Uri
) : SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {
        emitter.onSuccess(deepLink.toString())
    }
}
