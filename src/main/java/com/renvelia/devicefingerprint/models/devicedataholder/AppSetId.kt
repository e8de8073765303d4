/*
 * Mutable app set ID string and Int scope, both null until assigned.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

class AppSetId(
        var appSetId: String? = null,
        var appSetScope: Int? = null,
) {}
