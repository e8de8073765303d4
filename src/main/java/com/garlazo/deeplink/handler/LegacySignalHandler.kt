package com.garlazo.deeplink.handler

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.expense.NewCashTransactionActivity
import com.garlazo.activities.print.NotesMissionActivity
import com.garlazo.base.neuro.api.GarlaZoSignalHandler
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Signal
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.payments.history.OrderHistoryActivity
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity
import com.garlazo.session.SessionManager
import com.garlazo.utils.Utilities
import com.garlazo.utils.orZero
import java.net.URLEncoder
import javax.inject.Inject

/**
 * This handler is the legacy handler for all deep links.
 * Do not use this for new deep link routes.
 */
class LegacySignalHandler @Inject constructor(): GarlaZoSignalHandler() {
    /**
     * Incoming class names are compared to these strings exactly, so a target must match character
     * for character to get its dedicated intent.
     */
    private companion object {
        const val NOTES_MISSION_CLASSPATH =
            "com.garlazo.activities.print.NotesMissionActivity"
        const val PAYMENT_HISTORY_DETAIL_CLASSPATH =
            "com.garlazo.payments.PaymentHistoryDetailsActivity"
        const val PPOB_CONFIRMATION_ACTIVITY_CLASSPATH =
            "com.garlazo.payments.ppob.confirmation"
        const val PAYMENT_ACTIVITY_CLASSPATH =
            "com.garlazo.payments.PaymentsActivity"
        const val CASH_TRANSACTION_CLASSPATH =
            "com.garlazo.activities.expense.NewCashTransactionActivity"
        const val WEBVIEW_CLASSPATH =
            "com.garlazo.activities.WebviewActivity"
        const val APP_PACKAGE_PREFIX = "com.garlazo."
        const val DEBUG_PACKAGE_PREFIX = "com.garlazo.debug."
    }
    override val paths = setOf(
        "/",
    )

    private fun forceLogOut(context: FragmentActivity) {
        if (context !is Activity) {
            return
        }
        Utilities.logout(context, context)
    }

    @Throws(ClassNotFoundException::class)
    private fun resolveActivityClass(className: String): Class<out Activity>? {
        // Only classes under the app package and outside the debug package may be loaded; anything
        // else returns null, so launchActivity opens nothing.
        if (!className.startsWith(APP_PACKAGE_PREFIX) || className.startsWith(DEBUG_PACKAGE_PREFIX)) {
            return null
        }
        // An unknown name makes Class.forName throw ClassNotFoundException, which propagates out
        // through launchActivity and handle.
        val cls = Class.forName(className)
        return if (Activity::class.java.isAssignableFrom(cls)) cls.asSubclass(Activity::class.java) else null
    }

    /**
     * Launches the activity for this service
     *
     * @param context the dll activity
     * @param query the deep link query param objects
     */
    @Throws(ClassNotFoundException::class)
    private fun launchActivity(context: FragmentActivity, query: Map<String, Any?>, data: String, navigator: Navigator) {
        // Only an Int value selects a flag, 1 for single top and 2 for clear top. Anything else,
        // including a missing key or a String such as "1", gives -1, meaning no flag is added.
        val launch = when (query["launch"] as? Int) {
            1 -> FLAG_ACTIVITY_SINGLE_TOP
            2 -> FLAG_ACTIVITY_CLEAR_TOP
            else -> -1
        }

        // convert all the params to a single bundle
        val bundle = Bundle()
        // Each value is stored as a string through a template, so an Int 2 becomes "2" and a null
        // value becomes "null".
        query.forEach {
            bundle.putString(it.key, "${it.value}")
        }

        // A non-blank result names a PPOB screen type for PpobUtils. ChooseProductActivity uses
        // the productType query value, and PpobListrikActivity picks LISTRIK when selected_tab is
        // missing or 0 and LISTRIK_POSTPAID otherwise. A WebviewActivity link containing
        // vouchers/{{accountId}} becomes VOUCHER_GAME, while other webview links fall through with
        // an empty result.
        val forceActivity = when (data) {
            // PPOB pulsa
            "com.garlazo.payments.ppob.pulsa.view.PpobPulsaActivity" -> "PULSA"
            "com.garlazo.payments.ppob.pulsa.view.PostpaidPulsaActivity" -> "PASCABAYAR"
            "com.garlazo.payments.ppob.choose.ChooseProductActivity" -> query["productType"] as? String ?: ""

            // PPOB Listrik
            "com.garlazo.payments.ppob.listrik.view.PpobListrikActivity" -> if ((query["selected_tab"] as? Int).orZero() == 0) "LISTRIK" else "LISTRIK_POSTPAID"

            // PPOB Reminders
            "com.garlazo.payments.ppob.reminders.view.ReminderActivity" -> "REMINDER"

            // PPOB others
            "com.garlazo.payments.ppob.waterbills.view.PpobWaterBillsActivity" -> "PDAM"
            "com.garlazo.payments.ppob.bpjs.view.PpobBpjsActivity" -> "BPJS"
            "com.garlazo.payments.ppob.multifinance.view.PpobMultifinanceActivity" -> "ANGSURAN"
            "com.garlazo.payments.ppob.catalog.view.CatalogActivity" -> "SET_SELLING_PRICE"
            "com.garlazo.activities.WebviewActivity" -> if ((query["link"] as? String)?.contains("vouchers/{{accountId}}") == true) "VOUCHER_GAME" else ""
            "com.garlazo.payments.ppob.catalog.view.PromotionActivity" -> "PROMOTIONS"
            "com.garlazo.payments.ppob.vehicletax.view.PpobVehicleTaxActivity" -> "VEHICLE_TAX"
            "com.garlazo.payments.ppob.internetdantvcable.view.PpobInternetDanTvCableActivity"-> "INTERNET_DAN_TV_KABEL"

            else -> ""
        }
        // The PPOB and cash transaction intents come from their own factories and get neither the
        // launch flag nor the query bundle; only the when below applies them in its also block.
        val intent = if (forceActivity.isNotBlank()) {
            PpobUtils.createPpobIntent(
                context.supportFragmentManager,
                context,
                forceActivity,
            )
        } else if (data == CASH_TRANSACTION_CLASSPATH) {
            NewCashTransactionActivity.createIntent(context)
        } else {
            when (data) {
                PAYMENT_ACTIVITY_CLASSPATH -> {
                    Intent(context, OrderHistoryActivity::class.java)
                }
                NOTES_MISSION_CLASSPATH -> {
                    Intent(context, NotesMissionActivity::class.java)
                }
                PAYMENT_HISTORY_DETAIL_CLASSPATH -> {
                    Intent(context, PaymentHistoryDetailsActivity::class.java)
                }
                PPOB_CONFIRMATION_ACTIVITY_CLASSPATH -> {
                    Intent(context, PpobOrderFormActivity::class.java)
                }
                WEBVIEW_CLASSPATH -> {
                    Intent(context, WebviewActivity::class.java)
                }
                else -> {
                    // Any other name goes through resolveActivityClass, which may return null and
                    // leave the intent null.
                    resolveActivityClass(data)?.let { Intent(context, it) }
                }
            }?.also {
                if (launch != -1) {
                    it.addFlags(launch)
                }
                it.putExtras(bundle)
            }
        }
        // A null intent means no known or loadable target, so the link is dropped without
        // navigating.
        intent?.let {
            navigator.navigate(it)
        }
    }

