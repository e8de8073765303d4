/*
 * Contract for switching the app language and reading localized, formatted strings.
 */
package com.garlazo.base.lector.api

import androidx.annotation.StringRes

interface Lector {

    fun changeLanguage(code: String)

    fun literate(@StringRes resId: Int, vararg args: Any): String
}
