package com.zoho.livechat.android.modules.core.domain.mappers

import com.zoho.livechat.android.SIQDepartment
import com.zoho.livechat.android.modules.conversations.models.CommunicationMode as SalesIQCommunicationMode
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.core.domain.enums.CommunicationMode
import com.zoho.salesiqembed.ktx.orFalse

/** Converts a [Channel.Department] entity into a [SIQDepartment] model.
 *  If a [CommunicationMode] is provided, it will be included in the resulting [SIQDepartment].
 *
 *  @receiver The [Channel.Department] to convert.
 *  @param communicationMode Optional [CommunicationMode] converted to a [SalesIQCommunicationMode] on the resulting [SIQDepartment].
 *
 *  @return A [SIQDepartment] model corresponding to the provided [Channel.Department] and [CommunicationMode].
 */
fun Channel.Department.toSIQDepartmentModelEntity(communicationMode: CommunicationMode? = null): SIQDepartment {
    // Missing online and engaged flags become false and missing queue sizes become -1, so none of
    // these is null in the model. A null communicationMode stays null.
    return SIQDepartment(
        id,
        name,
        isOnline.orFalse(),
        displayName,
        isEngaged.orFalse(),
        queueSize ?: -1,
        currentQueueSize ?: -1,
        communicationMode?.toSIQCommunicationModeModelEntity()
    )
}

/* *  Converts a list of [Channel.Department] entities into a list of [SIQDepartment] models.
 *  Optionally, a [CommunicationMode] can be provided for communication mode customization.
 *
 *  @param communicationMode Optional [CommunicationMode] converted to a [SalesIQCommunicationMode] on the resulting list of [SIQDepartment].
 *
 *  @return A list of [SIQDepartment] models corresponding to the provided list of [Channel.Department] entities.
 */
fun List<Channel.Department>.toSIQDepartmentModelEntity(communicationMode: CommunicationMode? = null): List<SIQDepartment> {
    // Every department gets the same communicationMode, and an empty list gives an empty list.
    return map { it.toSIQDepartmentModelEntity(communicationMode) }
}

/********************* Private Functions *********************/

/**
 * Converts [CommunicationMode] details into a [SalesIQCommunicationMode] model.
 *
 * @return A [SalesIQCommunicationMode] model corresponding to the provided [CommunicationMode].
 */
private fun CommunicationMode.toSIQCommunicationModeModelEntity(): SalesIQCommunicationMode {
    // The when has no else branch, so a new CommunicationMode constant will not compile here until
    // it is mapped.
    return when (this) {
        CommunicationMode.CHAT -> SalesIQCommunicationMode.CHAT
        CommunicationMode.CALL -> SalesIQCommunicationMode.CALL
        CommunicationMode.CHAT_AND_CALL -> SalesIQCommunicationMode.CHAT_AND_CALL
    }
}
