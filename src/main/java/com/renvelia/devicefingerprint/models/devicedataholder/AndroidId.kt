/*
 * Holds one mutable, nullable identifier string, null until a caller assigns it.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

class AndroidId(var id_: String? = null) {

}
