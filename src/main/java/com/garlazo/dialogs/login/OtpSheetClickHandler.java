/*
 * Action 0 starts WhatsApp verification: it tracks the request, asks the view model to delete
 * Firestore data for the phone, subscribes once to WhatsApp auth changes, then opens a prefilled
 * WhatsApp link. Action 1 and every other value hand control back to the login sheet through the
 * dialog's otpListener and dismiss; the other values also track a cancellation. The dialog's
 * isResending flag is the state shared across clicks.
 */
package com.garlazo.dialogs.login;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.garlazo.activities.onboarding.VerifyOtpViewModel;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.utils.NotificationUtils;
import com.garlazo.utils.ShareUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentChange;

import java.util.Arrays;
import java.util.List;

/**
 * Click handlers of the OTP bottom sheet, selected by {@code action}.
 */
public final class OtpSheetClickHandler implements View.OnClickListener {
    /**
     * 0 is WhatsApp verification, 1 returns to login, and anything else is treated as retry.
     */
    public final int action;
    @org.jetbrains.annotations.NotNull
    public final VerifyOtpBottomSheetDialog dialog;

    public OtpSheetClickHandler(VerifyOtpBottomSheetDialog dialog, int action) {
        super();
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(@org.jetbrains.annotations.NotNull View view) {
        switch (action) {
            case 0: {
                AppAnalytics.trackEventWithProperty("request_whatsapp_verify", "wa_link", dialog.getPhone());
                dialog.getViewModel().onEventReceived(new VerifyOtpViewModel.Event.DeleteFirestoreData(dialog.getPhone()));
                // The flag lets only the first click attach the observer, which is tied to the
                // dialog's lifecycle, so later clicks don't stack observers while the delete event
                // still fires each time.
                if (!dialog.isResending) {
                    LiveData<List<DocumentChange>> liveData = dialog.getViewModel().listenToFirestoreWaAuth();
                    liveData.observe(dialog, new FirestoreObserverAdapter(new LoginInputFunction(dialog, 1)));
                    dialog.isResending = true;
                }
                try {
                    String link = dialog.getString(2131954019, dialog.getPhone());
                    try {
                        String whatsAppLink = String.format("https://api.whatsapp.com/send?phone=%s&text=%s", Arrays.copyOf(new Object[]{"+15550100000", link}, 2));
                        String packages = ShareUtils.getWhatsAppPackage(dialog.getContext(), whatsAppLink);
                        // When getWhatsAppPackage returns BOTH, ignoring case, no intent is
                        // started here; otherwise the link opens in the returned package only.
                        if (!packages.equalsIgnoreCase("BOTH")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(whatsAppLink));
                            intent.setPackage(packages);
                            dialog.startActivity(intent);
                        }
                    } catch (ActivityNotFoundException e) {
                        // A missing WhatsApp app shows a toast and still falls through to the
                        // login tracking below.
                        NotificationUtils.showToast(dialog.getString(2131955205));
                    }
                    AppAnalytics.trackEventToPlatforms(true, true, true, "request_whatsapp_login");
                } catch (Exception e) {
                    // Any other failure, including one before the inner try, is recorded in
                    // Crashlytics and skips the tracking call.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return;
            }
            case 1: {
                // Without a listener the sheet only dismisses; otherwise the entry point's current
                // value is passed along with true.
                if (dialog.otpListener != null) {
                    ((VerifyOtpBottomSheetDialog.OtpSheetListener) dialog.otpListener).callLoginBottomsheet(true, (String) dialog.entryPoint.getValue());
                }
                dialog.dismiss();
                return;
            }
            default: {
                // Retry: tracks the cancellation, then goes back to the login sheet.
                dialog.trackEvent("cancelled", "click_retry");
                if (dialog.otpListener != null) {
                    ((VerifyOtpBottomSheetDialog.OtpSheetListener) dialog.otpListener).callLoginBottomsheet(true, (String) dialog.entryPoint.getValue());
                }
                dialog.dismiss();
                return;
            }
        }

    }
}
