/*
 * Runs one of several deferred UI or I/O jobs, chosen by type, using two untyped slots whose real
 * classes depend on the type. Types 0 and 1 ask an expense or income fragment to scroll its
 * category RecyclerView. Types 2 and 3 open an autocomplete dropdown on a payment activity. Type 4
 * renders a view to a PNG, completes a task with its content URI and can export a copy to
 * Downloads. Type 5 records a messaging preference and sets or clears the notification delegate.
 * Every branch casts target and extra without checks, so the caller must pair the type with
 * matching objects.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.Application;
import com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeFragment;
import com.garlazo.lib.webview.jsinterface.BwWebInterface;
import com.garlazo.payments.checkout.PaymentCheckoutActivity;
import com.garlazo.payments.core.view.PaymentConfirmationPageActivity;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.utils.ImageUtils;
import com.garlazo.utils.Utility;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ExpenseDeferredTask implements Runnable {
    public final int type;
    /**
     * The meaning of flag depends on type. Types 0 and 1 pass it to scrollCategoriesIfReordered.
     * Types 2 and 3 show the dropdown only when it is set. Type 4 exports to Downloads when it is
     * set. Type 5 chooses between setting and clearing the delegate. The default branch passes it
     * to showError.
     */
    public final boolean flag;
    public final Object target;
    public final Object extra;

    /**
     * The three constructors differ only in parameter order; each stores the same four fields.
     */
    public ExpenseDeferredTask(View view, Object extra, boolean flag, int type) {
        this.type = type;
        this.target = view;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        Object extra = this.extra;
        Object target = this.target;
        switch (this.type) {
            case 0:
                ((TransactionRecordExpenseFragment) extra).scrollCategoriesIfReordered(flag, (RecyclerView) target);
                return;
            case 1:
                ((TransactionRecordIncomeFragment) extra).scrollCategoriesIfReordered(flag, (RecyclerView) target);
                return;
            case 2: {
                AutoCompleteTextView autoCompleteView = (AppCompatAutoCompleteTextView) extra;
                // The dropdown opens only while the activity is not finishing. A BadTokenException
                // from the popup window is reported to Crashlytics instead of escaping run.
                if (flag && !((PaymentCheckoutActivity) target).isFinishing()) {
                    try {
                        autoCompleteView.showDropDown();
                    } catch (WindowManager.BadTokenException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                return;
            }
            case 3: {
                AutoCompleteTextView autoCompleteView = (AppCompatAutoCompleteTextView) extra;
                // This branch uses the same guard as type 2, applied to the payment confirmation
                // page activity.
                if (flag && !((PaymentConfirmationPageActivity) target).isFinishing()) {
                    try {
                        autoCompleteView.showDropDown();
                    } catch (WindowManager.BadTokenException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                return;
            }
            case 4: {
                View view = (View) target;
                TaskCompletionSource source = (TaskCompletionSource) extra;
                try {
                    // The view is drawn into a bitmap once. That bitmap is written to the cache
                    // file and, when flag is set, written again to the Downloads copy.
                    Bitmap bitmap = ImageUtils.captureViewBitmap(view);
                    File directory = Utility.getImageCacheDir();
                    // The result of mkdirs is ignored. If the directory is still missing, the
                    // FileOutputStream below throws FileNotFoundException and the task fails with
                    // it.
                    directory.mkdirs();
                    // The name is fixed, so each snapshot overwrites the previous one in the cache
                    // directory.
                    File snapshotFile = new File(directory, "image_snapshot.png");
                    FileOutputStream fileStream = new FileOutputStream(snapshotFile);
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                    // The quality argument 100 has no effect for PNG, because PNG is lossless.
                    bitmap.compress(format, 100, fileStream);
                    fileStream.close();
                    // The authority must match a FileProvider the app declares, and the file must
                    // lie under one of its paths. Otherwise getUriForFile throws
                    // IllegalArgumentException, which reaches the generic catch.
                    Uri uriForFile = FileProvider.getUriForFile(Application.appContext, "com.garlazo.drod", snapshotFile);
                    if (uriForFile == null) {
                        throw new Exception("Invalid URI");
                    }
                    // The task completes here, before the optional export, so callers get the URI
                    // even if the export later fails. Failures after this point are only printed,
                    // because the isComplete checks below skip setException.
                    source.trySetResult(new ImageUtils.SaveToDiskTaskResult(uriForFile));
                    if (flag) {
                        // Up to Android 10 the file is copied into Downloads directly; later versions go through MediaStore
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                            ImageUtils.copyFile(snapshotFile,
                                    new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                            "business_card.png"));
                        } else {
                            ContentValues values = new ContentValues();
                            // These literal keys are the MediaStore columns for display name, MIME
                            // type, pending state and size.
                            values.put("_display_name", "business_card.png");
                            values.put("mime_type", "image/*");
                            values.put("is_pending", Integer.valueOf(0));
                            values.put("_size", Long.valueOf(snapshotFile.length()));
                            ContentResolver contentResolver = Application.appContext.getContentResolver();
                            Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                            // The Downloads entry URI is kept in preferences, so repeated exports
                            // overwrite one entry instead of inserting a new business_card.png
                            // each time. An empty string means no entry has been stored yet.
                            String savedUri = AppConfigManager.getInstance().preferences.getString("business_card_uri", "");
                            Uri targetUri;
                            if (!savedUri.equals("")) {
                                targetUri = Uri.parse(savedUri);
                            } else {
                                targetUri = contentResolver.insert(downloadsUri, values);
                                // insert can return null; in that case nothing is remembered and
                                // the write below is skipped.
                                if (targetUri != null) {
                                    AppConfigManager manager = AppConfigManager.getInstance();
                                    String uriString = targetUri.toString();
                                    SharedPreferences.Editor editor = manager.editor;
                                    editor.putString("business_card_uri", uriString);
                                    editor.apply();
                                }
                            }
                            if (targetUri != null) {
                                try {
                                    // Opening a stored URI whose entry has been deleted throws
                                    // FileNotFoundException, which the catch below handles.
                                    OutputStream outputStream = contentResolver.openOutputStream(targetUri);
                                    bitmap.compress(format, 100, outputStream);
                                    outputStream.close();
                                } catch (FileNotFoundException e) {
                                    // The stored entry is gone, so a new one is created and remembered
                                    Uri newUri = contentResolver.insert(downloadsUri, values);
                                    AppConfigManager manager = AppConfigManager.getInstance();
                                    String uriString = newUri.toString();
                                    SharedPreferences.Editor editor = manager.editor;
                                    editor.putString("business_card_uri", uriString);
                                    editor.apply();
                                    OutputStream outputStream = contentResolver.openOutputStream(newUri);
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                    outputStream.close();
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // setException throws on an already completed task. It therefore runs only
                    // when trySetResult has not run, that is, when the failure came before the URI
                    // was delivered.
                    if (!source.getTask().isComplete()) {
                        source.setException(e);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!source.getTask().isComplete()) {
                        source.setException(e);
                    }
                }
                return;
            }
            case 5: {
                // For type 5, target is a Context and extra is the TaskCompletionSource to
                // release.
                Context context = (Context) target;
                TaskCompletionSource source = (TaskCompletionSource) extra;
                try {
                    // Only the app's own process may change the notification delegate
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        Context applicationContext = context.getApplicationContext();
                        SharedPreferences.Editor editor = (applicationContext == null ? context : applicationContext)
                                .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit();
                        // The preference is written whether flag is true or false, but only inside
                        // the uid check.
                        editor.putBoolean("proxy_notification_initialized", true);
                        editor.apply();
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        if (flag) {
                            notificationManager.setNotificationDelegate("com.google.android.gms");
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            notificationManager.setNotificationDelegate(null);
                        }
                    } else {
                        Log.e("FirebaseMessaging",
                                "error configuring notification delegate for package " + context.getPackageName());
                    }
                } finally {
                    // The finally block completes the task with null even if the preference write
                    // or a NotificationManager call throws. Such an exception still propagates out
                    // of run afterwards.
                    source.trySetResult(null);
                }
                return;
            }
            default:
                // Every type above 5 lands here, so any unassigned type value casts target to
                // BwWebInterface.
                ((BwWebInterface) target).showError(flag, (String) extra);
                return;
        }
    }

    /**
     * This constructor takes its arguments in the order target, flag, extra, type.
     */
    public ExpenseDeferredTask(Object target, boolean flag, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * This constructor takes its arguments in the order flag, target, extra, type. Any overload
     * stores the fields the same way.
     */
    public ExpenseDeferredTask(boolean flag, Object target, Object extra, int type) {
        this.type = type;
        this.flag = flag;
        this.target = target;
        this.extra = extra;
    }
}
