/*
 * Three states an operation's result can report: succeeded, failed, or still loading.
 */
package com.garlazo.data.restclient

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
