/*
 * Holds a banner's image and redirection URLs, type and app version, all nullable.
 */
package com.garlazo.model

data class BannerInfo(
    val bannerUrl: String?,
    val redirectionUrl: String?,
    val type: String?,
    val appVersion: Int?
)
