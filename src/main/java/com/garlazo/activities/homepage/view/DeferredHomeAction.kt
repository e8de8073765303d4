/*
 * Bundles several click handlers into one Function0. invoke runs the branch chosen by kind and
 * casts the untyped target, extra and argument fields to that branch's inputs. Kinds 1 and 2 log
 * an analytics event, store the current time and, for after_registration, a shown flag, then
 * detach a compose view; kind 1 also opens a web page and kind 2 also runs a follow-up. Kind 3
 * turns a payment order into a new payment intent, kinds 0 and 4 forward to other handlers, and
 * every other kind opens the catalog.
 */
package com.garlazo.activities.homepage.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AnalyticsHelper
import com.garlazo.activities.homepage.data.BodyBlock
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.ItemPaymentCategoryItemBinding
import com.garlazo.home.security.SecurityAwarenessAnalytics
import com.garlazo.home.security.SecurityAwarenessManager
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.payments.adapters.PaymentCategoryItemAdapter
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.payments.ppob.catalog.view.CatalogActivity
import com.garlazo.payments.ppob.catalog.view.PromotionBannerFragment
import com.garlazo.payments.ppob.catalog.viewmodel.PromotionViewModel

// Click actions shared by several screens; [kind] selects which one runs.
class DeferredHomeAction(val target: Any?, val kind: Int, val extra: Any?, val argument: Any?) : Function0<Any?> {
    /**
     * Kind 1: the activity becomes target, the view becomes extra and the source becomes argument,
     * matching the casts in the kind 1 branch.
     */
    constructor(activity: FragmentActivity, source: String, view: ComposeView) : this(activity, 1, view, source)
    /**
     * Kind 2: the view is target and the optional follow-up is extra, so a null follow-up is
     * stored as null and skipped on dismiss.
     */
    constructor(source: String, view: ComposeView, dismissFollowUp: (() -> Unit)?) : this(view, 2, dismissFollowUp, source)

