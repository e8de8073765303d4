/*
 * Bridges JavaScript running in a WebView to a native listener: each @JavascriptInterface method,
 * once this object is registered with a WebView, can be called from page script and passes its
 * arguments to a BwWebListener method. The WebView calls these methods on its own background
 * bridge thread, not the main thread. Methods that return a value call the listener directly on
 * that thread, so the result goes back to the page synchronously. Most void methods instead wrap
 * the call in a Runnable posted with runOnUiThread on the activity captured at construction, so
 * the page call returns before the listener runs; a few void methods call the listener directly. A
 * null listener turns each call into a no-op or a null result, except where !! is applied.
 */
package com.garlazo.lib.webview.jsinterface

import android.app.Activity
import android.webkit.JavascriptInterface
import java.lang.ref.WeakReference

/**
 * Holds what every bridge method uses: the listener that does the work, and the activity whose
 * main thread runs the posted calls. The method names here are what page script calls, and several
 * differ from the listener method they reach (getUserID reaches webGetUserId, shareCaller reaches
 * shareCalled, openVideo reaches openVideoKyc), so renaming one side does not rename the other.
 */
class BwWebInterface(weakActivity: WeakReference<Activity>, internal val listener: BwWebListener?) {
    /**
     * Read from the WeakReference once, here, and kept in a plain field afterwards. If the
     * reference was already cleared at construction, activity stays null, every posting method
     * drops its call, and the direct-call methods still reach the listener.
     */
    private var activity: Activity? = weakActivity.get()

