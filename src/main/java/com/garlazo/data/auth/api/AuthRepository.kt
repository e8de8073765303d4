/*
 * Authentication contract. fetchAuthVariant returns an integer variant, and login takes
 * credentials, device identifiers and a captcha answer and returns Response<Auth>.
 * fetchImageCaptcha uses the same identity and client fields to return Response<ImageCaptcha>.
 */
package com.garlazo.data.auth.api

import com.garlazo.base.data.api.Response
import com.garlazo.data.auth.api.model.Auth
import com.garlazo.data.auth.api.model.Captcha
import com.garlazo.data.auth.api.model.ImageCaptcha

interface AuthRepository {

    suspend fun fetchAuthVariant(): Int

    /**
     * Nearly all parameters are positional Strings, so named arguments keep callers from silently
     * swapping values.
     */
    suspend fun login(
        countryCode: String,
        userId: String,
        phone: String,
        platform: String,
        origin: String,
        device: String,
        password: String,
        client: String,
        clientSecret: String,
        captchaResponse: String,
        captchaType: Captcha,
        imeiNumber: String,
        wideVineId: String,
        advertisingId: String,
        rooted: Boolean,
        androidId: String
    ): Response<Auth>

    suspend fun fetchImageCaptcha(
        userId: String,
        countryCode: String,
        phone: String,
        platform: String,
        origin: String,
        device: String,
        client: String,
        clientSecret: String
    ): Response<ImageCaptcha>
}
