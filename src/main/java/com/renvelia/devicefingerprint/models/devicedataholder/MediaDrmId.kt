package com.renvelia.devicefingerprint.models.devicedataholder

/**
 * Model to hold MediaDrm ids such as [drmId_], [gdId] and [dsl]
 *
 */
class MediaDrmId(val drmId_: String? = null, val gdId: String? = null, val dsl: String? = null)
