/*
 * Groups the optional flag sections of a backend config. Each one defaults to null when not
 * passed, so code reading it must handle null. @Keep keeps the class and its names through code
 * shrinking.
 */
package com.renvelia.backendconfig.models

import androidx.annotation.Keep

@Keep
class FeatureFlagsDto(

    val cdri: CdriDto? = null,

    val imldth: ImldthDto? = null,

    val sc: ScDto? = null,

    val skist: SkistDto? = null,

    val ixbp: IxbpDto? = null,

    val msp: MspDto? = null,

    val spr: SprDto? = null,

    val sa: SaDto? = null,

    val ntz: NtzDto? = null,

    val gpu: GpuDto? = null,

    val ibe: IbeDto? = null,

    val iadce: IadceDto? = null,

    val igdce: IgdceDto? = null,

    val ialdce: IaldceDto? = null,

    val sks: SksDto? = null,

    val igfpid: IgfpidDto? = null,

    val itsH: ItsHDto? = null

)
