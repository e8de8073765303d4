package com.garlazo.data.user.api

/**
 * Responsible for handling the user data, such as user id, user login info, etc.
 */
interface UserRepository {
    suspend fun readUserId(): String
    suspend fun readDeviceId(): String

    suspend fun readIsLogin(): Boolean

    suspend fun readIsGuestUser(): Boolean

    /**
     * Both save methods report storage failure as false rather than throwing.
     */
    suspend fun saveNewUser(isNewUser: Boolean): Boolean

    suspend fun saveRequireProfileSetup(isRequired: Boolean): Boolean
}
