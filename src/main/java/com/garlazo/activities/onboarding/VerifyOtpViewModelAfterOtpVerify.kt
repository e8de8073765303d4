package com.garlazo.activities.onboarding

import com.garlazo.Application
import com.garlazo.analytics.AppAnalytics
import com.garlazo.datasync.AppBookSyncManager
import com.garlazo.preference.SyncManager
import com.garlazo.session.AccountingMigrationHelper
import com.garlazo.session.SessionManager
import com.garlazo.setup.SetupManager
import com.garlazo.utils.LoginUtils
import com.garlazo.utils.NumberUtils

/**
 * Use case for handling state changes and operations after a successful OTP verification.
 *
 * @param token The token used to sign in to Firebase.
 * @param model The view model whose state is updated.
 * @param autoVerify The flag to auto verify.
 * @param phone The phone number.
 *
 */
internal class VerifyOtpViewModelAfterOtpVerify(private val token: String?,
                                                private val model: VerifyOtpViewModel,
                                                private val phone: String,
                                                private val autoVerify: Boolean
) {

    /**
     * Executes the use case.
     */
    suspend fun execute() {

        // Without a token nothing runs, not even the loading state, so the screen stays as it was.
        if (token == null) return

        model.setState(VerifyOtpViewModel.State.ShowLoading(true))

        model.setState(VerifyOtpViewModel.State.StartAfterVerifyOtp)
        // This is set before Firebase sign-in, so it stays true even when sign-in fails below.
        SessionManager.getInstance().isMigrated = true

        // Sign in to Firebase.
        val signInToFirebaseAuthResult = model.authUseCase.signInToFirebaseAuth(token)
        // A failed Firebase sign-in is tracked with the phone and token, then stops before any
        // session data is written.
        if (signInToFirebaseAuthResult == null) {
            AppAnalytics.trackStatusEvent("failed_firebase_login", phone, token)
            model.setState(VerifyOtpViewModel.State.FirebaseAuthError)
            return
        } else {
            model.setState(VerifyOtpViewModel.State.SuccessSignInFirebase)
        }

        // Get refresh token.
        val refreshTokenResponse = model.authUseCase.updateRefreshToken(
            autoVerify,
            phone) ?: return

        // A missing response or token ends the flow silently, after Firebase sign-in already
        // succeeded.
        val refreshToken = refreshTokenResponse.token ?: return
        // Set refresh token.
        SessionManager.getInstance().garlazoToken = refreshToken

        val phoneNumber = NumberUtils.sanitizeNumber(phone)

        // The user is no longer a guest once logged in with a phone number.
        SessionManager.getInstance().isGuestUser(false)

        // Compared against the sanitized number. A null userId, as on a first login, keeps the
        // existing state; only a different stored user resets it.
        if (SessionManager.getInstance().userId != null && SessionManager.getInstance().userId != phoneNumber) {
            // A different user logged in: reset app state and sync flags.
            SessionManager.getInstance().appState = 0
            SetupManager.getInstance().setFirstSyncDone(false)
            SyncManager.getInstance().setAllDownloaded(false)
        }

        // Save Login Session.
        LoginUtils.saveLoginSession("+" + model.countryCode, phoneNumber)
        // The status is reset before the migration check runs.
        AppBookSyncManager.getInstance().migrationStatus = "MIGRATION_NOT_REQUESTED"
        // Check for initial data migration.
        AccountingMigrationHelper.initialDataMigration(Application.appContext!!)

        // Proceed with login.
        model.setState(VerifyOtpViewModel.State.ProceedWithLogin)
    }
}
