/*
 * Pairs each redirection constant with the lowercase string key held in redirection.
 */
package com.garlazo.activities.print

enum class Redirections(val redirection: String) {
    UBAH_PROFILE("ubah_profile"),
    UBAH_INFORMASI_USAHA("ubah_informasi_usaha")
}
