/*
 * Connects customer screens to the local customer repository and image storage, and takes the
 * business, user, device and country values from the session. Saving a contact and updating a
 * customer both go to the repository. An image passed to an update is uploaded after the row is
 * written, and its url is then stored through the image-info update.
 */
package com.garlazo.domain.customer

import android.graphics.Bitmap
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.data.repository.FirebaseStorageRepository
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.session.SessionManager
import com.garlazo.utils.AppIdGenerator

/**
 * Use case for Customer Entity manipulation
 */
class CustomerUseCase(
    private val repository: CustomerRepository,
    private val storageRepository: FirebaseStorageRepository,
    private val sessionManager: SessionManager
) {
    fun getCustomerById(customerId: String?) = repository.getCustomerById(customerId)
    fun deleteCustomerById(customerId: String) = repository.deleteCustomerById(customerId)
    /**
     * A null contact still saves a row, with null name, phone and customer id. The session country
     * code loses its first character, and each call generates a new short id.
     */
    fun saveContactAsCustomer(contact: Contact?) = repository.saveCustomer(
        sessionManager.businessId,
        contact?.name,
        "",
        contact?.mobile,
        sessionManager.countryCode.substring(1),
        0.0,
        AppIdGenerator.generateShortId(),
        false,
        contact?.customerId,
    )

    fun updateCustomer(customer: CustomerEntity, image: Bitmap?) {
        val userId = sessionManager.userId
        val businessId = sessionManager.businessId
        val deviceId = sessionManager.deviceId
        repository.updateExistingCustomer(
            userId,
            deviceId,
            customer.customerId,
            customer.name,
            customer.address,
            customer.phone,
            customer.countryCode,
            customer.deleted
        )

        // The text fields are already saved before the upload starts, so they stay saved even if
        // the upload fails. The !! on userId and businessId throws on null only when an image is
        // given.
        image?.let {
            storageRepository.uploadCustomerImageWithTask(
                it,
                userId!!,
                businessId!!,
                customer.customerId
            ) { imageUrl ->
                // store the uploaded image url on the customer
                updateCustomerImageUrl(customer, imageUrl)
            }
        }
    }

    /** Stores an uploaded image url on the customer, marked as uploaded. */
    fun updateCustomerImageUrl(customer: CustomerEntity, imageUrl: String?) =
        repository.updateCustomerImageInfo(customer.customerId, imageUrl, 1)
}
