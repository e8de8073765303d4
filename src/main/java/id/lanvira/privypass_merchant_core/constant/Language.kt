/*
 * Holds one preference key name and two language name strings.
 */
package id.lanvira.privypass_merchant_core.constant

object Language {
    const val LANGUAGE_ACTIVE = "language_active"
    const val ID = "indonesia"
    const val EN = "english"
}