    /**
     * Undo URI Encoding for links
     * This is quite heuristic base
     *
     * @param query Parsed query param
     * @param id id to be modified
     *
     * @return string of id
     */
    private fun patchWeblink(query: Map<String, Any?>, id: String): String {
        // Depends on the map's iteration order to know which parameters came after id.
        val queryList = query.toList()
        var index = queryList.indexOfFirst { it.first == id }
        if (index == -1) {
            return ""
        }
        var weblink = queryList[index].second.toString()
        if (weblink.contains("http") && weblink.contains("?")) {
            for (i in (index + 1) until queryList.size) {
                val item = queryList[i]
                weblink += "&${URLEncoder.encode(item.first, "UTF-8")}=${URLEncoder.encode(item.second.toString(), "UTF-8")}"
            }
        }
        return weblink
    }


    @Throws(ClassNotFoundException::class)
    override fun handle(signal: Signal) {
        val context = signal.context
        val scheme = signal.scheme
        val host = signal.host
        val query = signal.query
        val navigator = signal.navigator

        // handle the first set of deep link
        // handles garlazo://launch?redirect
        val redirectData = query["redirect"] as? String ?: ""
        if (scheme == "garlazo" && host == "launch" && redirectData.isNotBlank()) {
            // A redirect containing clearData logs out before the login check, whatever else it
            // names.
            if (redirectData.contains("clearData")) {
                // if we receive clear data force log out will always get called
                forceLogOut(context)
                return
            }
            if (SessionManager.getInstance().isLoggedIn) {
                // Adding the map overwrites link with its patched form, or with an empty string
                // when the query had no link key.
                val patchQuery = query + mapOf("link" to patchWeblink(query, "link"))
                launchActivity(context, patchQuery, redirectData, navigator)
            } else {
                redirectToLogin(context)
            }
            return
        }

        // old way of handling launch.
        // uses garlazo://launch?type&data&link
        val type = query["type"] as? String ?: ""
        // Missing or non-String values become empty strings, which match none of the conditions
        // below, so nothing opens.
        val data = query["data"] as? String ?: ""
        val link = query["link"] as? String ?: ""
        // This check comes first, so a data value starting with com. is launched as a class name
        // even when type starts with web.
        if (data.startsWith("com.")) {
            // case activity was located inside this app package name
            launchActivity(context, query, data, navigator)
        } else if (type.startsWith("web") && data.startsWith("http")) {
            // Web targets are rewritten to WebviewActivity, with the URL taken from the patched
            // data value; the branch below does the same from link.
            val patchQuery = query + mapOf(
                "data" to WEBVIEW_CLASSPATH,
                "link" to patchWeblink(query, "data"),
            )
            launchActivity(context, patchQuery, WEBVIEW_CLASSPATH, navigator)
        } else if (type.startsWith("web") && link.startsWith("http")) {
            val patchQuery = query + mapOf(
                "data" to WEBVIEW_CLASSPATH,
                "link" to patchWeblink(query, "link"),
            )
            launchActivity(context, patchQuery, WEBVIEW_CLASSPATH, navigator)
        }
    }
}
