/*
 * Immutable state for the change-password screen: paging position, form and navigation flags, the
 * chosen business name, the redirect tab, and the latest response or error.
 */
package com.garlazo.feature.login.createPassword.screen

import com.garlazo.base.data.api.Response
import com.garlazo.data.password.api.model.ChangePasswordResponse

import java.io.Serializable

data class ChangePasswordScreenState(
    val totalPages: Int,
    val currentPage: Int,
    val isFormCompleted: Boolean,
    val isHandleNavigation: Boolean,
    val selectedBusinessName: String,
    val tabRedirection: String,
    val changePasswordResponse: ChangePasswordResponse?,
    val error: Response.Error?
) : Serializable
