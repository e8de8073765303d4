// Missing piece of the device-fingerprint SDK (no registry serves it): the active network's DNS servers and private
// DNS, the SIM operator's country and network codes, and the names of the network interfaces.
package com.renvelia.devicefingerprint.datacollectors

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.telephony.TelephonyManager
import java.net.NetworkInterface
import javax.inject.Inject

class NetworkInfoProvider @Inject constructor(val context: Context) {
    private val link: LinkProperties?
        get() = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.let { it.getLinkProperties(it.activeNetwork) }

    val dnsServer: List<String> get() = link?.dnsServers?.mapNotNull { it.hostAddress }.orEmpty()

    val interfaceNames: List<String> get() = NetworkInterface.getNetworkInterfaces()?.toList()?.map { it.name }.orEmpty()

    fun isSecure(): Boolean = link?.isPrivateDnsActive == true

    /** The SIM operator's mobile country code and network code. */
    fun getSimOperators(context: Context): Pair<String, String> {
        val operator = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.simOperator.orEmpty()
        return if (operator.length > 3) operator.take(3) to operator.drop(3) else "" to ""
    }
}
