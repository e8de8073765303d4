/*
 * Manages business books and user profiles over a local repository, Firebase Storage and
 * Firestore. Each write method first changes the local row and then calls updateFirestoreData.
 * That method reloads the book by id, sets its dirty flag and writes it to the book_store
 * collection, so the remote copy follows the local one. Image updates first upload to storage and
 * pass the returned URL on. Several getters take the business or user id from SessionManager at
 * call time.
 */
package com.garlazo.domain.business

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.room.Transaction

import com.garlazo.activities.geolocation.data.model.Address
import com.garlazo.data.repository.FirebaseStorageRepository
import com.garlazo.data.repository.FirestoreRepository
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.session.SessionManager

class BusinessUseCase(
    private val repository: BusinessRepository,
    private val firestoreRepository: FirestoreRepository,
    private val storageRepository: FirebaseStorageRepository
) {

    fun getBusinessById(bookId: String?): BookEntity? {
        return repository.getBusinessByIdSync(bookId)
    }

    /**
     * The business id is read once at call time, so the LiveData keeps following that id even if
     * the session later changes.
     */
    fun getBusinessByIdLive(): LiveData<BookEntity> =
        repository.getBusinessById(SessionManager.getInstance().businessId)

    @Transaction
    fun getUserProfile(userId: String): LiveData<UserProfileEntity?> =
        repository.getUserProfile(userId)

    fun getCurrentBusiness() = getBusinessById(SessionManager.getInstance().businessId)

    /**
     * The local update comes first so that updateFirestoreData reloads the changed row; a null
     * bookId still reaches the DAO call but then skips the Firestore write.
     */
    suspend fun enablePayments(bookId: String?) {
        repository.enablePaymentsInBusinessDao(bookId)
        updateFirestoreData(bookId)
    }

    suspend fun updateExistingBook(bookId: String, bookType: Int, bookTypeName: String) {
        repository.updateExistingBookNames(bookId, bookType, bookTypeName)
        updateFirestoreData(bookId)
    }

    fun getUserProfileEntity(userId: String): UserProfileEntity? = repository.getUserProfileEntity(userId)

    fun setUserProfile(userProfileEntity: UserProfileEntity): Long = repository.setUserProfile(userProfileEntity)

    fun getBusinessListRaw(): List<BookEntity?> =
        repository.getBusinessListRaw(SessionManager.getInstance().userId)

    /**
     * A null URL from the upload leaves both the local row and Firestore untouched; a URL is
     * stored with a pending value of 1.
     */
    suspend fun uploadProfilePicture(image: Bitmap, userId: String, bookId: String) {
        val imageUrl = storageRepository.uploadProfilePicture(image, userId, bookId)
        imageUrl?.let { updateBusinessProfileImage(bookId, it, 1) }
    }

    private suspend fun updateBusinessProfileImage(bookId: String, imageUri: String, isPending: Int) {
        repository.updateBusinessProfileImageInDao(bookId, imageUri, isPending)
        updateFirestoreData(bookId)
    }

    /**
     * Returns the upload result only, with no DAO or Firestore write, unlike uploadProfilePicture.
     */
    suspend fun uploadUserProfilePicture(image: Bitmap, userId: String, bookId: String) = storageRepository.uploadProfilePicture(image, userId, bookId)

    private suspend fun updateUserProfileImage(bookId: String, userId: String, imageUri: String) {
        repository.updateUserProfileImageInDao(userId, imageUri)
        updateFirestoreData(bookId)
    }

    /**
     * Exits on a null id, and also does nothing when no local book matches the id.
     */
    private suspend fun updateFirestoreData(bookId: String?) {
        bookId ?: return
        val bookEntity = getBusinessById(bookId)
        bookEntity?.let {
            // The flag is set on the loaded entity, and that object is what goes to Firestore.
            it.dirty = 1
            firestoreRepository.setFirestoreData("book_store", bookId, it)
        }
    }

    private suspend fun updateInvoice(bookId: String, imageUrl: String?, newPhone: String, newAddress: String, isPending: Int) {
        repository.updateInvoicePref(bookId, imageUrl, newPhone, newAddress, isPending)
        updateFirestoreData(bookId)
    }

    /**
     * The bitmap may be null, and the resulting URL, possibly null, is stored with a pending value
     * of 0, unlike the profile image path, which uses 1.
     */
    suspend fun updateInvoicePref(bookId: String, userId: String, bitmap: Bitmap?, newPhone: String, newAddress: String) {
        val imageUrl = storageRepository.uploadBusinessLogo(bitmap, userId, bookId)
        updateInvoice(
            bookId,
            imageUrl,
            newPhone,
            newAddress,
            0
        )
    }

    suspend fun updateBusinessAdministrativeData(bookId: String, address: Address) {
        repository.updateBusinessAdministrativeData(bookId, address)
        updateFirestoreData(bookId)
    }

    fun mergeGuestRecords() {
        repository.mergeGuestRecords()
    }

    /**
     * Returns a default BookEntity when no row matches, so callers never get null, unlike
     * getBusinessById.
     */
    fun getBusinessByIdSync(businessId: String): BookEntity {
        return repository.getBusinessByIdSync(businessId) ?: BookEntity()
    }
}
