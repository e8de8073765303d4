/*
 * Reads and writes user session flags through three injected Pin stores and the app token from
 * AppRepository, running every call on the IO dispatcher. Login state is true when the app token
 * is non-blank or the guest flag is set. User and device ids are read from the session store only
 * when that state is true; otherwise the fixed DEFAULT_ID is returned. Every method catches
 * exceptions and returns an empty string or false instead of throwing.
 */
package com.garlazo.data.user.implementation

import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.base.pin.api.Pin
import com.garlazo.base.pin.di.qualifier.AppConfigPin
import com.garlazo.base.pin.di.qualifier.AppFeaturePin
import com.garlazo.base.pin.di.qualifier.AppSessionSyncPin
import com.garlazo.data.app.api.AppRepository
import com.garlazo.data.user.api.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DefaultUserRepository @Inject constructor(
    @AppConfigPin private val appConfigPin: Pin,
    @AppFeaturePin private val appFeaturePin: Pin,
    @AppSessionSyncPin private val appSessionSyncPin: Pin,
    private val appRepository: AppRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : UserRepository {

    override suspend fun readUserId(): String = withContext(ioDispatcher) {
        try {
            // Example: a blank token with GUEST_USER false gives DEFAULT_ID, while a stored token
            // reads USER_ID, falling back to "" if the key is absent.
            if (!readIsLogin()) DEFAULT_ID else appSessionSyncPin.read(
                "USER_ID",
                ""
            )
        } catch (e: Exception) {
            ""
        }
    }

    override suspend fun readDeviceId(): String = withContext(ioDispatcher) {
        try {
            if (!readIsLogin()) DEFAULT_ID else appSessionSyncPin.read("DEVICE_ID", "")
        } catch (e: Exception) {
            ""
        }
    }

    override suspend fun readIsLogin(): Boolean = withContext(ioDispatcher) {
        try {
            val isUserLogin = appRepository.readAppToken().isNotBlank()
            // A guest with a blank token still counts as logged in, so guests get the stored ids
            // rather than DEFAULT_ID.
            val isGuestUser = readIsGuestUser()
            isUserLogin || isGuestUser
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun readIsGuestUser(): Boolean = withContext(ioDispatcher) {
        try {
            appSessionSyncPin.read("GUEST_USER", false)
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun saveNewUser(isNewUser: Boolean): Boolean = withContext(ioDispatcher) {
        try {
            appFeaturePin.save("is_new_user", isNewUser)
            // True only means that save returned without throwing.
            true
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun saveRequireProfileSetup(isRequired: Boolean): Boolean = withContext(ioDispatcher) {
        try {
            appConfigPin.save("requiresProfileSetup", isRequired)
            true
        } catch (e: Exception) {
            false
        }
    }

    private companion object {
        @Deprecated("need to be removed")
        const val DEFAULT_ID = "0000011111"
    }

}