    /**
     * A cast throws ClassCastException when the fields don't match the kind; every kind other than
     * 0 to 4 reaches the banner branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val blockType = argument as String
            HomeTopBlueFragment.onRedirectConfirmed(target as HomeTopBlueFragment, extra as BodyBlock, blockType)
        }
        1 -> {
            val source = argument as String
            val activity = target as FragmentActivity
            val composeView = extra as ComposeView
            val props = AppAnalytics.PropBuilder()
            SecurityAwarenessAnalytics.addSecurityProps(source, props)
            AppAnalytics.logEventWithProps("security_awareness_cta_clicked", props, true, true)
            // An ACTION_VIEW intent that no app can handle throws; the toast replaces the crash,
            // and the steps below still run.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/jagabersama"))
                activity.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(activity, "Unable to open browser", Toast.LENGTH_SHORT).show()
            }
            val manager = SecurityAwarenessManager
            val now = System.currentTimeMillis()
            val pref = "security_awareness_last_shown_date"
            manager.preferences.edit().putLong(pref, now).apply()
            // Only the after_registration source also sets the shown-after-registration flag;
            // other sources store just the timestamp.
            if (source == "after_registration") {
                val pref = "security_awareness_shown_after_registration"
                manager.preferences.edit().putBoolean(pref, true).apply()
            }
            // A view with no parent, or with a parent that is not a ViewGroup, is left in place.
            val parentView = composeView.parent
            if (parentView is ViewGroup) {
                parentView.removeView(composeView)
            }
            Unit
        }
        2 -> {
            val source = argument as String
            val assignedView = target as ComposeView
            val afterDismiss = extra as (() -> Unit)?
            val props = AppAnalytics.PropBuilder()
            SecurityAwarenessAnalytics.addSecurityProps(source, props)
            AppAnalytics.logEventWithProps("security_awareness_dismissed", props, true, true)
            val manager = SecurityAwarenessManager
            val now = System.currentTimeMillis()
            val pref = "security_awareness_last_shown_date"
            manager.preferences.edit().putLong(pref, now).apply()
            if (source == "after_registration") {
                val pref = "security_awareness_shown_after_registration"
                manager.preferences.edit().putBoolean(pref, true).apply()
            }
            val parentView = assignedView.parent
            if (parentView is ViewGroup) {
                parentView.removeView(assignedView)
            }
            // Runs after the preferences are written and the view is removed; a null follow-up is
            // skipped.
            afterDismiss?.invoke()
            Unit
        }
        3 -> {
            // A null beneficiary leaves the account number, phone and code below as empty strings.
            val beneficiary = argument as FinproBeneficiary?
            val activity = target as PaymentHistoryDetailsActivity
            val resp = extra as FinproOrderResponse
            val tag = PaymentHistoryDetailsActivity.PERMISSION_REQUEST_CODE
            AnalyticsHelper.logEventWithProp("entry_point", "payment_details", "click_reorder", false, false)
            activity.finish()
            // Only the first order item is read; null or empty items give a null detail, and then
            // the activity's own category is used.
            val detail = resp.items?.let { it.firstOrNull() }
            val beneficiaryDetails = detail?.beneficiary
            val fragmentManager = activity.supportFragmentManager
            // For example, a first item whose beneficiary has category LISTRIK and code
            // PLN_POSTPAID yields LISTRIK_POSTPAID; any other pair keeps activity.ppobCategory.
            val category = if (beneficiaryDetails != null && (beneficiaryDetails.category == "LISTRIK") && (beneficiaryDetails.code == "PLN_POSTPAID")) {
                "LISTRIK_POSTPAID"
            } else {
                activity.ppobCategory
            }
            val entryPoint = "payment_details"
            val accountNum = beneficiary?.accountNumber ?: ""
            val phone = beneficiary?.phoneNumber ?: ""
            val code = beneficiary?.code ?: ""
            // TYPE_1 when the beneficiary code is in samsatProvinces, otherwise TYPE_2; a null
            // beneficiary tests the empty string instead.
            val tpMetadata = if (PpobConst.samsatProvinces.contains(beneficiary?.code ?: "")) {
                "TYPE_1"
            } else {
                "TYPE_2"
            }
            val snresp = resp.items?.let { it.firstOrNull() }
            // Both values come from the same first item and fall back to an empty string when the
            // item or its details are missing.
            val machineNo = snresp?.details?.machineNumber ?: ""
            val nikresp = resp.items?.let { it.firstOrNull() }
            val nik = nikresp?.details?.nik ?: ""
            val intent = PpobUtils.createPpobIntent(fragmentManager, activity, category, entryPoint, accountNum, phone, code, tpMetadata, machineNo, nik)
            // createPpobIntent can return null, and then nothing is started.
            if (intent != null) {
                activity.startActivity(intent)
            }
            Unit
        }
        4 -> {
            val viewHolder = argument as PaymentCategoryItemAdapter.PaymentCategoryItemViewHolder
            val categoryAdapter = extra as PaymentCategoryItemAdapter
            val binding = target as ItemPaymentCategoryItemBinding
            viewHolder.onCategoryClick(binding, categoryAdapter, viewHolder)
        }
        else -> {
            val props = AppAnalytics.PropBuilder()
            val event = target as PromotionViewModel.Event.ShowBanner
            // A null item logs a null type.
            props.putValue("type", event.item?.id)
            props.putValue("entry_point", "Catalog_page")
            AppAnalytics.logEventWithProps("set_ppob_selling_price", props, false, false)
            val flag = Intent.FLAG_ACTIVITY_SINGLE_TOP
            val ctx = argument as Context
            val fragmentRef = extra as PromotionBannerFragment
            val intent = CatalogActivity.createIntent(ctx, false)
            // Assigning flags replaces any flags set by createIntent; single top reuses a
            // CatalogActivity already at the top of the task instead of stacking a new one.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            fragmentRef.startActivity(intent)
        }
    }
}
