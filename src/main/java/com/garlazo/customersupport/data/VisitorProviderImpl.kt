/*
 * Builds the CustomerSupportVisitor for the current user. It looks up the business record for
 * User.getBusinessId() through BusinessRepository and reads the loyalty tier from SessionManager.
 * A missing repository or business does not throw; the fields just fall back to defaults.
 */
package com.garlazo.customersupport.data

import android.content.Context
import com.garlazo.customersupport.domain.CustomerSupportVisitor
import com.garlazo.customersupport.domain.VisitorProvider
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VisitorProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : VisitorProvider {

    override fun getVisitor(): CustomerSupportVisitor {
        // The lookup runs synchronously on the calling thread.
        val business = BusinessRepository.getInstance(context)?.getBusinessByIdSync(User.getBusinessId())
        val phone = business?.businessPhone ?: ""
        return CustomerSupportVisitor(
            businessName = business?.businessOwnerName,
            phoneNumber = phone,
            email = business?.businessEmail?.takeIf { it.isNotBlank() } ?: "$phone@merchant.com",
            merchantTier = SessionManager.getInstance().loyaltyTierName.orEmpty()
        )
    }
}
