/*
 * Wraps UniqueIdGenerator so callers get a string id from invoke and a long value from
 * currentTime.
 */
package com.garlazo.bulk.usecase

import com.garlazo.utils.UniqueIdGenerator
import javax.inject.Inject

class GenerateUniqueId @Inject constructor(private val uniqueId: UniqueIdGenerator) {

    operator fun invoke(): String = uniqueId.nextId()

    fun currentTime() = uniqueId.nextLongId()

}
