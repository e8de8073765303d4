/*
 * Shows a chosen image for the current book, uploads it as the user profile image and reports the
 * returned URL to the view model.
 */
package com.garlazo.activities.profile.update

import android.graphics.Bitmap
import android.net.Uri
import com.garlazo.session.User

class UploadUserProfileImageAction(private val viewModel: UserProfileDetailsViewModel, private val image: Bitmap, private val uri: Uri) {

    suspend fun execute() {
        viewModel.run {
            // The loaded book is cached on the view model, so later uploads reuse it.
            if (bookEntity == null) {
                bookEntity = businessUseCase.getBook()
            }
            bookEntity?.let { showSelectedImage(uri, it) }
            val bookId = bookEntity!!.bookId
            val userId = User.getUserId()
            // A null URL ends the action without calling onProfileImageUploaded, and the preview
            // already shown stays.
            val url = businessUseCase.imageRepository.uploadUserProfileImage(image, userId, bookId) ?: return
            onProfileImageUploaded(url)
        }
    }
}
