/*
 * Immutable state for the password-creation screen, holding paging and navigation flags, the last
 * create-password result and the last error; the view model replaces only the last two.
 */
package com.garlazo.feature.login.createPassword.screen

import com.garlazo.base.data.api.Response
import com.garlazo.data.password.api.model.CreatePasswordResponse
import java.io.Serializable

data class CreatePasswordScreenState(
    val totalPages: Int,
    val currentPage: Int,
    val isFormCompleted: Boolean,
    val isHandleNavigation: Boolean,
    val selectedBusinessName: String,
    val tabRedirection: String,
    val createPasswordData: CreatePasswordResponse?,
    val error: Response.Error?,
) : Serializable
