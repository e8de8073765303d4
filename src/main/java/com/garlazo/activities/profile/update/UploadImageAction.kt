/*
 * Shows a chosen image for the current book and uploads it as the book image, loading the book
 * through the business use case when the view model has none cached.
 */
package com.garlazo.activities.profile.update

import android.graphics.Bitmap
import android.net.Uri
import com.garlazo.session.User

class UploadImageAction(private val viewModel: UserProfileDetailsViewModel, private val image: Bitmap, private val uri: Uri) {

    suspend fun execute() {
        viewModel.run {
            if (bookEntity == null) {
                bookEntity = businessUseCase.getBook()
            }
            bookEntity?.let { showSelectedImage(uri, it) }
            // If the book is still null after loading, the preview above is skipped and this line
            // throws.
            val bookId = bookEntity!!.bookId
            val userId = User.getUserId()
            businessUseCase.uploadBookImage(image, userId, bookId)
        }
    }
}