    @JavascriptInterface
    fun getUserUUID() {
        // Wrapping the call moves webViewGetUserUUID onto the main thread instead of the bridge
        // thread. The method returns to JavaScript before the listener runs and returns nothing
        // itself, so any UUID has to reach the page through the listener.
        val runnable = Runnable {
            if (listener != null) listener.webViewGetUserUUID()
        }
        // runOnUiThread runs the Runnable at once when already on the main thread and otherwise
        // posts it to the main looper. From a bridge call it is posted, and calls posted this way
        // run in the order they were posted.
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun getToken() {
        // Same main-thread hand-off as getUserUUID; this method hands no token back to the page.
        val runnable = Runnable {
            if (listener != null) listener.webviewGetToken()
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    @Throws(InterruptedException::class)
    fun refreshToken(): String? {
        // Unlike getToken, this calls the listener on the bridge thread and returns its String to
        // JavaScript synchronously, so page script waits for webviewRefreshToken to finish; the
        // result is null when listener is null or the listener returns null.
        return listener?.webviewRefreshToken()
    }

    @JavascriptInterface
    fun getAppVersionCode(): String? {
        // This and the other value getters read synchronously on the bridge thread, so each
        // listener getter must work off the main thread; a null listener yields null.
        return listener?.getAppVersionCode()
    }

    @JavascriptInterface
    fun getBWAppToken(): String? {
        // Equivalent to listener?.getBWAppToken(). The explicit if compiles because listener is a
        // val, so the smart cast to non-null holds inside the branch.
        return if (listener != null) listener.getBWAppToken() else null
    }

    @JavascriptInterface
    fun getBWUserId(): String? {
        return listener?.getBWUserId()
    }

    @JavascriptInterface
    fun getBWEntryPoint(): String? {
        return listener?.getBWEntryPoint()
    }

    @JavascriptInterface
    fun getSharedPrefValue(
        id: String = "",
        type: String = ""
    ): String? {
        // Kotlin default values do not exist at the JVM level, so page script supplies both
        // arguments; either may be empty and is passed on unchanged.
        return listener?.getSharedPrefValue(id, type)
    }

    @JavascriptInterface
    fun getPhoneNumber(): String? {
        return listener?.getPhoneNumber()
    }

    @JavascriptInterface
    fun getAppVersion() {
        // Unlike getAppVersionCode, this posts to the main thread and returns nothing, so any
        // version value reaches the page only through the listener.
        val runnable = Runnable {
            if (listener != null) listener.getAppVersion()
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun getBWAppVersionName(): String? {
        return listener?.getBWAppVersionName()
    }

    @JavascriptInterface
    fun lockRotation(orientation: String) {
        // Called directly on the bridge thread rather than posted, so it still reaches the
        // listener when activity is null. The listener has to deal with the thread itself for any
        // orientation change it makes.
        listener?.lockRotation(orientation)
    }

    @JavascriptInterface
    fun getUserID() {
        val runnable = Runnable {
            // Reaches webGetUserId, not getBWUserId; the latter is read synchronously through the
            // getBWUserId bridge method above.
            if (listener != null) listener.webGetUserId()
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    // The event name and properties are forwarded to the listener.
    @JavascriptInterface
    fun onTrackEvent(eventName: String = "", eventProp: String = "") {
        // Uses the listener's two-string trackEvent, separate from the overload with four Boolean
        // flags that the trackEvent bridge methods below use.
        val runnable = Runnable {
            if (listener != null) listener.trackEvent(eventName, eventProp)
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun trackEventOnLinkRunner(eventName: String = "", eventProp: String = "") {
        val runnable = Runnable {
            // Takes the same two strings as onTrackEvent but sends them to a different listener
            // method.
            if (listener != null) listener.trackEventOnLinkRunner(
                eventName,
                eventProp
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun shareWithOpenTray(message: String?, phoneNumber: String?) {
        val runnable = Runnable {
            // Both values may be null and are forwarded unchanged. The order here is message, then
            // phoneNumber, the reverse of openWhatsappWithMessage.
            if (listener != null) listener.shareWithOpenTray(message, phoneNumber)
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun openWhatsappWithMessage(phoneNumber: String = "", message: String = "") {
        // Called directly on the bridge thread, phone number first.
        listener?.openWhatsappWithMessage(phoneNumber, message)
    }

    @JavascriptInterface
    fun onTokokoEvent(eventName: String, jsonProp: String?) {
        val runnable = Runnable {
            // jsonProp is passed as received, unparsed, and may be null.
            if (listener != null) listener.onTokokoEvent(
                eventName,
                jsonProp
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun sendMoengageEvent(eventName: String, jsonProp: String?) {
        val runnable = Runnable {
            // Same shape as onTokokoEvent: an event name plus an unparsed, nullable JSON string,
            // posted to the main thread.
            if (listener != null) listener.sendMoengageEvent(
                eventName,
                jsonProp
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun trackEvent(
        eventName: String, jsonProp: String?, amplitude: Boolean,
        cleverTap: Boolean, firebase: Boolean, appsFlyer: Boolean
    ) {
        // This overload passes null as tiktokEventName, so the listener sees the seven-argument
        // call with no name. The four Booleans are forwarded in the same order. Page script picks
        // this overload or the next by passing six or seven arguments.
        val runnable = Runnable {
            if (listener != null) listener.trackEvent(
                eventName,
                jsonProp,
                amplitude,
                cleverTap,
                firebase,
                appsFlyer,
                null
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun trackEvent(
        eventName: String, jsonProp: String?, amplitude: Boolean,
        cleverTap: Boolean, firebase: Boolean, appsFlyer: Boolean, tiktokEventName: String
    ) {
        // The seven-argument form passes tiktokEventName through non-null; the listener parameter
        // is nullable, which is what lets the overload above pass null.
        val runnable = Runnable {
            if (listener != null) listener.trackEvent(
                eventName,
                jsonProp,
                amplitude,
                cleverTap,
                firebase,
                appsFlyer,
                tiktokEventName
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun callIntent(url: String?) {
        val runnable = Runnable {
            // url may be null and is forwarded without any check.
            if (listener != null) listener.callIntent(url)
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun onSuccess(type: String?) {
        val runnable = Runnable {
            if (listener != null) listener.onSuccess(
                type
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun onSuccessWithMessage(type: String?, message: String?) {
        val runnable = Runnable {
            if (listener != null) listener.onSuccessWithMessage(
                type,
                message
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun closeWebview() {
        val runnable = Runnable {
            // Posted rather than direct, so the bridge call returns to the page before
            // onCloseWebview runs on the main thread.
            if (listener != null) listener.onCloseWebview()
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun androidHandleBackPressed() {
        val runnable = Runnable {
            if (listener != null) listener.handleBackPress()
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun openBookUpdate(
        bookId: String
    ) {
        // This method and openBookUpdateWithUseCase, openCustomTab, copyToClipboard, shareCaller
        // and openBWActivity call the listener directly on the bridge thread without checking
        // activity. Any UI work they start has to be moved to the main thread by the listener.
        listener?.openBookUpdate(bookId)
    }

    @JavascriptInterface
    fun openBookUpdateWithUseCase(bookId: String, useCase: String) {
        listener?.openBookUpdateWithUseCase(bookId, useCase)
    }

    @JavascriptInterface
    fun openCustomTab(url: String = "") {
        listener?.openCustomTab(url)
    }

    @JavascriptInterface
    fun copyToClipboard(text: String = "", toastText: String = "Teks Tersalin!") {
        // toastText has a fixed default only for Kotlin callers. text may be empty and is
        // forwarded as is.
        listener?.copyToClipboard(text, toastText)
    }

    @JavascriptInterface
    fun shareCaller() {
        listener?.shareCalled()
    }

    @JavascriptInterface
    fun openBWActivity(activity: String = "", parameter: String, title: String) {
        // The parameter named activity shadows the activity field inside this method. It is only a
        // string handed to the listener, and the field is not used here.
        listener?.openBWActivity(activity, parameter, title)
    }

    @JavascriptInterface
    fun openDialog(
        title: String, message: String, positiveButtonType: String, negativeButtonType: String,
        activityUrl: String, parameter: String
    ) {
        // The Runnable null-checks with listener?. instead of an if; either way a null listener
        // makes the call a no-op.
        val runnable = Runnable {
            listener?.openDialog(
                title,
                message,
                positiveButtonType,
                negativeButtonType,
                activityUrl,
                parameter
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun openKeyboard() {
        val runnable = Runnable {
            // openKeyboard and hideKeyboard both reach the listener on the main thread through the
            // same posted pattern.
            if (listener != null) listener.openKeyboard()
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun hideKeyboard() {
        val runnable = Runnable {
            if (listener != null) listener.hideKeyboard()
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun setTitle(text: String?) {
        val runnable = Runnable {
            // text may be null; it reaches onSetTitle unchanged.
            if (listener != null) listener.onSetTitle(
                text
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun openWebview(url: String?) {
        val runnable = Runnable {
            if (listener != null) listener.openWebview(url)
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun openRefundBank() {
        val runnable = Runnable {
            if (listener != null) listener.openRefundBank()
        }
        if (activity != null) {
            activity?.runOnUiThread(runnable)
        }
    }

    @JavascriptInterface
    fun selectBankAccount(isForQris: Boolean, setQrisBank: Boolean) {
        val runnable = Runnable {
            // Both flags are forwarded in order; no combination of them is checked here.
            if (listener != null) listener.selectBankAccount(isForQris, setQrisBank)
        }
        if (activity != null) {
            activity?.runOnUiThread(runnable)
        }
    }

    @JavascriptInterface
    fun initializeLivelinessCheck(useCase: String?) {
        val runnable = Runnable {
            // Separate from startLivelinessCheck further down, which takes a productId and reaches
            // its own listener method.
            if (listener != null) listener.initializeLivelinessCheck(
                useCase
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun openCamera(type: String?) {
        val runnable = Runnable {
            // Three camera entry points exist: openCamera with only a type, openCameraWithParams
            // adding title and message, and openCameraWithProps adding a props string. Each
            // reaches its own listener method.
            if (listener != null) listener.openCamera(
                type
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun openContactBook() {
        val runnable = Runnable {
            if (listener != null) listener.openContactBook()
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun openGallery() {
        val runnable = Runnable {
            if (listener != null) listener.openGallery()
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun onTimerFinish() {
        val runnable = Runnable {
            // The JavaScript name onTimerFinish maps to the listener method timerFinished.
            if (listener != null) listener.timerFinished()
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun onQrisSubmit(result: String, bookId: String) {
        val runnable = Runnable {
            if (listener != null) listener.onQrisSubmit(result, bookId)
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun addQrisBankAccount(bookId: String, addingFor: String, addingNewBank: Boolean) {
        val runnable = Runnable {
            // The arguments pass through in declaration order, including the addingNewBank flag.
            if (listener != null) listener.addQrisBankAccount(
                bookId,
                addingFor,
                addingNewBank
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun selectQrisBankAccount(bookId: String) {
        val runnable = Runnable {
            if (listener != null) listener.selectQrisBankAccount(
                bookId
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun openVideo(input: String, isFromQris: Boolean, ktpName: String) {
        val runnable = Runnable {
            // Reaches openVideoKyc. openVideoWithProps below adds a nullable props string and
            // reaches openVideoKycWithProps.
            if (listener != null) listener.openVideoKyc(
                input,
                isFromQris,
                ktpName
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun openVideoWithProps(input: String, isFromQris: Boolean, ktpName: String, props: String?) {
        val runnable = Runnable {
            if (listener != null) listener.openVideoKycWithProps(
                input,
                isFromQris,
                ktpName,
                props
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun openCameraWithParams(type: String?, title: String?, message: String?) {
        val runnable = Runnable {
            if (listener != null) listener.openCameraWithParams(
                type,
                title,
                message
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun openCameraWithProps(type: String?, props: String?) {
        val runnable = Runnable {
            if (listener != null) listener.openCameraWithProps(
                type,
                props
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun shareOnWhatsapp(phoneNumber: String, message: String, url: String) {
        val runnable = Runnable {
            if (listener != null) listener.shareOnWhatsapp(
                phoneNumber,
                message,
                url
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun startPhysicalVisit() {
        val runnable = Runnable {
            if (listener != null) listener.startPhysicalVisit()
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun getBnplBookId(): String {
        // The !! turns a null listener, or a null from getBnplBookId, into a NullPointerException
        // on the bridge thread, so this method never returns null to the page. getBnplBookName
        // behaves the same way.
        return listener?.getBnplBookId()!!
    }

    @JavascriptInterface
    fun getBnplBookName(): String {
        return listener?.getBnplBookName()!!
    }

    @JavascriptInterface
    fun getAppealBankAccount() {
        // Void, but called directly on the bridge thread without checking activity, unlike the
        // posted methods around it.
        listener?.getAppealBankAccount()
    }

    @JavascriptInterface
    fun requestLocation() {
        // The Runnable null-checks with ?. rather than an if; either form skips the call when
        // listener is null.
        val runnable = Runnable { listener?.requestLocation() }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun downloadFile(url: String, fileName: String) {
        // url and fileName are forwarded unchecked, and the listener's downloadFile runs on the
        // main thread.
        val runnable = Runnable { listener?.downloadFile(url, fileName) }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun startOtpVerification(phoneNumber: String, countryCode: String, useCase: String) {
        val runnable = Runnable {
            // The three strings go to the listener in order; countryCode stays separate from
            // phoneNumber and is not joined here.
            listener?.startOtpVerification(
                phoneNumber,
                countryCode,
                useCase
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun getBookName(): String? {
        // The JavaScript name getBookName reads getBWBookName; getBookId likewise reads
        // getBWBookId.
        return listener?.getBWBookName()
    }

    @JavascriptInterface
    fun getBookId(): String? {
        return listener?.getBWBookId()
    }

    @JavascriptInterface
    fun redirectPaymentDetail(
        orderId: String,
        paymentType: String,
        isSuccess: Boolean,
        message: String,
        isFromAssistPage: Boolean
    ) {
        val runnable = Runnable {
            // Five-argument variant carrying message and isFromAssistPage. redirectToPaymentDetail
            // below takes only the first three arguments and reaches a separate listener method.
            listener?.redirectPaymentDetail(
                orderId,
                paymentType,
                isSuccess,
                message,
                isFromAssistPage
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun redirectToDedicatedLoanBook() {
        listener?.redirectToDedicatedLoanBook()
    }

    @JavascriptInterface
    fun fetchLocationAndImage(imageType: String) {
        // Direct bridge-thread call; imageType is forwarded unchecked.
        listener?.fetchLocationAndImage(imageType)
    }

    @JavascriptInterface
    @Throws(InterruptedException::class)
    fun fetchAddress() {
        listener?.fetchAddress()
    }

    @JavascriptInterface
    fun fetchDeviceDetails(): String? {
        // Synchronous: the listener's string becomes the return value of the page's call.
        return listener?.fetchDeviceDetails()
    }

    @JavascriptInterface
    fun trackUserProperty(propName: String = "", propValue: String = "") {
        val runnable = Runnable {
            if (listener != null) listener.trackUserProperty(
                propName,
                propValue
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun openBottomSheet(screenName: String, bottomSheetId: Int) {
        listener?.openBottomSheet(screenName, bottomSheetId)
    }

    @JavascriptInterface
    fun isFeatureShown(id: String = ""): String {
        // Declared String, not String?, so the !! throws a NullPointerException when listener is
        // null or isFeatureShown returns null. The flag comes back as a string, not a Boolean.
        return listener?.isFeatureShown(id)!!
    }

    @JavascriptInterface
    fun setFeatureShown(id: String = "") {
        // Reads through isFeatureShown are synchronous on the bridge thread, but this write is
        // posted to the main thread. An isFeatureShown call issued right after may therefore run
        // before the write takes effect.
        val runnable = Runnable { listener?.setFeatureShown(id) }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun launchActivityForResult(requestType: String) {
        val runnable = Runnable {
            if (listener != null) listener.launchActivityForResult(requestType)
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun redirectToPaymentDetail(orderId: String, paymentType: String, isSuccess: Boolean) {
        val runnable = Runnable {
            listener?.redirectToPaymentDetail(
                orderId,
                paymentType,
                isSuccess
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun fetchRemoteConfig(key: String): String? {
        // Synchronous read of a single key; null when listener is null or the listener returns
        // null.
        return listener?.fetchRemoteConfig(key)
    }

    @JavascriptInterface
    fun getSessionValueByKey(id: String = ""): String? {
        // Although declared String?, the !! means this never returns null: a null listener or a
        // null value throws a NullPointerException instead.
        return listener?.getSessionValueByKey(id)!!
    }

    @JavascriptInterface
    fun redirectVidaSign(url: String?) {
        val runnable = Runnable {
            // url may be null and reaches the listener unchanged on the main thread.
            listener?.redirectVidaSign(
                url
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun openImagePDFPicker() {
        val runnable = Runnable {
            listener?.openImagePDFPicker()
        }
        if (activity != null) {
            activity?.runOnUiThread(runnable)
        }
    }

    @JavascriptInterface
    fun isSaldoActivated(): String? {
        // Returns the listener's String as is, so the page receives text rather than a Boolean.
        return listener?.isSaldoActivated()
    }

    @JavascriptInterface
    fun startLivelinessCheck(productId: String?) {
        val runnable = Runnable {
            listener?.startLivelinessCheck(
                productId
            )
        }
        if (activity != null) {
            activity?.runOnUiThread(runnable)
        }
    }

    @JavascriptInterface
    fun showError(isServiceError: Boolean, message: String?) {
        val runnable = Runnable {
            // message may be null and is forwarded together with the isServiceError flag.
            if (listener != null) listener.showError(isServiceError, message)
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    @JavascriptInterface
    fun openHelpDialog() {
        // Called directly on the bridge thread, unlike showError above, so the activity check does
        // not apply.
        listener?.openHelpDialog()
    }

    @JavascriptInterface
    fun sendAppsflyerEvent(eventName: String, jsonProp: String?) {
        val runnable = Runnable {
            // Same shape as sendMoengageEvent and onTokokoEvent: an event name plus an unparsed
            // JSON string, posted to the main thread.
            if (listener != null) listener.sendAppsflyerEvent(
                eventName,
                jsonProp
            )
        }
        if (activity != null) activity?.runOnUiThread(runnable)
    }

    /**
     * Implemented by the host to do the actual work. Methods that return a value are called on the
     * WebView bridge thread. Most void methods arrive on the main thread through runOnUiThread,
     * but lockRotation, openBookUpdate, copyToClipboard and the other direct-call methods arrive
     * on the bridge thread.
     */
    interface BwWebListener {
        fun webViewGetUserUUID()
        fun webviewGetToken()
        @Throws(InterruptedException::class)
        fun webviewRefreshToken(): String?
        fun onCloseWebview()
        fun handleBackPress()
        fun getBWUserId(): String?
        fun getBWAppToken(): String?
        fun getBWAppVersionName(): String?
        fun getBWBookId(): String?
        fun getSharedPrefValue(id: String, type: String): String?
        fun getBWBookName(): String?
        fun getBWEntryPoint(): String?
        fun getPhoneNumber(): String?
        fun getAppVersionCode(): String?
        fun getAppVersion()
        fun openBookUpdate(bookId: String)
        fun copyToClipboard(text: String, toastText: String)
        fun shareCalled()
        fun openWhatsappWithMessage(phoneNumber: String, message: String)
        fun shareWithOpenTray(message: String?, phoneNumber: String?)
        fun shareOnWhatsapp(phoneNumber: String, message: String, url: String)
        /**
         * activity here is a plain string passed from the page, not an Activity.
         */
        fun openBWActivity(activity: String, parameter: String, title: String)
        fun onQrisSubmit(result: String, bookId: String)
        fun openDialog(
            title: String, message: String, positiveButtonType: String, negativeButtonType: String,
            activityUrl: String, parameter: String
        )

        fun openKeyboard()
        fun startOtpVerification(phoneNumber: String, countryCode: String, useCase: String)
        fun webGetUserId()
        fun onSetTitle(text: String?)
        fun openWebview(url: String?)
        fun openCustomTab(url: String)
        fun sendMoengageEvent(eventName: String, jsonProp: String?)
        fun trackEvent(eventName: String, eventProp: String)
        /**
         * Serves both trackEvent bridge methods; the six-argument bridge overload passes null for
         * tiktokEventName.
         */
        fun trackEvent(
            eventName: String, jsonProp: String?, amplitude: Boolean,
            cleverTap: Boolean, firebase: Boolean, appsflyer: Boolean,
            tiktokEventName: String?
        )

        fun openGallery()
        fun timerFinished()
        fun callIntent(url: String?)
        fun initializeLivelinessCheck(useCase: String?)
        fun openCamera(type: String?)
        fun openCameraWithParams(type: String?, title: String?, message: String?)
        fun openCameraWithProps(type: String?, props: String?)
        fun openVideoKycWithProps(input: String, isFromQris: Boolean, ktpName: String, props: String?)
        fun onSuccess(type: String?)
        fun hideKeyboard()
        fun onSuccessWithMessage(type: String?, message: String?)
        /**
         * Nullable here, yet the bridge applies !! to both getBnplBookId and getBnplBookName, so
         * returning null makes the page's call throw.
         */
        fun getBnplBookId(): String?
        fun getBnplBookName(): String?
        fun getAppealBankAccount()
        fun downloadFile(url: String, fileName: String)
        fun requestLocation()
        fun trackEventOnLinkRunner(eventName: String, eventProp: String)
        fun openContactBook()
        fun sendAppsflyerEvent(eventName: String, jsonProp: String?)
        fun addQrisBankAccount(bookId: String, addingFor: String, addingNewBank: Boolean)
        fun selectQrisBankAccount(bookId: String)
        fun openVideoKyc(input: String, isFromQris: Boolean, ktpName: String)
        fun onTokokoEvent(eventName: String, jsonProp: String?)
        fun openBookUpdateWithUseCase(bookId: String, useCase: String)
        fun redirectPaymentDetail(
            orderId: String,
            paymentType: String,
            isSuccess: Boolean,
            message: String,
            isFromAssistPage: Boolean
        )

        fun redirectToDedicatedLoanBook()
        fun startPhysicalVisit()
        fun openRefundBank()
        fun selectBankAccount(isForQris: Boolean, setQrisBank: Boolean)
        fun fetchLocationAndImage(imageType: String)
        @Throws(InterruptedException::class)
        fun fetchAddress()
        fun fetchDeviceDetails(): String?
        fun getSessionValueByKey(id: String): String?
        fun trackUserProperty(propName: String, propValue: String)
        fun openBottomSheet(screenName: String, bottomSheetId: Int)
        /**
         * As with getSessionValueByKey, the bridge applies !! to this result, so an implementation
         * returning null makes the page's call throw.
         */
        fun isFeatureShown(id: String): String?
        fun setFeatureShown(id: String)
        fun launchActivityForResult(requestType: String)
        fun redirectToPaymentDetail(orderId: String, paymentType: String, isSuccess: Boolean)
        fun fetchRemoteConfig(key: String): String?
        fun redirectVidaSign(url: String?)
        fun startLivelinessCheck(productId: String?)
        fun openHelpDialog()
        fun showError(isServiceError: Boolean, message: String?)
        fun openImagePDFPicker()
        fun isSaldoActivated(): String?
        fun lockRotation(orientation: String)
    }
}
