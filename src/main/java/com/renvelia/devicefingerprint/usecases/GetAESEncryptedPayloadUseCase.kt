/*
 * Declares an injectable class with no constructor parameters and no members.
 */
package com.renvelia.devicefingerprint.usecases

import javax.inject.Inject

internal class GetAESEncryptedPayloadUseCase @Inject constructor(

)
