// Stand-in for Zoho SalesIQ's string extensions in com.zoho.salesiqembed.ktx (chat SDK, not served): the String form of isNotNullAndEmpty.
package com.zoho.salesiqembed.ktx

/**
 * True only when the string is non-null and has at least one character.
 */
fun String?.isNotNullAndEmpty(): Boolean = this?.isEmpty() == false
