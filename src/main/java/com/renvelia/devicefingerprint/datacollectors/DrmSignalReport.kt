/*
 * Field-only report class kept by @Keep; most values pair with a Long field named with a T suffix,
 * while se and er have none.
 */
package com.renvelia.devicefingerprint.datacollectors

import androidx.annotation.Keep

@Keep
class DrmSignalReport(
    val dpv: String,
    val dpvt: Long,
    val dpvnd: String,
    val dpvndt: Long,
    val dpd: String,
    val dpdt: Long,
    val sa: String,
    val sat: Long,
    val chdcp: Int,
    val chdcpT: Long,
    val mhdcp: Int,
    val mhdcpT: Long,
    val ssl: Int,
    val sslT: Long,
    val ks: Map<String, String>,
    val ksT: Long,
    val ssi: List<String>,
    val ssiT: Long,
    val se: List<String>,
    val er: List<String>
)
