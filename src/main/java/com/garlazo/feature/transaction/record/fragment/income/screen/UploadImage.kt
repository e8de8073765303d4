/*
 * Uploads an image to a path built from the user ID, or "user_upload" when that ID is blank, plus
 * a fresh UUID. It then stores the returned URL in the state.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import android.net.Uri
import com.garlazo.utils.AppIdGenerator

internal suspend fun TransactionRecordIncomeViewModel.uploadImage(uri: Uri) {
    val userIdentifier = userRepository.readUserId()
        .ifBlank { null } ?: "user_upload"
    val path = "ocr_demo/$userIdentifier/${AppIdGenerator.generateUuid()}"
    val imageSourceUrl = imageRepository.uploadImage(
        uri,
        path,
    )
    produce { it.withImageUrl(imageSourceUrl.orEmpty()) }
}

internal fun TransactionRecordIncomeState.withImageUrl(imageUrl: String): TransactionRecordIncomeState {
    // A null or blank upload result keeps the previous imageUrl instead of clearing it.
    return copy(imageUrl = imageUrl.ifBlank { null } ?: this.imageUrl)
}
