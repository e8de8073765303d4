/*
 * Pairs the name of a failing module with its error message.
 */
package com.renvelia.base

data class ErrorModuleResponse(val moduleName: String, val errorMessage: String)
