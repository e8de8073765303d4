/*
 * Combines several unrelated callback interfaces in one class whose behaviour is chosen by an
 * integer kind set in the constructor. The interfaces cover window-inset handling for many
 * screens, ExoPlayer bundle restoration, and Volley success and error handling for report export,
 * accounting workers and session refresh. Each interface method switches on kind on its own, so an
 * instance is only meaningful for the interface its kind was chosen for, and a kind meant for one
 * method lands in another method's default branch. The report-export callbacks share
 * ReportUtils.reportLiveData: they post either a download URL or an empty string, which lets
 * observers tell success from failure.
 */
package com.garlazo.activities.profile.businessprofile;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garlazo.activities.profile.update.EditUserProfileFragment;
import com.garlazo.activities.profile.update.UserProfileDetailsFragment;
import com.garlazo.activities.profile.update.dialogs.UserProfileActivity;
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity;
import com.garlazo.activities.transaction.customer.LunaskanSuccessMessageActivity;
import com.garlazo.activities.transaction.customer.add.AddTransactionActivity;
import com.garlazo.activities.vida.VidaWebViewActivity;
import com.garlazo.enums.ReportFileType;
import com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseFragment;
import com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeFragment;
import com.garlazo.feature.transaction.record.screen.TransactionRecordActivity;
import com.garlazo.session.AccountingDataSyncWorker;
import com.garlazo.session.AccountingMigrationStatusWorker;
import com.garlazo.session.AccountingMigrationWorker;
import com.garlazo.session.AuthHelper;
import com.garlazo.utils.ReportUtils;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Map;

import org.json.JSONObject;

// DeviceRequest implements many interfaces whose methods dispatch on this.kind.
public final class DeviceRequest implements OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy, Response.ErrorListener, Response.Listener, TransportScheduleCallback, Bundleable.Creator, ExtractorsFactory {
    /**
     * Drives every switch below. Insets use kinds 0 to 15 explicitly, Volley uses 18 to 22, and
     * bundle restoration singles out 27; each method's default branch catches all remaining
     * values.
     */
    public final int kind;

    public DeviceRequest(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores the scheduling outcome, including any exception passed in, for every kind.
     */
    @Override // com.google.android.datatransport.TransportScheduleCallback
    public void onSchedule(Exception exception) {
    }

    /**
     * Returns whatever the library's EMPTY factory produces, independent of kind.
     */
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        return ExtractorsFactory.EMPTY.createExtractors();
    }

