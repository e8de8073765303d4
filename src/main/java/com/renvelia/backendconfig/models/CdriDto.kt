/*
 * Wire form of the cdri flag; a null enabled maps to false.
 */
package com.renvelia.backendconfig.models

import androidx.annotation.Keep

@Keep
class CdriDto(
    val enabled: Boolean?,
)
