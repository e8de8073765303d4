/*
 * Declares suspend password operations for create, update, change and validate, each taking its
 * own request model and returning its paired response inside Response.
 */
package com.garlazo.data.password.api

import com.garlazo.base.data.api.Response
import com.garlazo.data.password.api.model.ChangePasswordRequest
import com.garlazo.data.password.api.model.ChangePasswordResponse
import com.garlazo.data.password.api.model.CreatePasswordRequest
import com.garlazo.data.password.api.model.CreatePasswordResponse
import com.garlazo.data.password.api.model.UpdatePasswordRequest
import com.garlazo.data.password.api.model.UpdatePasswordResponse
import com.garlazo.data.password.api.model.ValidatePasswordRequest
import com.garlazo.data.password.api.model.ValidatePasswordResponse

interface LoginRepository {
    /**
     * The request carries phone, password, client id and client secret; the response reports
     * message, success and userId.
     */
    suspend fun createPassword(createPasswordRequest: CreatePasswordRequest): Response<CreatePasswordResponse>
    suspend fun updatePassword(createPasswordRequest: UpdatePasswordRequest): Response<UpdatePasswordResponse>
    /**
     * ChangePasswordRequest needs phone, old and new password, while its userId may be null.
     */
    suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): Response<ChangePasswordResponse>
    suspend fun validatePassword(validatePasswordRequest: ValidatePasswordRequest): Response<ValidatePasswordResponse>
}
