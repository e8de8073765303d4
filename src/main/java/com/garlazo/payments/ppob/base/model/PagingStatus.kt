/*
 * States of a paged list load: first-page or next-page loading or empty, no internet, loaded with
 * a total count, or an error message.
 */
package com.garlazo.payments.ppob.base.model

sealed class PagingStatus {
    object Empty : PagingStatus()
    object EmptyNextPage : PagingStatus()
    object LoadingNextPage : PagingStatus()
    object Loading : PagingStatus()
    object NoInternet : PagingStatus()
    data class Loaded(val totalItems: Int) : PagingStatus()
    data class Error(val errorMessage: String) : PagingStatus()
}
