/*
 * Packs two callbacks for the train ticket webview screen into one Function1, picked by lambdaId,
 * each returning Unit. Id 0 takes a PpobEvent and drives the screen: it loads the enrollment page,
 * shows an error view, or reacts to the enrollment status by opening the details screen or
 * handling failure, stopping the polling timer in both of those cases. Any other id takes a
 * Boolean and finishes the activity when it is false.
 */
package com.garlazo.payments.ppob.train.view;

import com.garlazo.R;
import android.content.Intent;
import android.os.CountDownTimer;
import android.webkit.WebView;

import com.garlazo.databinding.ActivityTrainTicketWebviewBinding;
import com.garlazo.payments.data.model.ppob.EnrollmentStatus;
import com.garlazo.payments.data.model.ppob.TrainEnrollmentResponse;
import com.garlazo.payments.ppob.base.model.PpobEvent;
import com.garlazo.ui_component.base.BaseErrorView.Companion.ErrorType;
import com.garlazo.ui_component.component.error_view.BukuErrorView;
import com.garlazo.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainTicketWebviewEventHandler implements Function1 {
    // Selects which of the bundled callbacks runs
    public final int lambdaId;
    public final TrainTicketWebviewActivity activity;

    public TrainTicketWebviewEventHandler(TrainTicketWebviewActivity trainTicketWebviewActivity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = trainTicketWebviewActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        TrainTicketWebviewActivity trainTicketWebviewActivity = this.activity;
        switch (this.lambdaId) {
            case 0:
                PpobEvent ppobEvent = (PpobEvent) value;
                ActivityTrainTicketWebviewBinding binding = trainTicketWebviewActivity.getBinding();
                // Events are checked in order: ShowTrainWebView first, then anything that is not
                // ShowTrainTicketDetail falls into the error branch, and ShowTrainTicketDetail
                // last.
                boolean isShowWebView = ppobEvent instanceof PpobEvent.ShowTrainWebView;
                WebView webView = binding.webView;
                if (isShowWebView) {
                    PpobEvent.ShowTrainWebView showTrainWebView = (PpobEvent.ShowTrainWebView) ppobEvent;
                    TrainEnrollmentResponse trainEnrollmentResponse = showTrainWebView.getEnrollmentResponse();
                    // The webview is swapped in for the error view and loaded only when both the
                    // response and its URL are present; otherwise the views stay as they are.
                    if (trainEnrollmentResponse != null) {
                        String url = trainEnrollmentResponse.getUrl();
                        if (url != null) {
                            ExtensionsKt.setGone(binding.errorView);
                            ExtensionsKt.setVisible(webView);
                            webView.loadUrl(url);
                        }
                    }
                    // The enrollment id is stored even when the URL is missing, and becomes null
                    // when the response is null, so a ShowTrainWebView event with no response
                    // clears the earlier id.
                    TrainEnrollmentResponse trainEnrollmentResponse2 = showTrainWebView.getEnrollmentResponse();
                    trainTicketWebviewActivity.enrollmentId = trainEnrollmentResponse2 != null ? trainEnrollmentResponse2.getEnrollmentId() : null;
                } else if (!(ppobEvent instanceof PpobEvent.ShowTrainTicketDetail)) {
                    boolean isInternetError = ppobEvent instanceof PpobEvent.InternetError;
                    BukuErrorView bukuErrorView = binding.errorView;
                    if (isInternetError) {
                        // canRetry is true for internet errors and false for server errors, so it
                        // always reflects the kind of the last error shown; the two errors also
                        // use different titles, button texts and icons.
                        trainTicketWebviewActivity.canRetry = true;
                        ExtensionsKt.setGone(webView);
                        ExtensionsKt.setVisible(bukuErrorView);
                        bukuErrorView.setErrorType(ErrorType.CUSTOM, trainTicketWebviewActivity.getString(R.string.train_ticket_webview_event_error_2), ((PpobEvent.InternetError) ppobEvent).getMessage(), trainTicketWebviewActivity.getString(R.string.switch_dispatch_function_text_7), R.drawable.train_ticket_webview_event_icon);
                    } else if (ppobEvent instanceof PpobEvent.ServerError) {
                        trainTicketWebviewActivity.canRetry = false;
                        ExtensionsKt.setGone(webView);
                        ExtensionsKt.setVisible(bukuErrorView);
                        bukuErrorView.setErrorType(ErrorType.CUSTOM, trainTicketWebviewActivity.getString(R.string.train_ticket_webview_event_error_3), ((PpobEvent.ServerError) ppobEvent).getMessage(), trainTicketWebviewActivity.getString(R.string.train_ticket_webview_event_error), R.drawable.train_ticket_webview_event_icon_2);
                    }
                } else {
                    PpobEvent.ShowTrainTicketDetail showTrainTicketDetail = (PpobEvent.ShowTrainTicketDetail) ppobEvent;
                    EnrollmentStatus status = showTrainTicketDetail.getEnrollmentDetailResponse().getStatus();
                    // Maps the status to 1 for SUCCESS and 2 for FAILURE; any other status, null
                    // included, gives -1, so the event is ignored and the polling timer keeps
                    // running.
                    int statusCase = status == EnrollmentStatus.SUCCESS ? 1 : status == EnrollmentStatus.FAILURE ? 2 : -1;
                    if (statusCase == 1) {
                        CountDownTimer countDownTimer = trainTicketWebviewActivity.pollingTimer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        String inquiryNumber = showTrainTicketDetail.getEnrollmentDetailResponse().getInquiryNumber();
                        // A missing inquiry number becomes an empty string, so the "enrollment_id"
                        // extra is never null; it carries the inquiry number, not the stored
                        // enrollmentId.
                        if (inquiryNumber == null) {
                            inquiryNumber = "";
                        }
                        Intent intent = new Intent(trainTicketWebviewActivity, TrainTicketDetailsActivity.class);
                        intent.putExtra("enrollment_id", inquiryNumber);
                        // The details screen is started in a new task, and this activity is not
                        // finished here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        trainTicketWebviewActivity.startActivity(intent);
                    } else if (statusCase == 2) {
                        // On failure the timer is stopped first, so polling cannot deliver another
                        // event while the activity handles the failure.
                        if (trainTicketWebviewActivity.pollingTimer != null) {
                            trainTicketWebviewActivity.pollingTimer.cancel();
                        }
                        trainTicketWebviewActivity.handleEnrollmentFailure();
                    }
                }
                return unit;
            default:
                // The value must be a Boolean; only false finishes the activity, and true does
                // nothing.
                boolean booleanValue = ((Boolean) value).booleanValue();
                if (!booleanValue) {
                    trainTicketWebviewActivity.finish();
                }
                return unit;
        }
    }
}
