/*
 * Routes the /qris deep link to one of these: an update prompt, a KYC/KYB bottom sheet, the native
 * QRIS screen, a switch-business sheet or a QRIS web page. The version and feature checks run
 * first, synchronously. Only when both return false is the QRIS status fetched on the IO
 * dispatcher, mapped into a QrisInfoSubset and routed back on the main thread. Routing first
 * checks the remote discontinuation flag and the stored whitelist group, then finalStatus and its
 * sub-statuses in a fixed order. routeApprovedQris makes the last choice between native and web.
 * Logged-out users are sent to login.
 */
package com.garlazo.payments.deeplink.handler

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.garlazo.activities.WebviewActivity
import com.garlazo.base.neuro.api.GarlaZoSignalHandler
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.dialogs.update.UpdateBottomSheet
import com.garlazo.domain.payments.BankingUseCase
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Signal
import com.garlazo.payments.data.model.QrisInfoSubset
import com.garlazo.payments.data.model.WhitelistGroupStatus
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.qris.QrisActivity
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.payments.widget.SwitchToQrisBookBottomSheet
import com.garlazo.session.SessionManager
import com.garlazo.utils.RemoteConfigUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Injected with BankingUseCase, which is the only source of the QRIS status used for routing.
 */
class QrisSignalHandler @Inject constructor(
    private val bankingUseCase: BankingUseCase,
) : GarlaZoSignalHandler() {

    override val paths: Set<String> = setOf("/qris")

    override fun handle(signal: Signal) {
        val context = signal.context
        val navigator = signal.navigator
        val query = signal.query
        // entry_point falls back to "deeplink" when it is absent or not a String; this value goes
        // to the update and KYC/KYB sheets.
        val entryPoint = query["entry_point"] as? String ?: "deeplink"
        if (SessionManager.getInstance().isLoggedIn()) {
            // The version check comes first: an outdated version shows only the update sheet, and
            // no status request is made.
            if (PaymentUtils.isVersionOutdated("QRIS")) {
                UpdateBottomSheet.newInstance("QRIS", entryPoint)
                    .show(context.supportFragmentManager, "UpdateBottomSheet")
            } else if (PaymentUtils.isFeatureAllowed("QRIS")) {
                // When isFeatureAllowed returns true, the KYC/KYB sheet is shown and handling
                // stops here; the status request below runs only when it returns false.
                PaymentUtils.showKycKybBottomSheet(
                    context.supportFragmentManager,
                    entryPoint
                )
            } else {
                // The status request runs on Dispatchers.IO, and the when below resumes on Main,
                // where the sheets and navigation are shown.
                CoroutineScope(Dispatchers.Main).launch {
                    when (
                        val qrisStatus = withContext(Dispatchers.IO) {
                            bankingUseCase.getQrisStatus(SessionManager.getInstance().businessId)
                        }
                    ) {
                        is ApiSuccessResponse -> {
                            val qrisResponse = qrisStatus.body

                            // The subset flattens the nested metadata, so qrisBookId and
                            // qrisBookName are null whenever metadata or its qris part is missing.
                            val qrisSubset = QrisInfoSubset(
                                virtualAccountId = qrisResponse.virtualAccountId,
                                kycStatus = qrisResponse.kycStatus,
                                kybStatus = qrisResponse.kybStatus,
                                qrisStatus = qrisResponse.qrisStatus,
                                qrisCode = qrisResponse.qrisCode,
                                matchingStatus = qrisResponse.matchingStatus,
                                finalStatus = qrisResponse.finalStatus,
                                qrisBookId = qrisResponse.metadata?.qris?.paymentBookId,
                                qrisBookName = qrisResponse.metadata?.qris?.businessName
                            )

                            val entryPointLocal = query["entry_point"] as? String
                                ?: "deeplink"
                            val entrySource = query["entry_source"] as? String
                                ?: "deeplink"
                            // Example: with entry_point absent and entry_source "home", the
                            // flag-dependent base URL gets "?entry_point=deeplink&location=home"
                            // appended.
                            val qrisWebLink =
                                PaymentUtils.getQrisWebUrlForFlags() +
                                    "?entry_point=$entryPointLocal&location=$entrySource"

                            // Once QRIS is discontinued, whitelisted merchants always go to the web flow
                            val isHardMigrationDone =
                                RemoteConfigUtils.getPaymentConfig().isQrisDiscontinued
                            // The stored group data is read only when isQrisDiscontinued is
                            // exactly true; a null or false flag leaves qrisMigrationData null, so
                            // routing by status applies.
                            val qrisMigrationData = if (isHardMigrationDone == true) {
                                PaymentPrefManager.getInstance().getQrisGroupData()
                            } else {
                                null
                            }

                            when {
                                qrisMigrationData != null &&
                                    qrisMigrationData.status == WhitelistGroupStatus.ENABLED -> {
                                    // This branch starts the activity straight from the context
                                    // instead of going through the navigator.
                                    context.startActivity(WebviewActivity.createIntent(context, qrisWebLink, ""))
                                }
                                // A null finalStatus sends the user to the web flow before any
                                // sub-status is looked at.
                                qrisSubset.finalStatus == null -> {
                                    navigator.navigate(
                                        WebviewActivity.createIntent(context, qrisWebLink, "")
                                    )
                                }
                                else -> {
                                    val businessId = SessionManager.getInstance().businessId
                                    // Branch order matters. All REJECTED cases are checked before
                                    // VERIFIED, and within REJECTED a matching or KYB failure is
                                    // checked before a QRIS failure, which is checked before a KYC
                                    // failure. Example: REJECTED with both qrisStatus and
                                    // kycStatus at FAILED_VERIFICATION, and matching and KYB not
                                    // failed, opens qrisWebLink rather than the KYC-only link.
                                    when {
                                        qrisSubset.finalStatus == "REJECTED" &&
                                            (
                                                qrisSubset.matchingStatus == "FAILED_VERIFICATION" ||
                                                    qrisSubset.kybStatus == "FAILED_VERIFICATION"
                                                ) -> {
                                            // Even for these rejections, routeApprovedQris still
                                            // opens native QRIS or the switch sheet when
                                            // isApprovedQrisUser holds; otherwise it opens the web
                                            // link.
                                            routeApprovedQris(
                                                navigator,
                                                context,
                                                businessId,
                                                qrisSubset,
                                                entryPointLocal,
                                                qrisWebLink
                                            )
                                        }
                                        qrisSubset.finalStatus == "REJECTED" &&
                                            qrisSubset.qrisStatus == "FAILED_VERIFICATION" -> {
                                            navigator.navigate(
                                                WebviewActivity.createIntent(context, qrisWebLink, "")
                                            )
                                        }
                                        qrisSubset.finalStatus == "REJECTED" &&
                                            qrisSubset.kycStatus == "FAILED_VERIFICATION" -> {
                                            // The KYC-only link carries just onlyKyc=true and
                                            // drops the entry point and location parameters.
                                            val kycWebLink =
                                                PaymentUtils.getQrisWebUrlForFlags() +
                                                    "?onlyKyc=true"
                                            navigator.navigate(
                                                WebviewActivity.createIntent(context, kycWebLink, "")
                                            )
                                        }
                                        qrisSubset.finalStatus == "REJECTED" -> {
                                            navigator.navigate(
                                                WebviewActivity.createIntent(context, qrisWebLink, "")
                                            )
                                        }
                                        qrisSubset.finalStatus == "VERIFIED" -> {
                                            routeApprovedQris(
                                                navigator,
                                                context,
                                                businessId,
                                                qrisSubset,
                                                entryPointLocal,
                                                qrisWebLink
                                            )
                                        }
                                        // Reached only when finalStatus is neither REJECTED nor
                                        // VERIFIED; since the flag is true here, the web fallback
                                        // inside routeApprovedQris is never taken from this
                                        // branch.
                                        qrisSubset.isApprovedQrisUser -> {
                                            routeApprovedQris(
                                                navigator,
                                                context,
                                                businessId,
                                                qrisSubset,
                                                entryPointLocal,
                                                qrisWebLink
                                            )
                                        }
                                        else -> {
                                            // Any other non-null finalStatus without the approved
                                            // flag falls through to the QRIS web flow.
                                            navigator.navigate(
                                                WebviewActivity.createIntent(context, qrisWebLink, "")
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        is ApiErrorResponse -> {
                            // A failed status request is only recorded to Crashlytics and the user
                            // is not navigated anywhere; an empty response is likewise ignored.
                            FirebaseCrashlytics.getInstance().recordException(
                                Exception(
                                    "ApiException in api: api/qris/status, " +
                                        "message: ${qrisStatus.errorMessage}"
                                )
                            )
                        }
                        is ApiEmptyResponse -> {}
                    }
                }
            }
        } else {
            // Logged-out users skip every check and are sent straight to login.
            redirectToLogin(context)
        }
    }

    companion object {
        /**
         * Approved users go to the native QRIS screen when the current business owns the QRIS
         * book, and are otherwise offered a switch to that book; users who are not approved get
         * the web link.
         */
        private fun routeApprovedQris(
            navigator: Navigator,
            context: Context,
            hostBusinessId: String,
            qrisSubSet: QrisInfoSubset,
            entryPoint: String,
            qrisWebLink: String
        ) {
            if (qrisSubSet.isApprovedQrisUser) {
                // hostBusinessId is non-null, so a null qrisBookId never matches and takes the
                // switch-sheet path.
                if (hostBusinessId == qrisSubSet.qrisBookId) {
                    navigator.navigate(QrisActivity.newIntent(context, entryPoint))
                } else {
                    // The switch sheet needs a FragmentActivity. If the context is not one, or the
                    // book name or id is null, nothing is shown and no navigation happens.
                    val fragmentActivity = context as? FragmentActivity
                    val supportFragmentManager = fragmentActivity?.supportFragmentManager
                    val qrisBookBusinessName = qrisSubSet.qrisBookName
                    val qrisBookBusinessId = qrisSubSet.qrisBookId
                    if (supportFragmentManager != null) {
                        qrisBookBusinessName?.let { name ->
                            qrisBookBusinessId?.let { id ->
                                SwitchToQrisBookBottomSheet.newInstance(
                                    name,
                                    id,
                                    entryPoint
                                ).show(supportFragmentManager, "SwitchToQrisBookBS")
                            }
                        }
                    }
                }
            } else {
                navigator.navigate(WebviewActivity.createIntent(context, qrisWebLink, ""))
            }
        }
    }
}
