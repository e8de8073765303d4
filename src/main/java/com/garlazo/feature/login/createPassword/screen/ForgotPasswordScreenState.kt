/*
 * Holds the serializable UI state for the forgot-password flow: paging, form and navigation flags,
 * the selected business and redirect tab, and the latest password-update result or error.
 */
package com.garlazo.feature.login.createPassword.screen

import com.garlazo.base.data.api.Response
import com.garlazo.data.password.api.model.UpdatePasswordResponse
import java.io.Serializable

data class ForgotPasswordScreenState(
    val totalPages: Int,
    val currentPage: Int,
    val isFormCompleted : Boolean,
    val isHandleNavigation: Boolean,
    val selectedBusinessName: String,
    val tabRedirection: String,
    val updatePasswordResponse: UpdatePasswordResponse?,
    val error: Response.Error?
): Serializable
