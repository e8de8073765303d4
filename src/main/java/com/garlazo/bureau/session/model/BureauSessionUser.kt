/*
 * Pairs uuid with bureau user id; EMPTY shares one instance, both fields blank.
 */
package com.garlazo.bureau.session.model

data class BureauSessionUser(
    val uuid: String,
    val bureauUserId: String,
) {
    companion object {
        val EMPTY = BureauSessionUser(
            uuid = "",
            bureauUserId = "",
        )
    }
}
