/*
 * The three states an operation can report: loading, success or error.
 */
package id.lanvira.privypass_merchant_core.base

enum class State {
    LOADING, SUCCESS, ERROR
}
