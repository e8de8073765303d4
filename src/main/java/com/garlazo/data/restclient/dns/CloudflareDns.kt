package com.garlazo.data.restclient.dns

import android.os.SystemClock
import com.garlazo.utils.RemoteConfigUtils
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps

/**
 * Cloudflare DNS (DNS-over-HTTPS) wired into our [OkHttpClient]s.
 *
 * Safety, in order of precedence:
 *  - The remote config switch `enable_cloudflare_doh`. When it is off, every lookup goes to the
 *    system DNS.
 *  - A breaker with auto-recovery: after [FAILURE_THRESHOLD] consecutive transport failures, DoH is
 *    bypassed for [BREAKER_COOLDOWN_MS], then a single probe is allowed; a successful DoH lookup
 *    closes it.
 *  - Any DoH failure falls back per-call to the system DNS.
 *
 * Bootstrap hosts override where the DoH client first connects, so it does not depend on the
 * system DNS to resolve the resolver's own hostname.
 */
class CloudflareDns(
    private val isEnabled: () -> Boolean,
    private val doh: Dns,
    private val system: Dns = Dns.SYSTEM,
    private val clock: () -> Long = { SystemClock.elapsedRealtime() },
) : Dns {

    // Counts only transport failures in a row; a successful DoH lookup resets it to zero.
    private val consecutiveTransportFailures = AtomicInteger(0)
    // Only meaningful once the count has reached FAILURE_THRESHOLD.
    private val breakerOpenedAt = AtomicLong(0L)

    private fun isBreakerOpen(): Boolean {
        if (consecutiveTransportFailures.get() < FAILURE_THRESHOLD) return false
        // After cooldown, half-open: let one attempt through to test recovery.
        if (clock() - breakerOpenedAt.get() >= BREAKER_COOLDOWN_MS) {
            // Dropping to one below the threshold lets this lookup through. One more transport
            // failure reaches the threshold again and restarts the cooldown.
            consecutiveTransportFailures.set(FAILURE_THRESHOLD - 1)
            return false
        }
        return true
    }

    private fun recordTransportFailure() {
        // Uses >= rather than ==, so every failure at or past the threshold restamps the open
        // time.
        if (consecutiveTransportFailures.incrementAndGet() >= FAILURE_THRESHOLD) {
            breakerOpenedAt.set(clock())
        }
    }

    override fun lookup(hostname: String): List<InetAddress> {
        if (!isEnabled() || isBreakerOpen()) return system.lookup(hostname)
        return try {
            doh.lookup(hostname).also { consecutiveTransportFailures.set(0) }
        } catch (e: UnknownHostException) {
            // Only a failure caused by an IOException counts toward the breaker. A name that
            // simply does not resolve goes to system DNS without tripping it.
            if (e.cause is IOException) recordTransportFailure()
            system.lookup(hostname)
        }
    }

    companion object {
        const val DOH_URL = "https://cloudflare-dns.com/dns-query"

        // IPv4 bootstrap addresses used to reach the DoH endpoint.
        val BOOTSTRAP_IPS = listOf(
            "104.16.248.249",
            "104.16.249.249",
            "1.1.1.1",
            "1.0.0.1",
        )

        /**
         * With these values, 3 failures in a row send all lookups to system DNS for 60 s.
         */
        const val FAILURE_THRESHOLD = 3
        const val BREAKER_COOLDOWN_MS = 60_000L

        /** The default Cloudflare-DoH [Dns], created on first use. */
        val instance: CloudflareDns by lazy {
            // isEnabled is read on every lookup, so a remote config change applies without
            // rebuilding this instance.
            CloudflareDns(
                isEnabled = { RemoteConfigUtils.getRemoteConfig().getBoolean("enable_cloudflare_doh") },
                doh = buildDoh(),
            )
        }

        /**
         * Each connect attempt is capped at 2 s and the whole DoH call at 10 s.
         */
        private fun buildDoh(): Dns =
            DnsOverHttps.Builder()
                .client(
                    DohClients.register(
                        OkHttpClient.Builder()
                            .callTimeout(10L, TimeUnit.SECONDS)
                            .connectTimeout(2L, TimeUnit.SECONDS)
                            .build()
                    )
                )
                .url(DOH_URL.toHttpUrl())
                .bootstrapDnsHosts(BOOTSTRAP_IPS.map { InetAddress.getByName(it) })
                // Resolver traffic stays IPv4-only.
                .includeIPv6(false)
                .build()
    }
}
