/*
 * Gathers app-wide helpers behind one object, most marked for static access from Java. Most
 * helpers stand alone: Crashlytics logging, amount and phone parsing, query building, span styling
 * for TextViews, dialog and tooltip display, and opening links in a custom tab with a plain-intent
 * fallback. The longest path is logout. It cancels background work, sends a bureau event, replaces
 * launcher shortcuts and wipes many preference stores while carrying a few values across the wipe.
 * It then restarts the login screen in a fresh task. Several helpers read shared singletons such
 * as the session manager, so their results follow whatever session is current when they are
 * called.
 */
package com.garlazo.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkManager
import com.amplitude.api.Amplitude
import com.garlazo.Application
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.onboarding.LoginActivity
import com.garlazo.activities.onboarding.NewLoginActivity
import com.garlazo.activities.selfreminder.PermissionHelper
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.FirebaseTaskListener
import com.garlazo.dialogs.GenericConfirmationDialog
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.SyncManager
import com.garlazo.session.AuthHelper
import com.garlazo.session.SessionManager
import com.garlazo.setup.SetupManager
import com.garlazo.ui_component.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.talsano.surveys.Talsano
import java.lang.reflect.Type
import java.net.URLEncoder
import java.util.Arrays
import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object Utilities {
    /**
     * Writes the message as a Crashlytics breadcrumb, then records the exception; either may be
     * null and is then skipped. An Exception thrown by Crashlytics itself is caught and sent to
     * Logcat, so it does not reach the caller.
     */
    @JvmStatic
    fun logException(e: Exception?, message: String?) {
        try {
            if (message != null) {
                FirebaseCrashlytics.getInstance().log(message)
            }
            if (e != null) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } catch (loggingError: Exception) {
            Log.e("EdcApp", loggingError.message.toString())
        }
    }

    /**
     * Prefixes the message with the tag in brackets, so tag "Sync" and "done" log "[Sync] done"; a
     * null tag prints as "[null]".
     */
    @JvmStatic
    fun logMessage(tag: String?, msg: String) {
        try {
            FirebaseCrashlytics.getInstance().log("[$tag] $msg")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Strips every comma and dot before parsing, so "12,500" and "12.500" both give 12500 and
     * "1.50" gives 150. Text that still is not an integer, or that exceeds the Int range, yields 0
     * rather than throwing.
     */
    @JvmStatic
    fun parseAmount(str: String): Int {
        val amountStringWithoutPoint: String =
            str.replace(",", "").replace(".", "")
        return amountStringWithoutPoint.toIntOrNull() ?: 0
    }

    /**
     * Forces the session out and opens the new login screen as the only task. It passes a bundle
     * under "DATA" whose flag asks that screen to show the session-ended dialog. NEW_TASK is
     * required because the start comes from the application context rather than an Activity, and
     * the !! throws if that context has not been set.
     */
    @JvmStatic
    fun logoutAndShowSessionEnded() {
        SessionManager.getInstance().forceLogout()
        val bundle = Bundle().apply {
            putBoolean("show_session_ended_dialog", true)
        }

        val context = Application.appContext

        val intentLogin =
            Intent(context, NewLoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("DATA", bundle)
            }
        context!!.startActivity(intentLogin)
    }

    /**
     * Builds an encoded query fragment in map order, repeating a key once per value, so {"a":
     * ["1","2"], "b": ["x y"]} gives "&a=1&a=2&b=x+y". Keys with a null list add nothing, and an
     * empty map gives an empty string.
     */
    @JvmStatic
    fun buildQueryString(param: HashMap<String, List<String?>?>): String {
        val query = StringBuilder()
        for ((key, values) in param) {
            // The leading '&' joins the result to the query of the banner URL that callers
            // append it to.
            if (query.isEmpty()) {
                query.append('&')
            }

            // Each pair ends with '&', which separates it from the next pair, including the first
            // pair of the following key; the last one is trimmed below.
            values?.forEach { value ->
                query.append(URLEncoder.encode(key, "UTF-8"))
                query.append('=')
                query.append(URLEncoder.encode(value, "UTF-8"))
                query.append('&')
            }
        }

        // Drops the trailing '&' left by the final pair; if no key added a pair, this removes the
        // lone leading '&' and the result is empty.
        if (query.isNotEmpty()) {
            query.deleteCharAt(query.length - 1)
        }
        return query.toString()
    }

    @JvmStatic
    fun <T> debounce(
        delayInMillis: Long,
        lifecycleOwner: CoroutineScope,
        destinationFunction: (T) -> Unit
    ): DebounceInvoker {
        // Each returned invoker keeps its own job. Every call cancels the pending one, so only
        // the last param within delayInMillis is delivered. With calls at 0, 100 and 200 ms and
        // a delay of 300, one call runs at about 500 ms.
        // The delay runs in the given scope; cancelling that scope drops a pending call.
        return DebounceInvoker(Ref.ObjectRef<Job?>(), lifecycleOwner, delayInMillis) { param ->
            destinationFunction(param as T)
        }
    }

    /**
     * Returns "INV: " plus the first ten characters upper-cased in the default locale, so
     * "abc123def456" gives "INV: ABC123DEF4". Ids shorter than ten characters give an empty
     * string, and on an exception it is recorded and whatever was built so far is returned.
     */
    @JvmStatic
    fun formatInvoiceId(trxId: String): String {
        val invoiceId = StringBuilder()
        try {
            trxId.takeIf { it.length >= 10 }?.let {
                invoiceId.append("INV: ").append(it.take(10).uppercase(Locale.getDefault()))
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return invoiceId.toString()
    }

    /**
     * Joins the currency symbol and the formatted amount with no separator between them; both
     * parts come from Utility.
     */
    @JvmStatic
    fun formatCurrency(amount: Double): String {
        return String.format("%s%s", Utility.getCurrencySymbol(), Utility.formatAmount(amount))
    }

    /**
     * Prepends the session's current country code to the number after Utility strips its prefix,
     * so the result follows whichever country the session holds at call time.
     */
    @JvmStatic
    fun formatPhoneNumber(phoneNumber: String?): String {
        return SessionManager.getInstance().countryCode + Utility.stripPhoneNumberPrefix(phoneNumber)
    }

    /**
     * Deserialises into the given type. Malformed JSON is recorded to Crashlytics and yields null,
     * and null input also yields null under Gson's contract.
     */
    @VisibleForTesting
    @JvmStatic
    fun parseJson(json: String?, typeOfT: Type?): Any? {
        return try {
            Gson().fromJson<Any?>(json, typeOfT)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * Opens the URL in a custom tab whose toolbar hides on scroll and uses the primary colour. If
     * launching throws, for example when no activity can handle the intent, it falls back to a
     * plain view intent through openUri.
     */
    @JvmStatic
    fun openCustomTab(context: Context, url: String) {
        val builder = CustomTabsIntent.Builder()
        builder.setUrlBarHidingEnabled(true)

        val colorInt = ContextCompat.getColor(context, R.color.colorPrimary)
        // ORing with 0xFF000000 forces full alpha, so a resource colour of 0x00336699 becomes the
        // opaque 0xFF336699 before it reaches the toolbar.
        val toolbarColor = colorInt or -0x1000000
        builder.setToolbarColor(toolbarColor)

        val customTabsIntent = builder.build()
        try {
            customTabsIntent.launchUrl(context, url.toUri())
        } catch (e: Exception) {
            openUri(context, url.toUri())
        }
    }

    /**
     * Fires a generic view intent for the URI; when nothing can handle it or starting fails, a
     * short unknown-error toast is shown instead of the exception propagating.
     */
    @JvmStatic
    fun openUri(context: Context, uri: Uri?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Takes two activities. The context one serves work cancellation, shortcuts, preference files
     * and starting the login screen. The activity one receives the survey trigger, is the login
     * intent's source and is finished last.
     */
    @JvmStatic
    fun logout(context: FragmentActivity, activity: FragmentActivity) {
        WorkManager.getInstance(context).cancelAllWork()
        BusinessRepository.getInstance(Application.appContext).deleteUserProfile()

        // Token and UUID are read before logOutInstance so the logout bureau event still carries
        // the session being closed.
        val sessionToken = SessionManager.getInstance().getGarlazoToken()
        val uuid = SessionManager.getInstance().getUUID()

        callBureauWithSession("logout_clicked", "logout_click", sessionToken, uuid)
        SessionManager.getInstance().logOutInstance()
        AppAnalytics.trackConditionalEvent(
            true,
            true,
            true,
            "logout_clicked"
        )
        TalsanoAnalytics.triggerSurvey(activity, "logout_clicked")

        val loginClass = if (RemoteConfigUtils.isNewLoginEnabled()) NewLoginActivity::class.java else LoginActivity::class.java

        // Dynamic shortcuts need API 25, so older devices skip this block, as does a null
        // ShortcutManager. Assigning dynamicShortcuts replaces every existing dynamic shortcut
        // with the login and about shortcuts built here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager =
                PermissionHelper.getSystemServiceByClass(
                    ShortcutManager::class.java,
                    context
                ) as ShortcutManager?

            val intentAbout = Intent(context, WebviewActivity::class.java)
            intentAbout.putExtra("link", "https://www.tokoledger.example")
            intentAbout.putExtra("title", "About Tokoledger")
            intentAbout.action = Intent.ACTION_VIEW
            intentAbout.type = context.getString(R.string.text_content_type)
            val aboutShortcut =
                ShortcutInfo.Builder(
                    context,
                    context.getString(R.string.action_about)
                )
                    .setShortLabel(context.getString(R.string.about_app))
                    .setLongLabel(context.getString(R.string.about_app))
                    .setIcon(PermissionHelper.createAltResourceIcon(context))
                    .setIntent(intentAbout)
                    .build()

            // The login shortcut opens whichever login screen remote config selects, clearing the
            // task it lands in.
            val intentAccount = Intent(context, loginClass)
            intentAccount.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intentAccount.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intentAccount.action = Intent.ACTION_VIEW
            intentAccount.type = context.getString(R.string.shortcut_login)
            val accountShortcut =
                ShortcutInfo.Builder(
                    context,
                    context.getString(R.string.action_login)
                )
                    .setShortLabel(context.getString(R.string.login_register))
                    .setLongLabel(context.getString(R.string.login_register))
                    .setIntent(intentAccount)
                    .setIcon(PermissionHelper.createResourceIcon(context))
                    .build()
            shortcutManager?.let {
                it.dynamicShortcuts =
                    Arrays.asList(accountShortcut, aboutShortcut)
            }
        }

        // AMPLITUDE RESET + CLEARING PREFERENCES
        Amplitude.getInstance().setUserId(null)
        // The guest book is deleted while the session still reports a guest user, before the
        // stores below are wiped.
        if (SessionManager.getInstance().isGuestUser) {
            BusinessRepository.getInstance(Application.appContext).deleteGuestBook()
        }

        // save the user id before clearing the preferences
        val userId = SessionManager.getInstance()?.userId
        // These values are read now so they can be written back after the wipe: the saved numbers
        // set (empty if absent), first-sync and backup state, the stock tab flag and the app
        // language.
        val pref = FeaturePrefManager.getInstance()
        val listOfNumbers = pref.preferences.getStringSet("list_of_numbers", HashSet<String>())
        val firstTimeSyncDone = SetupManager.getInstance()?.isFirstSyncDone() ?: false
        val isBackUpEnabled = SyncManager.getInstance().isBackupEnabled()
        val isDashboardEnabled = FeaturePrefManager.getInstance().isStockTabEnabledFromTransaction()
        val language = SessionManager.getInstance().appLanguage

        // Clears the session, sync, setup and payment stores and several named preference files.
        // In AppConfigManager only the payment PIN flag is reset to false, and its other settings
        // stay.
        SessionManager.getInstance()?.clearAll()
        val syncEditor = SyncManager.getInstance().editor
        syncEditor.clear()
        syncEditor.apply()
        val setupEditor = SetupManager.getInstance().editor
        setupEditor.clear()
        setupEditor.apply()
        val paymentEditor = PaymentPrefManager.getInstance().editor
        paymentEditor.clear()
        paymentEditor.apply()
        val paymentPrefEditor = AppConfigManager.getInstance().editor
        paymentPrefEditor.putBoolean("has_payment_pin", false)
        paymentPrefEditor.apply()
        context.getSharedPreferences("PINTER_PREF", Context.MODE_PRIVATE).edit().clear().apply()
        context.getSharedPreferences("TRX_CHIP_PREF", Context.MODE_PRIVATE).edit().clear().apply()
        context.getSharedPreferences("material_intro_preferences", Context.MODE_PRIVATE).edit()
            .clear().apply()
        context.getSharedPreferences("moengage", Context.MODE_PRIVATE).edit().clear().apply()
        context.getSharedPreferences("BookSyncPref", Context.MODE_PRIVATE).edit().clear().apply()
        context.getSharedPreferences("AppReferralPref", Context.MODE_PRIVATE).edit().clear()
            .apply()
        context.getSharedPreferences("AppFeaturePref", Context.MODE_PRIVATE).edit().clear()
            .apply()
        context.getSharedPreferences("LOCATION_PREF", Context.MODE_PRIVATE).edit().clear()
            .apply()
        context.getSharedPreferences("BookSyncPref", Context.MODE_PRIVATE).edit().clear()
            .apply()
        // restore user id
        SessionManager.getInstance()?.setUserId(userId)
        // The saved values are written back only after every clear above, since writing them
        // earlier would be erased by the wipe.
        SetupManager.getInstance()?.setFirstSyncDone(firstTimeSyncDone)
        SyncManager.getInstance().setBackupEnabled(isBackUpEnabled)
        SessionManager.getInstance()?.appLanguage = language

        Talsano.reset()
        // The stock tab flag and the numbers set go back into FeaturePrefManager through separate
        // editors, each applied on its own.
        val stockTabEditor = FeaturePrefManager.getInstance().editor
        stockTabEditor.putBoolean("STOCK_TAB_ENABLED_FROM_TRANSACTION", isDashboardEnabled)
        stockTabEditor.apply()
        val numbersEditor = FeaturePrefManager.getInstance().editor
        numbersEditor.putStringSet("list_of_numbers", listOfNumbers)
        numbersEditor.apply()

        // Deletes the messaging token tied to this install; the completion result is handed to
        // FirebaseTaskListener.
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(FirebaseTaskListener(1))

        // skipToLogin is passed to the login screen. CLEAR_TASK with NEW_TASK drops the back
        // stack, and finishing activity ends the current screen as well.
        val intent1 = if (RemoteConfigUtils.isNewLoginEnabled()) NewLoginActivity::class.java else LoginActivity::class.java
        val intent = Intent(activity, intent1)
        intent.putExtra("skipToLogin", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        activity.finish()


    }

    /**
     * Finds subText ignoring case by lowercasing both strings, then attaches the span to that
     * range of the original text, so "Read the Terms" with "terms" spans 9 to 14. When subText
     * fails isNotNullOrBlank or is not found, the text is returned without spans.
     */
    @JvmStatic
    fun createHighlightedText(
        completeText: String,
        subText: String?,
        clickableSpan: ClickableSpan,
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()

        if (subText.isNotNullOrBlank()) {
            val lowerText = completeText.lowercase()
            val subTextStr = subText?.lowercase() ?: ""

            val startIndex = lowerText.indexOf(subTextStr)
            val endIndex = startIndex + subTextStr.length

            // A miss gives startIndex -1, yet endIndex can still be non-negative, so the
            // startIndex test is what rejects it.
            if (startIndex >= 0 && endIndex >= 0) {
                spannableStringBuilder.append(completeText)
                spannableStringBuilder.setSpan(
                    clickableSpan,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                )
            } else {
                spannableStringBuilder.append(completeText)
            }
        } else {
            spannableStringBuilder.append(completeText)
        }

        return spannableStringBuilder
    }

    /** Makes the first occurrence of [subText] in [completeText] a link that runs [onClick]. */
    @JvmStatic
    fun makeSectionOfTextClickable(
        completeText: String,
        subText: String?,
        onClick: () -> Unit,
    ): SpannableStringBuilder = createHighlightedText(completeText, subText, object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
    })

    /**
     * Unlike createHighlightedText, the match is case-sensitive. boldSubstring is applied for
     * subText first, and then the span covers its first occurrence.
     */
    @JvmStatic
    fun createLinkText(
        completeText: String,
        subText: String?,
        clickableSpan: ClickableSpan,
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()

        spannableStringBuilder.append(completeText)
        if (subText.isNotNullOrBlank()) {
            spannableStringBuilder.boldSubstring(subText ?: "", false)
            val startIndex = completeText.indexOf(subText ?: "")
            val endIndex = startIndex + (subText?.length ?: 0)
            if (startIndex >= 0 && endIndex >= 0) {
                spannableStringBuilder.setSpan(
                    clickableSpan,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }
        }
        return spannableStringBuilder
    }

    /** [createLinkText] with a link that runs [onClick]. */
    @JvmStatic
    fun createLinkText(
        completeText: String,
        subText: String?,
        onClick: () -> Unit,
    ): SpannableStringBuilder = createLinkText(completeText, subText, object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
    })

    /**
     * Removes every clickable span when the TextView holds a SpannableString; any other text type
     * is left as it is. Reassigning the text makes the view render the changed spans.
     */
    @JvmStatic
    fun removeClickableSpans(textView: TextView) {
        if (textView.text is SpannableString) {
            val spannableString = textView.text as SpannableString
            val spans =
                spannableString.getSpans(
                    0,
                    spannableString.length,
                    ClickableSpan::class.java
                )
            for (span in spans) {
                spannableString.removeSpan(span)
            }
            textView.text = spannableString
        }
    }

    /**
     * Passes the event and explicit session credentials to AuthHelper; logout uses this form with
     * values captured before the session is cleared.
     */
    @JvmStatic
    fun callBureauWithSession(eventName: String?, eventAction: String?, sessionToken: String, uuid: String) {
        AuthHelper.callBureau(eventName, eventAction, sessionToken, uuid)
    }

    /**
     * Same as callBureauWithSession, but reads the token and UUID from the current session at call
     * time.
     */
    @JvmStatic
    fun callBureau(eventName: String?, eventAction: String?) {
        callBureauWithSession(
            eventName,
            eventAction,
            SessionManager.getInstance().getGarlazoToken(),
            SessionManager.getInstance().getUUID()
        )
    }

    /**
     * Expects a BottomSheetDialog, so any other DialogInterface makes the cast throw. When the
     * sheet view exists it opens fully expanded with a peek height 100 pixels under the device
     * screen height, e.g. 1900 on a 2000-pixel screen. Without the view nothing changes.
     */
    @JvmStatic
    fun expandBottomSheet(bottomSheetDialog: DialogInterface) {
        val dialog = bottomSheetDialog as BottomSheetDialog

        val bottomSheet: View? = dialog.findViewById(R.id.design_bottom_sheet)

        bottomSheet?.let {
            val behavior = dialog.behavior

            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

            val height = Resources.getSystem().displayMetrics.heightPixels - 100

            behavior.peekHeight = height
        }
    }

    /**
     * Shows the dialog only while the activity is neither finishing nor destroyed, since showing a
     * window for a gone activity raises a bad-token error. Otherwise the dialog is dropped without
     * notice.
     */
    @JvmStatic
    fun showDialogSafely(activity: Activity, dialog: Dialog) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog.show()
        }
    }

    /**
     * Null callbacks are swapped for empty lambdas so the dialog always gets both handlers; the
     * four string resources set the title, the message and the two button labels.
     */
    @JvmStatic
    fun showConfirmationDialog(
        context: Context,
        action: (() -> Unit)?,
        onNegativeAction: (() -> Unit)?,
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes commit: Int,
        @StringRes negativeAction: Int,
    ) {
        GenericConfirmationDialog.build(
            context,
            ConfirmationDialogConfigurer(
                title,
                message,
                commit,
                negativeAction,
                onNegativeAction ?: {},
                action ?: {}
            )
        ).show()
    }

    /**
     * The width is set only when given; a null width leaves the builder's own default.
     */
    @JvmStatic
    fun showTooltip(
        context: Context,
        anchor: View,
        tooltipText: String?,
        gravity: Int,
        width: Float?
    ) {
        val tooltipBuilder = TooltipBuilder.create(context)
        tooltipBuilder.setAnchorView(anchor)
        tooltipBuilder.setText(tooltipText)
        tooltipBuilder.setGravity(gravity)
        if (width != null) {
            tooltipBuilder.setWidth(width)
        }
        tooltipBuilder.build().show()
    }

    /**
     * True only for country code "31" with one of the listed prefixes, by exact string comparison:
     * ("31", "06") is true, while ("31", "60") and ("62", "6") are false.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    @JvmStatic
    fun isDutchPhonePrefix(countryCode: String?, phonePrefix: String?): Boolean {
        return countryCode == "31" && (phonePrefix == "4"
                || phonePrefix == "6" || phonePrefix == "9" || phonePrefix == "11"
                || phonePrefix == "04" || phonePrefix == "06" || phonePrefix == "09")
    }

    /**
     * A number must be 7 to 14 characters long and start with one of the listed prefixes, so
     * "0812345678" passes. A partner code that Utility.isEmptyString reports as non-empty and that
     * is not "62" waives the prefix rule. So "0712345" passes with "31" but fails with null or
     * "62".
     */
    @JvmStatic
    fun isValidPhoneNumber(phone: String, partnerSubscribedInCode: String?): Boolean {
        val validNumber = phone.length in 7..14
        var validPartner = phone.startsWith("08") || phone.startsWith(
            "8"
        ) || phone.startsWith("62") || phone.startsWith("+62") || phone.startsWith(
            "11"
        )

        if (!Utility.isEmptyString(partnerSubscribedInCode) && partnerSubscribedInCode?.equals("62") != true) {
            validPartner = true
        }
        return validNumber && validPartner
    }

    /**
     * Asks the input method manager from the view's own context to show the keyboard for this view
     * with the implicit flag.
     */
    fun showSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
    }

    /** Shows the event's content as a toast; an event without content shows nothing. */
    fun showToast(context: Context, event: com.garlazo.base_android.utils.Event<*>) {
        event.content?.let { Toast.makeText(context, it.toString(), Toast.LENGTH_SHORT).show() }
    }
}