    /**
     * Leaves every tab unchanged, whatever the position or kind.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Only kind 27 restores AudioAttributes. Every other kind restores DeviceInfo, so a wrong
        // kind yields a DeviceInfo here rather than failing.
        switch (this.kind) {
            case 27:
                return AudioAttributes.CREATOR.fromBundle(bundle);
            default:
                return DeviceInfo.CREATOR.fromBundle(bundle);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Kinds 0 to 11 hand off to screen-specific static handlers, which compute and return the
        // result themselves. Kinds 12 and up apply padding inline and return the insets unchanged,
        // so child views still receive them.
        switch (this.kind) {
            case 0:
                return NgBusinessProfileActivity.applyWindowInsets(view, windowInsetsCompat);
            case 1:
                return EditUserProfileFragment.onApplyWindowInsets(view, windowInsetsCompat);
            case 2:
                return UserProfileDetailsFragment.onApplyWindowInsets(view, windowInsetsCompat);
            case 3:
                return UserProfileActivity.applyWindowInsets(view, windowInsetsCompat);
            case 4:
                return CustomerTransactionActivity.applyBottomInsets(view, windowInsetsCompat);
            case 5:
                return LunaskanSuccessMessageActivity.applyWindowInsets(view, windowInsetsCompat);
            case 6:
                return AddTransactionActivity.applyEdgeToEdgeInsets(view, windowInsetsCompat);
            case 7:
                return VidaWebViewActivity.onApplyWindowInsets(view, windowInsetsCompat);
            case 8:
                return TransactionRecordExpenseFragment.applyBottomInsetPadding(view, windowInsetsCompat);
            case 9:
                return TransactionRecordIncomeFragment.applyWindowInsets(view, windowInsetsCompat);
            case 10:
                return TransactionRecordActivity.applyHorizontalInsets(view, windowInsetsCompat);
            case 11:
                return TransactionRecordActivity.applyTopInsetToHeight(view, windowInsetsCompat);
            case 12:
                // Replaces the view's padding on all four sides with the insets of type mask 7,
                // discarding any padding set in the layout.
                Insets inventoryInsets = windowInsetsCompat.getInsets(7);
                view.setPadding(inventoryInsets.left, inventoryInsets.top, inventoryInsets.right, inventoryInsets.bottom);
                return windowInsetsCompat;
            case 13:
                Insets productInsets = windowInsetsCompat.getInsets(7);
                view.setPadding(productInsets.left, productInsets.top, productInsets.right, productInsets.bottom);
                return windowInsetsCompat;
            case 14:
                // Only the top padding takes the inset; left, right and bottom keep the view's
                // current values. For example, a view padded 16/0/16/8 with a top inset of 24
                // becomes 16/24/16/8.
                Insets topInsets = windowInsetsCompat.getInsets(7);
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                int paddingBottom = view.getPaddingBottom();
                view.setPadding(paddingLeft, topInsets.top, paddingRight, paddingBottom);
                return windowInsetsCompat;
            case 15:
                // Only the bottom padding takes the inset, while the other three sides keep their
                // current padding.
                Insets bottomInsets = windowInsetsCompat.getInsets(7);
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomInsets.bottom);
                return windowInsetsCompat;
            default:
                // Any kind not listed, including values above 15 and negatives, pads all four
                // sides the same way as kinds 12 and 13.
                Insets pinInsets = windowInsetsCompat.getInsets(7);
                view.setPadding(pinInsets.left, pinInsets.top, pinInsets.right, pinInsets.bottom);
                return windowInsetsCompat;
        }
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        // Kinds 18, 19, 20 and 22 go to worker or session handlers. Every other kind, including
        // 21, whose counterpart handles the success response, is treated as an Excel report
        // failure.
        switch (this.kind) {
            case 18:
                AccountingDataSyncWorker.reportSyncError(volleyError);
                return;
            case 19:
                AccountingMigrationStatusWorker.onMigrationStatusError(volleyError);
                return;
            case 20:
                AccountingMigrationWorker.onMigrationError(volleyError);
                return;
            default:
                int i = ReportUtils.failureLogCount;
                Log.e("excel_error", volleyError.toString());
                Log.d("BUKU-13412", "generateExcelReport Volley error: " + volleyError);
                // Records the failure under the excel_volley_error tag. The Volley error's cause
                // is wrapped in a new exception whose message carries the error text.
                ReportUtils.logDownloadFailure("excel_volley_error", ReportFileType.EXCEL.name(), -1, null, new Exception("Volley error in generateExcelReport: " + volleyError.toString(), volleyError.getCause()));
                // Posting an empty string tells observers of the report LiveData that no download
                // URL will arrive.
                ReportUtils.reportLiveData.postValue("");
                return;
            case 22:
                AuthHelper.processRefreshError(volleyError);
                return;
        }
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object response) {
        int kind = this.kind;
        // The cast happens before the switch, so a response that is not a JSONObject throws
        // ClassCastException whatever the kind.
        JSONObject responseJson = (JSONObject) response;
        switch (kind) {
            // Only kind 21 is handled as a refreshed session. Any other kind treats the response
            // as the Excel report result.
            case 21:
                AuthHelper.processRefreshedSession(responseJson);
                return;
            default:
                MutableLiveData liveData = ReportUtils.reportLiveData;
                try {
                    Log.e("excel", responseJson.toString());
                    Log.d("BUKU-13412", "generateExcelReport response \u2014 postValue url=" + responseJson.optString("url"));
                    // getString throws when url is missing, unlike the optString used in the log
                    // line above. A response without url therefore lands in the catch block, which
                    // posts an empty string.
                    liveData.postValue(responseJson.getString("url"));
                    return;
                } catch (Exception e) {
                    ReportUtils.logDownloadFailure("excel_parse_error", ReportFileType.EXCEL.name(), -1, null, e);
                    liveData.postValue("");
                    return;
                }
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Uses the interface default, which in ExoPlayer falls back to the no-argument
        // createExtractors above, so the URI and headers do not change the result.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
