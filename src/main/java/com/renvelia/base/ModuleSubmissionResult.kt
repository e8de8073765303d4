/*
 * Holds an optional module name together with that module's optional data.
 */
package com.renvelia.base

data class ModuleSubmissionResult<T>(val moduleName: String?, val data: T?)
