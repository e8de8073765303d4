/*
 * Sends two captured face images to the liveness service after encrypting them in two chained
 * stages and signing the request. Each stage runs two IO coroutines and awaits both, so a stage
 * starts only when both results of the one before exist. The stored images are also hashed with
 * MD5 and the hash is mixed with the current UTC time to make a token that goes with an ISO
 * timestamp. isProcessing lets only one request through.
 */
package id.lanvira.privypass_liveness.feature

import id.lanvira.privypass_liveness.core.utils.createSignature
import id.lanvira.privypass_liveness.core.constant.LivenessLib
import java.math.BigInteger
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun CameraAutoCaptureActivity.verifyImage(coroutineScope: CoroutineScope) {
    val jobs = listOf(
        coroutineScope.async(Dispatchers.IO) { firstImageDeferred(this@verifyImage) },
        coroutineScope.async(Dispatchers.IO) { secondImageDeferred(this@verifyImage) },
    ).awaitAll()
    val (image1, image2) = jobs

    // set current image
    instructionState.setFirstImage(image1)
    instructionState.setSecondImage(image2)

    // With no lastSignature the body would have no mediaTransactionId, so the flow moves to step
    // 1C-2, stops any active recording and returns before encrypting anything.
    if (viewModel.lastSignature.isEmpty()) {
        setCurrentStep("1C-2")
        activeRecording?.stop()
        return
    }

    // This concatenation of the two stored images is only hashed below. It is never put in the
    // request body.
    val imageForEncrypt = instructionState.getFirstImage() + instructionState.getSecondImage()
    val (deffEnc1, deffEnc2) = listOf(
        coroutineScope.async(Dispatchers.IO) { firstEncryptedFace1Deferred(this@verifyImage) },
        coroutineScope.async(Dispatchers.IO) { firstEncryptedFace2Deferred(this@verifyImage) },
    ).awaitAll()
    // Each second-stage call takes the matching first-stage result, which is why the first pair
    // must be awaited before this pair starts.
    val (deffSec1, deffSec2) = listOf(
        coroutineScope.async(Dispatchers.IO) { secondEncryptedFace1Deferred(deffEnc1) },
        coroutineScope.async(Dispatchers.IO) { secondEncryptedFace2Deferred(deffEnc2) }
    ).awaitAll()
    val bodyJsonString =
        "{\"face_1\":\"$deffSec1\", \"face_2\": \"$deffSec2\", \"mediaTransactionId\": \"${viewModel.lastSignature}\"}"
    val authorization =
        createSignature(
            bodyJsonString,
            "${LivenessLib.livenessAppId()}:${LivenessLib.livenessAppSecret()}"
        )
    val digest: MessageDigest = MessageDigest.getInstance("MD5")
    val hash = digest.digest(imageForEncrypt.toByteArray())
    val bigInt = BigInteger(1, hash)
    // BigInteger drops leading zero bytes, so padding restores all 32 hex digits of the 16-byte
    // digest.
    val md5Hex: String =
        bigInt.toString(16)
            .padStart(length = 32, padChar = '0')
    val calendar = Calendar.getInstance()
    val now = calendar.time
    val locale = Locale.US
    val utc = TimeZone.getTimeZone("UTC")
    val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale).apply { timeZone = utc }.format(now)
    // The same instant is split into pieces of 8, 6, 5 and 4 characters, which together are the
    // full timestamp.
    val parts = listOf(
        SimpleDateFormat("yyyy-MM-", locale).apply { timeZone = utc }.format(now),
        SimpleDateFormat("dd'T'HH:", locale).apply { timeZone = utc }.format(now),
        SimpleDateFormat("mm:ss", locale).apply { timeZone = utc }.format(now),
        SimpleDateFormat("SSS'Z'", locale).apply { timeZone = utc }.format(now),
    )
    val x = StringBuilder(md5Hex)
    var indexInserted = 8
    // Each piece goes after the next 8 hash digits, at positions 8, 24, 38 and 51. The hash digits
    // keep their order, the last piece ends the string, and the result is 55 characters long.
    for (part in parts) {
        x.insert(indexInserted, part)
        indexInserted += part.length + 8
    }
    // isProcessing is set before the fetch and is never cleared here, so repeat calls do all the
    // work above but send nothing.
    if (!isProcessing) {
        isProcessing = true
        viewModel.fetchLivenessSignedUrl(
            authorization,
            bodyJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
            x.toString(),
            timestamp
        )
    }
}
