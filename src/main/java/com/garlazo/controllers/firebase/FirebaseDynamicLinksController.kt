/*
 * Builds a referral link as an RxJava Single. A blank code gives a Single that fails with a
 * NullPointerException; otherwise the code is put into a deep-link URI and a Play Store referrer
 * URI, and both are passed with the code to ReferralLinkEmitter, whose Single is returned.
 */
package com.garlazo.controllers.firebase

import android.net.Uri
import android.util.Log

import com.garlazo.activities.productcategory.data.ReferralLinkEmitter

import io.reactivex.Single

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleError

class FirebaseDynamicLinksController {


    class BusinessOwnerNameEmptyException : IllegalStateException()

    companion object {


        @JvmStatic
        fun generateReferralLink(
            referralCode: String?
        ): Single<*> {

            try {
                if(referralCode.isNullOrBlank()) {
                    val t = NullPointerException("Short Link is null")
                    val callable = Functions.justCallable<Throwable>(t)
                    // The error is not thrown here; each subscriber receives it through onError.
                    return SingleError<Any>(callable)
                }

                Log.v("DynamicLinksController", "Generating referral Link")

                val deepLink = Uri.parse("https://referral.example" +
                        "?type=ref&data=" + referralCode
                )

                val playStorePage = Uri.parse(
                    "https://play.google.com/store/apps/details?id=com.example.app" +
                            "&referrer=" + referralCode
                )

                val singleOnSubscribe =
                    ReferralLinkEmitter(deepLink, referralCode, playStorePage)
                // Nothing in ReferralLinkEmitter runs until the returned Single is subscribed.
                return SingleCreate(singleOnSubscribe)
            }catch (e: Exception){
                Log.e("DynamicLinksController", "Exception when generating referral link", e)
                // Rethrowing after logging lets the caller see a failure from building the URIs at
                // call time, not through the Single.
                throw e
            }
        }


    }
}
