/*
 * Implements BusinessRepository over three stores: businessFirebase creates a business remotely,
 * businessDao does local insert, update and lookup, and two Pin stores hold the selected id, name
 * and sync flag. Every method switches to the injected IO dispatcher. It also turns any exception
 * into a fallback result (an error response, false, null or an empty string) rather than throwing
 * it. The id methods ask userRepository whether the user is a guest to pick the storage key, so
 * guest and regular ids are kept apart.
 */
package com.garlazo.data.business.implementation

import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.base.data.api.Response
import com.garlazo.base.pin.api.Pin
import com.garlazo.base.pin.di.qualifier.AppSessionSyncPin
import com.garlazo.base.pin.di.qualifier.AppSetupPin
import com.garlazo.data.business.api.BusinessRepository
import com.garlazo.data.business.api.model.Business
import com.garlazo.data.business.implementation.firebase.api.BusinessFirebase
import com.garlazo.data.business.implementation.mapper.toBookEntity
import com.garlazo.data.business.implementation.mapper.toBusiness
import com.garlazo.data.user.api.UserRepository
import com.garlazo.database.dao.BusinessDao
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class DefaultBusinessRepository @Inject constructor(
    private val businessFirebase: BusinessFirebase,
    private val businessDao: BusinessDao,
    @AppSessionSyncPin private val appSessionSyncPin: Pin,
    @AppSetupPin private val appSetupPin: Pin,
    private val userRepository: UserRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BusinessRepository {
    override suspend fun createBusiness(business: Business): Response<Unit> {
        return withContext(ioDispatcher) {
            try {
                // The business is mapped to a book entity and sent to businessFirebase; a thrown
                // exception becomes Response.Error with its message, or an empty message when it
                // has none.
                businessFirebase.syncBook(business.toBookEntity())
                Response.Success(Unit)
            } catch (error: Exception) {
                Response.Error(error.message?:"")
            }
        }
    }

    override suspend fun editBusiness(business: Business): Boolean {
        return withContext(ioDispatcher) {
            try {
                // True only when the DAO reports at least one updated row, so editing a business
                // that was never stored gives false.
                businessDao.update(business.toBookEntity()) > 0
            } catch (error: Exception) {
                false
            }
        }
    }

    override suspend fun readBusinessId(): String {
        return withContext(ioDispatcher) {
            try {
                val isLogin = userRepository.readIsLogin()
                val isGuest = userRepository.readIsGuestUser()
                // Logged-out users always get DEFAULT_ID, whatever is stored; logged-in users get
                // the id saved under the guest or regular key that matches their current guest
                // flag.
                if (!isLogin) {
                    DEFAULT_ID
                } else {
                    if (isGuest) {
                        appSessionSyncPin.read("GUEST_BOOK_ID", "")
                    } else {
                        appSessionSyncPin.read("BOOK_ID", "")
                    }
                }
            } catch (error: Exception) {
                ""
            }
        }
    }

    override suspend fun retrieveBusinessById(businessId: String): Business? {
        return withContext(ioDispatcher) {
            try {
                // Looks at the local table only; null when no row matches or the query throws.
                businessDao.getBusinessSync(businessId)?.toBusiness()
            } catch (error: Exception) {
                null
            }
        }
    }

    override suspend fun saveBusinessId(businessId: String): Boolean {
        return withContext(ioDispatcher) {
            try {
                val isGuest = userRepository.readIsGuestUser()
                // The if expression yields the result of whichever save ran, and the method
                // reports true when that result is non-null.
                if (isGuest) {
                    appSessionSyncPin.save("GUEST_BOOK_ID", businessId)
                } else {
                    appSessionSyncPin.save("BOOK_ID", businessId)
                } != null
            } catch (error: Exception) {
                false
            }
        }
    }

    override suspend fun saveBusinessName(businessName: String): Boolean {
        return withContext(ioDispatcher) {
            try {
                // True whenever save does not throw, because unlike saveBusinessId the save result
                // is not checked.
                appSessionSyncPin.save("SELECTED_BOOK_NAME", businessName)
                true
            } catch (error: Exception) {
                false
            }
        }
    }

    override suspend fun saveBusinessSync(sync: Boolean): Boolean {
        return withContext(ioDispatcher) {
            try {
                // The sync flag goes to appSetupPin, not to appSessionSyncPin, which holds the id
                // and name.
                appSetupPin.save("SYNC_BOOK_DATA", sync)
                true
            } catch (error: Exception) {
                false
            }
        }
    }

    override suspend fun storeBusiness(business: Business): Boolean {
        return withContext(ioDispatcher) {
            try {
                // True only when the insert result is greater than zero; any exception from the
                // DAO yields false.
                businessDao.insert(business.toBookEntity()) > 0
            } catch (error: Exception) {
                false
            }
        }
    }

    private companion object {
        @Deprecated("Move to App Session Sync Pin")
        const val DEFAULT_ID = "0000011111"
    }
}
