/*
 * Static helpers used across the app. They cover amount formatting and parsing that switch on the
 * session country code, date and time formatting, phone-number normalising, and reflective checks
 * of how many named fields of an object hold a value. They also cover root detection, EXIF-based
 * image rotation, sharing, clipboard and gallery helpers, a transaction SMS request sent through a
 * lazily created Volley queue, and preference counters for usage milestones. The amount helpers
 * chain together: formatAmount and formatCurrencyAmount round to thousandths and defer to
 * formatCurrency outside +62, while parseAmount and cleanBalance strip getCurrencySymbol's symbol
 * before reading. The section helpers share one emptiness rule (null, Integer zero or empty
 * String) over the field-name lists declared at the top. The only static field this class changes
 * is the SMS request queue; other state lives in the session and preference singletons.
 */
package com.garlazo.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.lifecycle.AnalyticsHelper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.garlazo.Application;
import com.garlazo.R;
import com.garlazo.activities.geolocation.data.model.Address;
import com.garlazo.activities.transaction.customer.add.AddTransactionActivity;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.locale.Countries;
import com.garlazo.locale.Country;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.share.ShareLayoutImage;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.util.Objects;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class Utility {

    /**
     * Matches every character other than a digit or plus sign; stripPhoneNumberPrefix deletes all
     * such matches as its last step.
     */
    public static final Pattern nonPhoneCharPattern = Pattern.compile("[^0-9+]");

    /**
     * Field names read by reflection in calculateCompletionPercentage; each name must match a
     * field declared on the object's own class, or the lookup throws NoSuchFieldException and
     * counting stops.
     */
    public static final List<String> businessFieldNames = Arrays.asList("businessName","businessPhone","bookTypeName",
            "operatingDays", "businessAddress", "empCount", "outletCount", "establishmentYear", "production", "productBuyer",
            "monthlyTurnover");
    /**
     * Field-name lists meant for getSectionFillStatus and the other section helpers; the same
     * naming rule as businessFieldNames applies to each.
     */
    public static final List<String> bookFieldNames = Arrays.asList("bookName","bookTypeName", "businessPhone");
    public static final List<String> operatingFieldNames = Arrays.asList("operatingDays", "operatingHourStart", "operatingHourEnd",
            "businessAddress");
    public static final List<String> businessDetailFieldNames = Arrays.asList("empCount", "outletCount", "establishmentYear", "production", "productBuyer",
            "monthlyTurnover");
    public static final List<String> userFieldNames = Arrays.asList("userName","userPhone",  "userEmail", "dateOfBirth");

    /**
     * Takes the first character of each space-separated word and keeps at most two, so "Ana Budi
     * Citra" gives "AB". A leading or doubled space produces an empty piece whose charAt(0)
     * throws; that exception is printed and the piece skipped. A null name throws from split to
     * the caller.
     */
    public static String getInitials(String name){
        StringBuilder initialsBuilder = new StringBuilder();
        String[] split = name.split(" ");
        for (String s: split) {
            try {
                char c = s.charAt(0);
                initialsBuilder.append(c);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        String initials = initialsBuilder.toString();
        if(initials.length() > 2) {
            initials = initials.substring(0, 2);
        }
        return initials;
    }

    /**
     * A finite value equal to its floor is "integer", so 3.0 gives "integer" and 3.5 gives
     * "decimal". NaN never equals its floor and infinities are excluded, so both give "decimal". A
     * null argument throws on unboxing.
     */
    public static String getNumberType(Double x) {
        if (x == Math.floor(x) && !Double.isInfinite(x)) {
            return "integer";
        } else return "decimal";
    }

    /**
     * Reparses "yyyy-MM-dd" text and prints it as day, short month name and year in the default
     * locale. Null comes back as null, and text that does not parse is recorded to Crashlytics and
     * returned unchanged.
     */
    public static String formatIsoDateToDisplay(String date) {
        if(date==null){
            return date;
        }
        String datePattern = "yyyy-MM-dd";
        SimpleDateFormat isoDateFormat = new SimpleDateFormat(datePattern, Locale.US);
        Date myDate = null;
        try {
            myDate = isoDateFormat.parse(date);
            SimpleDateFormat timeFormat = new SimpleDateFormat("dd MMM yyyy");
            return timeFormat.format(myDate);
        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return date;
    }

    public static String formatTime(Long date) {
        SimpleDateFormat timeFormat;
        // The USING_MILITARY_TIME preference defaults to true, so 24-hour "HH:mm" is used unless
        // it was set to false; otherwise the output is 12-hour time with an AM/PM marker in the
        // default locale.
        if (FeaturePrefManager.getInstance().preferences.getBoolean("USING_MILITARY_TIME", true)) {
            timeFormat = new SimpleDateFormat("HH:mm");
        } else {
            timeFormat = new SimpleDateFormat("hh:mm a");
        }
        return timeFormat.format(date);
    }

    public static String formatDateDashed(Date date) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("dd-MM-yyyy",Locale.US);
        return timeFormat.format(date);
    }

    /**
     * Formats each end as "dd MMM yy", splits it on spaces and puts an apostrophe before the
     * two-digit year, then joins start and end with a dash and no spaces, giving the shape "DD Mon
     * 'YY-DD Mon 'YY". If the pair or either value is null, the exception is reported through
     * AnalyticsHelper and an empty string is returned.
     */
    public static String formatDateRange(Pair<Long, Long> dateRange) {
        try {
            SimpleDateFormat timeFormat = new SimpleDateFormat("dd MMM yy",Locale.getDefault());
            Date start = new Date(dateRange.first);
            Date end = new Date(dateRange.second);
            String[] startDate = timeFormat.format(start).split(" ");
            String finalStartDate = startDate[0] + " " + startDate[1] + " '" + startDate[2];
            String[] endDate = timeFormat.format(end).split(" ");
            String finalEndDate = endDate[0] + " " + endDate[1] + " '" + endDate[2];

            return finalStartDate + "-" + finalEndDate;
        } catch (Exception e) {
            AnalyticsHelper.reportException(e, e);
        }
        return "";
    }

    /**
     * Appends the current day, month, hour and minute in "dd.MM-HH.mm" form, so prefix "report"
     * and extension "pdf" give "report-" plus those digits plus ".pdf". Two calls within the same
     * minute give the same name.
     */
    public static String buildFileName(String prefix, String extension) {
        SimpleDateFormat fileNameFormat = new SimpleDateFormat("dd.MM-HH.mm", Locale.US);
        return prefix + "-" + fileNameFormat.format(System.currentTimeMillis()) + "." + extension;
    }

    /**
     * Chooses a referral URL template by session country code (+62, +65, +60 or any other) and by
     * whether the app language equals 1. Each template carries a %1$s placeholder for
     * String.format to fill. The fallback branch picks the same two templates as +62.
     */
    public static String getReferralUrl() {
        int locale = SessionManager.getInstance().getAppLanguage();
        String url;
        if(SessionManager.getInstance().getCountryCode().equals("+62")){
            if (locale == 1) {
                url = "https://ledger.example/z?ae=%1$s";
            } else {
                url = "https://ledger.example/y?ae=%1$s";
            }
        }else if(SessionManager.getInstance().getCountryCode().equals("+65")){
            if(locale == 1){
                url = "https://ledger.example/w?ae=%1$s";
            }else{
                url = "https://ledger.example/y?ae=%1$s";
            }
        }else if(SessionManager.getInstance().getCountryCode().equals("+60")){
            if(locale == 1){
                url = "https://ledger.example/d?ae=%1$s";
            }else{
                url = "https://ledger.example/p?ae=%1$s";
            }
        }else {
            if (locale == 1) {
                url = "https://ledger.example/z?ae=%1$s";
            } else {
                url = "https://ledger.example/y?ae=%1$s";
            }
        }
        return url;
    }

    /**
     * Whole finite values go through intValue with no grouping, so 1500.0 gives "1500". Other
     * values go through "#####.###" (up to three decimals, default-locale symbols), and any dot
     * becomes a comma, so 12.5 gives "12,5" where the locale's decimal separator is a dot.
     */
    public static String formatAmountPlain(Double amount){
        DecimalFormat plain = new DecimalFormat("#####.###");
        String formattedAmount ;
        if (amount == Math.floor(amount) && !Double.isInfinite(amount)) {
            formattedAmount = String.valueOf(amount.intValue()).replace(".", ",");
        }else {
            formattedAmount = plain.format(amount).replace(".",",");
        }
        return formattedAmount;
    }

    public static String formatIsoDate(Date date) {
        SimpleDateFormat isoDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return isoDate.format(date);
    }

    /**
     * Rejects null, empty and whitespace-only names. It also rejects names that, with all
     * whitespace removed, equal either of the two fixed default names ignoring case, so a name
     * differing from one of them only in spacing or case is rejected.
     */
    public static boolean isValidBusinessName(String name){
        return !isEmptyString(name) && !isEmptyString(name.replaceAll("\\s", "")) &&
                !name.replaceAll("\\s", "").equalsIgnoreCase("Ledger".replaceAll("\\s", "")) &&
                !name.replaceAll("\\s", "").equalsIgnoreCase("Usaha Saya".replaceAll("\\s", ""));
    }

    /**
     * Reads the active network through the application context; returns false when there is no
     * active network or it is not connected.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) Application.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * toggleSoftInput shows the keyboard if hidden and hides it if shown. Any failure, such as a
     * null activity, is printed and ignored.
     */
    public static void toggleKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inverse of isEmptyString, so whitespace-only text counts as having a value here, unlike with
     * isBlank.
     */
    public static boolean hasValue(String value) {
        return !isEmptyString(value);
    }

    public static boolean isBlank(String toBeChecked) {
        return toBeChecked == null || toBeChecked.trim().isEmpty();
    }

    /**
     * True only for null or zero length; a single space is not empty here.
     */
    public static boolean isEmptyString(String toBeChecked) {
        return toBeChecked == null || toBeChecked.length() < 1;
    }

    /**
     * Null-aware equality: two nulls match, a null avoid against a non-null cur does not, and
     * otherwise the object's own equals decides.
     */
    public static boolean isSameValue(Object avoid, String cur) {
        if (avoid == null) {
            return cur == null;
        } 
        return avoid.equals(cur);
    }

    /**
     * Reports root when the Crashlytics CommonUtils check or a known su path says so, and
     * otherwise asks the shell where su is. Any exception from these checks yields false.
     */
    public static boolean isDeviceRooted() {
        try {
            if (CommonUtils.isRooted() || hasSuperuserFile()) {
                return true;
            }
            boolean flag = false;
            Process process = null;
            boolean debuggable = CommonUtils.isDebuggerAttached();
            // a su binary found on the path also counts as rooted
            try {
                // Runs "which su"; any first line of output means su was found on the path, and
                // that counts only when no debugger is attached. The process is destroyed in the
                // finally block whether or not reading succeeded.
                process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                flag = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null && !debuggable;
            } catch (Throwable t) {
                flag = false;
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
            return flag;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Whole amounts, or any amount when useWholeNumber is set, use up to three decimals; other
     * amounts get exactly three through the ".000" pattern. Indonesian symbols (dot grouping,
     * comma decimal) apply when the currency symbol is "Rp" and US symbols otherwise: 1234.5 gives
     * "1.234,500" or "1,234.500", and 1234.0 gives "1.234" or "1,234". A null amount throws on
     * unboxing.
     */
    public static String formatCurrency(Double amount, boolean useWholeNumber) {
        Format formatterRp;
        String formattedAmount ;
        if((amount % 1) == 0 || useWholeNumber){
            formatterRp = new DecimalFormat("###,###,###.###",DecimalFormatSymbols.getInstance(new Locale("in","ID")));
            formattedAmount = getCurrencySymbol().equals("Rp") ? formatterRp.format(amount) : new DecimalFormat("###,###,###.###",DecimalFormatSymbols.getInstance(Locale.US)).format(amount);

        }else{
            formatterRp = new DecimalFormat("###,###,###.000",DecimalFormatSymbols.getInstance(new Locale("in","ID")));
            formattedAmount = getCurrencySymbol().equals("Rp") ? formatterRp.format(amount) : new DecimalFormat("###,###,###.000",DecimalFormatSymbols.getInstance(Locale.US)).format(amount);

        }
        return formattedAmount;
    }
    
    /**
     * Returns "empty" when no listed field holds a value and "fully_filled" when all do. It
     * returns "partially_filled" otherwise, including for a null object. A reflection failure
     * makes both checks return false, so it also lands on "partially_filled"; an empty list gives
     * "empty".
     */
    public static String getSectionFillStatus(Object object, List<String> fieldName) {
        String status = "partially_filled";
        if (object != null) {
            if (isSectionEmpty(object, fieldName)) {
                status = "empty";
            } else if (isSectionFilled(object, fieldName)) {
                status = "fully_filled";
            }
        }
        return status;
    }

    /**
     * Created on first use by getSmsRequestQueue and reused by every later SMS send.
     */
    private static RequestQueue smsRequestQueue;

    /**
     * Synchronized so that two threads cannot both see null and create two queues.
     */
    private static synchronized RequestQueue getSmsRequestQueue() {
        if (smsRequestQueue == null) {
            smsRequestQueue = Volley.newRequestQueue(Application.appContext);
        }
        return smsRequestQueue;
    }

    /**
     * Returns at once for guest users. Otherwise it loads the current book, picks an endpoint base
     * from AppConfigManager preferences by operationType, appends query parameters and queues an
     * authenticated GET whose response and error are only printed. Any exception thrown along the
     * way is reported through AnalyticsHelper and swallowed, so callers get no signal of failure.
     */
    public static void sendTransactionSms(String receiverNum, Double amount, int operationType, Context context, String billId, Integer lang, double balance) {
        try {
            if (SessionManager.getInstance().isGuestUser()) {
                return;
            }
            // The absolute value is sent; the sign survives only through smsType for the sendsms
            // endpoint.
            String khataAmount = String.valueOf(Math.abs(amount));
            final BookEntity business = BusinessRepository.getInstance(Application.appContext).getBusinessByIdSync(User.getBusinessId());

            RequestQueue queue = getSmsRequestQueue();
            String url;
            String phoneCc = SessionManager.getInstance().getCountryCode();

            String shopName = business.businessName;

            int smsType;

            int lang2;
            // A null or -1 lang means the app language is used; any other value is sent as given.
            if(lang != null && lang != -1){
                lang2 = lang;
            } else {
                lang2 = SessionManager.getInstance().getAppLanguage();
            }
            // For operationType 0 the type parameter is -1 for a negative amount and 1 otherwise.
            // Types 5, 7 and 8 send operationType itself as type, and type 1 and all remaining
            // values send no type parameter.
            if(amount < 0 ){
                smsType = -1;
            } else {
                smsType = 1;
            }
            String url1;
            String bizType = String.valueOf(business.bookType);

            // Type 5 uses the lunaskan_sms_api base and 7, 8 and 1 use txnApi with
            // notifyCreditTrans. Type 0 uses smsApi with sendsms, and every other value uses
            // txnApi with notifyDebitTrans. An unset preference leaves the base as an empty
            // string.
            if(operationType == 5){
                url1 = AppConfigManager.getInstance().preferences.getString("lunaskan_sms_api", "");
                url = url1 + "notifyCreditTrans?receiver=" + receiverNum + "&&sender=" + User.getUserId()+ "&&khataName=" + khataAmount + "&&shopName=" + shopName +
                        "&&phoneCd=" + phoneCc+ "&&lang=" + lang2 +"&&reportId=" + billId + "&&biztype=" + bizType + "&&balance=" + balance+ "&&type=" + operationType;
            }else if(operationType ==  7){
                url1 = AppConfigManager.getInstance().preferences.getString("txnApi", "");
                url = url1 + "notifyCreditTrans?receiver=" + receiverNum + "&&sender=" + User.getUserId()+ "&&khataName=" + khataAmount + "&&shopName=" + shopName +
                        "&&phoneCd=" + phoneCc+ "&&lang=" + lang2 +"&&reportId=" + billId + "&&biztype=" + bizType + "&&balance=" + balance+ "&&type=" + operationType;
            } else if(operationType ==  8){
                url1 = AppConfigManager.getInstance().preferences.getString("txnApi", "");
                url = url1 + "notifyCreditTrans?receiver=" + receiverNum + "&&sender=" + User.getUserId()+ "&&khataName=" + khataAmount + "&&shopName=" + shopName +
                        "&&phoneCd=" + phoneCc+ "&&lang=" + lang2 +"&&reportId=" + billId + "&&biztype=" + bizType + "&&balance=" + balance+ "&&type=" + operationType;
            } else{
                if(operationType == 0){
                    url1 = AppConfigManager.getInstance().preferences.getString("smsApi", "");
                    url = url1 + "sendsms?receiver=" + receiverNum + "&&sender=" + User.getUserId() + "&&khataName=" + khataAmount
                            + "&&shopName=" + shopName + "&&phoneCd=" + phoneCc + "&&lang=" + lang2 + "&&reportId=" + billId+ "&&type=" + smsType+ "&&biztype=" + bizType+ "&&balance=" + balance;
                }else if(operationType == 1) {
                    url1 = AppConfigManager.getInstance().preferences.getString("txnApi", "");
                    url = url1 + "notifyCreditTrans?receiver=" + receiverNum + "&&sender=" + User.getUserId()+ "&&khataName=" + khataAmount + "&&shopName=" + shopName +
                            "&&phoneCd=" + phoneCc+ "&&lang=" + lang2 +"&&reportId=" + billId+ "&&biztype=" + bizType + "&&balance=" + balance;
                }else {
                    url1 = AppConfigManager.getInstance().preferences.getString("txnApi", "");
                    url = url1 + "notifyDebitTrans?receiver=" + receiverNum + "&&sender=" + User.getUserId()+ "&&khataName=" + khataAmount + "&&shopName=" + shopName +
                            "&&phoneCd=" + phoneCc+ "&&lang=" + lang2 +"&&reportId=" + billId + "&&biztype=" + bizType+ "&&balance=" + balance;
                }
            }

            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    response -> {
                        // response
                        System.out.println(response);
                    },
                    error -> System.out.println("That didn't work!" + error)
            ) {
                // Headers are built each time Volley asks for them, so the bearer token is read
                // from the session at send time rather than when the request was created.
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=UTF-8");
                    headers.put("Authorization", "Bearer " + SessionManager.getInstance().getGarlazoToken());
                    headers.put("X-APP-VERSION-NAME", "3.93.1");
                    headers.put("X-APP-VERSION-CODE", "5563");
                    headers.put("buku-origin", "ledger-app");

                    return headers;
                }
            };
            queue.add(stringRequest);
        } catch (Exception e) {
            AnalyticsHelper.reportException(e, e);
        }
    }

    /**
     * Parses the shown balance text, falling back to the customer's stored balance if parseAmount
     * throws; parseAmount returns 0 for text it cannot read. It renders the card view into an
     * image file as a Task and builds the share message with the report URL and the language of
     * the customer reloaded by id. When the task completes, ShareLayoutImage receives the file and
     * message on the main thread, targeting a fixed messaging-app package and the customer's
     * phone.
     */
    public static void shareCustomerReport(Context context, View view, CustomerEntity customer, String balance) {
        Double balanceDouble;
        try {
            balanceDouble = parseAmount(balance);
        } catch (Exception ignore) {
            balanceDouble = customer.balance;
        }
        Task<File> file = ImageUtils.saveLayoutConvertedImage(view.findViewById(R.id.card), false);
        // Reloaded by id only to read its language; name, phone and report URL come from the
        // passed customer.
        CustomerEntity customerEntity = CustomerRepository.getInstance(context)
                .getCustomerById(customer.customerId);
        String message = ShareUtils.buildShareMessage(context, AddTransactionActivity.getReportUrl(customer), balanceDouble,
                customer.name, customerEntity.language, "");
        file.continueWith(TaskExecutors.MAIN_THREAD,
                new ShareLayoutImage(message, context, "com.whatsapp", customer.phone, true, false));

    }

    /**
     * Each call counts one more transaction. It resets the exit-without-transaction counter,
     * enables the gamify dialog and raises the install-period and monthly counters. It then fires
     * each milestone event whose time window since install holds. Values are written with apply,
     * which updates the in-memory preferences at once, so the reads later in this method see the
     * new counts.
     */
    public static void trackPowerUserProgress() {
        try {
            FeaturePrefManager.getInstance().setExitWithoutTxn(0);
            SharedPreferences.Editor gamifyEditor = FeaturePrefManager.getInstance().editor;
            gamifyEditor.putInt("enable_gamify_dialog", 1);
            gamifyEditor.apply();
            int newInstallCount = FeaturePrefManager.getInstance().getNewInstallTransactionCount() + 1;
            SharedPreferences.Editor countEditor = FeaturePrefManager.getInstance().editor;
            countEditor.putInt("new_install_transaction_count", newInstallCount);
            countEditor.apply();
            int monthProgress = FeaturePrefManager.getInstance().preferences.getInt("MONTH_PU_TARGET_PROGRESS", 0) + 1;
            SharedPreferences.Editor progressEditor = FeaturePrefManager.getInstance().editor;
            progressEditor.putInt("MONTH_PU_TARGET_PROGRESS", monthProgress);
            progressEditor.apply();
            // transaction recorded between 28 and 56 days after install
            if (!FeaturePrefManager.getInstance().preferences.getBoolean("m1_created", false) && Math.abs(FeaturePrefManager.getInstance().getInstallTimestamp() - System.currentTimeMillis()) >= 2419200000L &&
                    Math.abs(FeaturePrefManager.getInstance().getInstallTimestamp() - System.currentTimeMillis()) < 4838400000L &&
                    FeaturePrefManager.getInstance().getNewInstallTransactionCount() > 0) {
                AppAnalytics.trackConditionalEvent(true, true, true, "M1_transaction_created");
                SharedPreferences.Editor m1Editor = FeaturePrefManager.getInstance().editor;
                m1Editor.putBoolean("m1_created", true);
                m1Editor.apply();
            }

            // MONTH_PU_TARGET_REACHED_AT starts at 0, so the first call takes this branch and
            // opens the first 28-day window; the progress just raised to 1 is set back to 0 there.
            // At each later window end, a progress above 10 fires the monthly goal event before
            // the counter and window start reset.
            long monthlyRewardReached = FeaturePrefManager.getInstance().preferences.getLong("MONTH_PU_TARGET_REACHED_AT", 0L);
            // the monthly target restarts every 28 days
            if (Math.abs(currentTimeMillis() - monthlyRewardReached) > 2419200000L) {
                if (FeaturePrefManager.getInstance().preferences.getInt("MONTH_PU_TARGET_PROGRESS", 0) > 10) {
                    AppAnalytics.trackConditionalEvent(true, true, true, "monthly_power_user_goal_reached");
                }
                SharedPreferences.Editor resetEditor = FeaturePrefManager.getInstance().editor;
                resetEditor.putInt("MONTH_PU_TARGET_PROGRESS", 0);
                resetEditor.apply();
                long now = System.currentTimeMillis();
                SharedPreferences.Editor reachedEditor = FeaturePrefManager.getInstance().editor;
                reachedEditor.putLong("MONTH_PU_TARGET_REACHED_AT", now);
                reachedEditor.apply();
            }
            // Install milestones stop being checked once more than 10 transactions are counted or
            // the install timestamp is negative; exactly 10 fires the new power user goal.
            if (FeaturePrefManager.getInstance().getInstallTimestamp() < 0 || FeaturePrefManager.getInstance().getNewInstallTransactionCount() > 10) {
                return;
            }
            if (FeaturePrefManager.getInstance().getNewInstallTransactionCount() == 10) {
                AppAnalytics.trackConditionalEvent(true, true, true, "new_power_user_goal_reached");
            }
            // Within one day (86400000 ms) of install, exactly the fourth counted transaction
            // fires the D0 goal. Otherwise a transaction between one and two days after install
            // fires D1, at most once, because the d1_created flag is set right after.
            if (Math.abs(FeaturePrefManager.getInstance().getInstallTimestamp() - System.currentTimeMillis()) < 86400000L &&
                    FeaturePrefManager.getInstance().getNewInstallTransactionCount() == 4) {
                AppAnalytics.trackConditionalEvent(true, true, true, "D0_transaction_goal_reached");
            } else {

                if (!FeaturePrefManager.getInstance().preferences.getBoolean("d1_created", false) && Math.abs(FeaturePrefManager.getInstance().getInstallTimestamp() - System.currentTimeMillis()) >= 86400000L &&
                        Math.abs(FeaturePrefManager.getInstance().getInstallTimestamp() - System.currentTimeMillis()) < 172800000L &&
                        FeaturePrefManager.getInstance().getNewInstallTransactionCount() > 0) {
                    AppAnalytics.trackConditionalEvent(true, true, true, "D1_transaction_created");
                    SharedPreferences.Editor d1Editor = FeaturePrefManager.getInstance().editor;
                    d1Editor.putBoolean("d1_created", true);
                    d1Editor.apply();
                }
            }
            // Between 7 and 14 days after install, the first counted transaction sets w1_created;
            // no analytics event is sent for this window.
            if (!FeaturePrefManager.getInstance().preferences.getBoolean("w1_created", false) && Math.abs(FeaturePrefManager.getInstance().getInstallTimestamp() - System.currentTimeMillis()) >= 604800000L &&
                    Math.abs(FeaturePrefManager.getInstance().getInstallTimestamp() - System.currentTimeMillis()) < 1209600000L &&
                    FeaturePrefManager.getInstance().getNewInstallTransactionCount() > 0) {
                SharedPreferences.Editor w1Editor = FeaturePrefManager.getInstance().editor;
                w1Editor.putBoolean("w1_created", true);
                w1Editor.apply();
            }

        } catch (Exception ex) {
            // Failures are only logged as a Crashlytics message, not recorded as exceptions, and
            // the counters written before the failure stay written.
            FirebaseCrashlytics.getInstance().log(ex.getMessage());
        }
    }

    /**
     * Null-safe equality: two nulls are equal, and exactly one null is not.
     */
    public static boolean areStringsEqual(String s1, String s2) {
        if (s1 == null && s2 == null) {
            return true;
        }
        if (s1 == null || s2 == null) {
            return false;
        }
        return s1.equals(s2);
    }

    /**
     * Brings a number into a leading-zero local form. Text that already starts with 0 and is
     * longer than 8 characters is kept, and "+62" is replaced by 0, so "+6281234567" gives
     * "081234567". Other text longer than 8 characters gets a 0 prepended, shorter text is
     * returned as is, and null or empty gives an empty string.
     */
    public static String normalizePhoneNumber(String phoneNumber) {
        try {
            if (Utility.isEmptyString(phoneNumber)) {
                return "";
            }
            if (phoneNumber.startsWith("0") && phoneNumber.length() > 8) {
                return phoneNumber;
            }
            if (phoneNumber.startsWith("+62")) {
                phoneNumber = phoneNumber.replace("+62", "0");
            } else if (phoneNumber.length() > 8) {
                phoneNumber = "0" + phoneNumber;
            }
            return phoneNumber;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(e.getMessage());
        }
        return phoneNumber;
    }

    /**
     * Checks a fixed list of su binary and Superuser APK paths. A hit returns true when no
     * debugger is attached and returns false at once when one is; no hit gives false.
     */
    public static boolean hasSuperuserFile() {
        boolean debuggable = CommonUtils.isDebuggerAttached();
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) return true && !debuggable;
        }
        return false;
    }

    /**
     * Percentage of businessFieldNames holding a value on object, using integer division, so 5 of
     * 11 filled gives 500 / 11 = 45. Null, Integer 0 and empty String count as empty, and any
     * other type, including a Long 0, counts as filled. A missing or inaccessible field or a null
     * object stops counting; the exception is recorded and the share counted so far is returned.
     */
    public static int calculateCompletionPercentage(Object object){
        List<String> fieldNames = businessFieldNames;
        int totalFields = fieldNames.size();
        int fieldCount = 0;
        try {
            for (String fieldName: fieldNames) {
                Field field = object.getClass().getDeclaredField(fieldName);
                Object value = field.get(object);

                boolean isEmpty = Objects.isNull(value);
                if(value instanceof Integer){
                    isEmpty = (int)value == 0;
                }else if(value instanceof String){
                    isEmpty = isEmptyString(value.toString());
                }
                if (!isEmpty) {
                    fieldCount++;
                }
            }
        } catch (IllegalAccessException | NoSuchFieldException | NullPointerException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return ((fieldCount * 100) / totalFields);
    }

    /**
     * Removes grouping so the text can be parsed. For +62, dots are dropped and the comma becomes
     * the decimal point, so "1.500,5" becomes "1500.5"; for every other code both dots and commas
     * are removed.
     */
    public static String normalizeAmountString(String amount){
        return SessionManager.getInstance().getCountryCode().equals("+62") ? amount.replace(".","").replace(",",".") : amount.replace(".","").replace(",","");
    }

    /**
     * Removes dashes and a fixed set of country-code prefixes wherever they appear, then leading
     * zeros (keeping at least one character), then one leading "62", and finally every character
     * other than digits and plus. So "+62-812" gives "812" and "0062812" gives "812". Null or
     * empty input is returned unchanged.
     */
    public static String stripPhoneNumberPrefix(String phoneNumber){
        if(isEmptyString(phoneNumber)){
            return phoneNumber;
        }
        String p = phoneNumber.replace("+65", "")
                .replace("-","")
                .replace("+81","")
                .replace("+60", "")
                .replace("+49", "")
                .replace("+7","").replace("+91","")
                .replace("+62","").replace("+1", "");

        StringBuffer sb = new StringBuffer(p);
        while (sb.length() > 1 && sb.charAt(0) == '0')
            sb.deleteCharAt(0);

        if (sb.toString().startsWith("62")) {
            sb.delete(0, 2);
        }
        String stripped = sb.toString();
        return nonPhoneCharPattern.matcher(stripped).replaceAll("");
    }

    /**
     * Copies data as plain text; a toast is shown only for a non-null, non-empty message.
     */
    public static void copyToClipboard(Context context, String data, String message) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Data", data);
        clipboard.setPrimaryClip(clip);
        if (message == null || message.isEmpty()) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String joinWithDash(String s1, String s2) {
        return s1 + " - " + s2;
    }

    /**
     * The amount text with the currency symbol, spaces and thousands separators removed, and a
     * decimal comma turned into a dot, as parseAmount reads it: "Rp 1.500,5" gives "1500.5" for a
     * country code containing "62".
     */
    public static String cleanBalance(String balance) {
        String amount = balance.replace(Utility.getCurrencySymbol(), "").replace(" ", "");
        return SessionManager.getInstance().getCountryCode().contains("62") ?
                amount.replace(".", "").replace(",", ".") : amount.replace(",", "");
    }

    /**
     * Strips the currency symbol and spaces and maps empty text and "0" to zero. It then removes
     * grouping by country code as cleanBalance does and parses, so "Rp 1.500" under a code
     * containing 62 gives 1500.0. Any failure, including null or unparseable text, prints the
     * trace and returns 0, so 0 comes back both for zero and for unreadable text.
     */
    public static double parseAmount(String amount) {
        try{
            amount = amount.replace(Utility.getCurrencySymbol(), "").replace(" ","");
            amount = isEmptyString(amount) || amount.equalsIgnoreCase("0")?"0": (SessionManager.getInstance().getCountryCode().contains("62") ?
                    amount.replace(".","").replace(",","."):amount.replace(",",""));
            return Double.valueOf(amount);
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Without a file, the content at fileUri is first copied to a temp file so ExifInterface can
     * read it by path. A rotation of 90, 180 or 270 degrees produces a new filtered bitmap turned
     * by that angle. Any failure is recorded, and the bitmap is returned as received.
     */
    public static Bitmap rotateBitmapByExif(Context context, Bitmap bitmap, File file, Uri fileUri) {
        try {
            int degree = 0;
            if (file == null) {
                File temp = ImageUtils.createTempImageFile();
                InputStream in = context.getContentResolver().openInputStream(fileUri);
                OutputStream out = new FileOutputStream(temp);
                int read;
                byte[] buffer = new byte[1024];
                // Copies in 1 KB chunks until read reports no more bytes.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                out.close();
                in.close();
                degree = getExifRotation(temp);
            } else {
                degree = getExifRotation(file);
            }
            if (degree != 0) {
                Matrix matrix = new Matrix();
                matrix.preRotate(degree);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return bitmap;
    }
    /**
     * Returns false at the first field holding a value, using the same emptiness rule as
     * calculateCompletionPercentage, and true when none do, including for an empty list. A missing
     * or inaccessible field returns false. A null object throws NullPointerException to the
     * caller, since that exception is not caught here.
     */
    public static boolean isSectionEmpty(Object object, List<String> fieldName) {
        boolean isEmpty = true;
        try {
            for (String name:fieldName) {
                Field field = object.getClass().getDeclaredField(name);
                Object value = field.get(object);

                isEmpty = Objects.isNull(value);
                if(value instanceof Integer){
                    isEmpty = (int)value == 0;
                }else if(value instanceof String){
                    isEmpty = isEmptyString(value.toString());
                }
                if (!isEmpty) {
                    return false;
                }
            }
        } catch (IllegalAccessException | NoSuchFieldException e) {
            return false;
        }
        return true;
    }

    /**
     * Requires every listed field to hold a value: the first empty one returns false, and an empty
     * list returns true. Reflection failures also return false.
     */
    public static boolean isSectionFilled(Object object, List<String> fieldName){
        boolean isEmpty;
        try {
            for (String name : fieldName) {
                Field field = object.getClass().getDeclaredField(name);
                Object value = field.get(object);

                isEmpty = Objects.isNull(value);

                if (value instanceof Integer) {
                    isEmpty = (int) value == 0;
                } else if (value instanceof String) {
                    isEmpty = isEmptyString(value.toString());
                }

                //if one of the fields is empty, the section is not fully filled.
                if (isEmpty) {
                    return false;
                }
            }
        } catch (IllegalAccessException | NoSuchFieldException e) {
            return false;
        }
        //all of the required fields are fulfilled.
        return true;
    }

    /**
     * Reads all listed fields, unlike the two checks above, which stop early. True only when at
     * least one but not all hold a value, so 3 of 6 filled gives true while 0 or 6 gives false.
     * Reflection failures return false.
     */
    public static boolean isSectionPartiallyFilled(Object object, List<String> fieldName){
        int fieldCount = 0;
        boolean isEmpty;
        try {
            for (String name : fieldName) {
                Field field = object.getClass().getDeclaredField(name);
                Object value = field.get(object);

                isEmpty = Objects.isNull(value);

                if (value instanceof Integer) {
                    isEmpty = (int) value == 0;
                } else if (value instanceof String) {
                    isEmpty = isEmptyString(value.toString());
                }
                if (!isEmpty) {
                    fieldCount++;
                }
            }
        } catch (IllegalAccessException | NoSuchFieldException e) {
            return false;
        }

        //in this case It's partially filled
        if(fieldCount >0 && fieldCount < fieldName.size()){
            return true;
        }
        return false;
    }

    /**
     * Puts the currency symbol first and prints null as "0". formatAmount drops the sign, so -500
     * and 500 look alike here.
     */
    public static String formatCurrencyOrZero(Double amount){
        StringBuilder builder = new StringBuilder();
        builder.append(getCurrencySymbol());
        if(amount != null) {
            builder.append(formatAmount(amount));
        }else{
            builder.append("0");
        }
        return builder.toString();
    }

    /**
     * Same as formatCurrencyOrZero without the currency symbol.
     */
    public static String formatAmountOrZero(Double amount){
        StringBuilder builder = new StringBuilder();
        if(amount != null) {
            builder.append(formatAmount(amount));
        }else{
            builder.append("0");
        }
        return builder.toString();
    }

    public static String formatAmount(Double amount) {
        String formattedAmount = "";
        if (amount != null) {
            // Rounds the absolute value to thousandths through a long, so 12.34567 becomes 12346
            // and then 12.346.
            long amountRounded = Math.round(Math.abs(amount) * 1000);
            // For +62 the value is printed with Indonesian symbols and up to three decimals.
            // Otherwise formatCurrency runs with the process-wide default locale set to US and
            // then restored, so 12.5 outside +62 shows as "12.500" when the currency symbol is not
            // "Rp". Null gives an empty string.
            if (SessionManager.getInstance().getCountryCode().equals("+62")) {
                formattedAmount = new DecimalFormat("###,###.###", DecimalFormatSymbols.getInstance(new Locale("in", "ID"))).format((((double) amountRounded) / 1000));
            } else {
                Locale locale = Locale.getDefault();
                Locale.setDefault(Locale.US);
                formattedAmount = Utility.formatCurrency(((double) amountRounded) / 1000, false);
                Locale.setDefault(locale);
            }
        }
        return formattedAmount;
    }

    /**
     * Absolute value with no grouping and up to three decimals using a dot, so -1234.5 gives
     * "1234.5". A null amount throws.
     */
    public static String formatRawAmount(Double amount) {
        return new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US)).format(Math.abs(amount));
    }

    /**
     * Same rounding and country split as formatAmount, but the sign is kept and the currency
     * symbol comes first, so -12.5 under +62 with symbol "Rp" gives "Rp-12,5". A null amount
     * throws on unboxing.
     */
    public static String formatCurrencyAmount(Double amount) {
        String formattedAmount;
        long amountRounded = Math.round(amount * 1000);
        if (SessionManager.getInstance().getCountryCode().equals("+62")) {
            formattedAmount = new DecimalFormat("###,###.###", DecimalFormatSymbols.getInstance(new Locale("in", "ID"))).format((((double) amountRounded) / 1000));
        } else {
            Locale locale = Locale.getDefault();
            Locale.setDefault(Locale.US);
            formattedAmount = Utility.formatCurrency(((double) amountRounded) / 1000, false);
            Locale.setDefault(locale);
        }
        return getCurrencySymbol() + formattedAmount;
    }

    /**
     * Reparses "yyyy-MM-dd" text and prints day, short month and year in the default locale. Text
     * that does not parse is recorded and returned unchanged, and null is returned as null.
     */
    public static String formatDateDisplay(String dateStr){
        if(dateStr!=null && dateStr!="-") {
            String datePattern = "yyyy-MM-dd";
            SimpleDateFormat isoDate = new SimpleDateFormat(datePattern, Locale.getDefault());
            Date date = null;
            try {
                date = isoDate.parse(dateStr);
                SimpleDateFormat dateFormatted = new SimpleDateFormat("dd MMM yyyy",Locale.getDefault());
                return dateFormatted.format(date);
            } catch (ParseException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return dateStr;
    }

    /**
     * Parses text in "dd MMMM yyyy, HH:mm" form in the default locale and reprints it with a short
     * month name, keeping "HH:mm" only when time is true. Parse failures are recorded and the
     * input is returned.
     */
    public static String formatDateTime(String dateStr, boolean time){
        if(dateStr!=null && dateStr!="-") {
            String datePattern = "dd MMMM yyyy, HH:mm";
            SimpleDateFormat isoDate = new SimpleDateFormat(datePattern, Locale.getDefault());
            try {
                if(time){
                    SimpleDateFormat dateFormatted = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
                    return dateFormatted.format(isoDate.parse(dateStr));
                }else {
                    SimpleDateFormat dateFormatted = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                    return dateFormatted.format(isoDate.parse(dateStr));
                }
            } catch (ParseException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return dateStr;
    }

    /**
     * Builds an id such as "ABC-007" from receiver "abcde" and counter 7: the first three
     * characters upper-cased, or the whole receiver when shorter, then the counter padded to at
     * least three digits. A null or empty receiver gives "P-" plus the counter, and any exception
     * gives an empty string.
     */
    public static String generateReceiptNumber(String receiver){
        try {
            String id = String.format("%03d", FeaturePrefManager.getInstance().getReceiptCounter());
            if(Utility.isEmptyString(receiver)){
                return "P-" + id;
            }
            String prefix = receiver.length() >= 3 ? receiver.substring(0,3) : receiver;
            return prefix.toUpperCase() + "-" + id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Normalises the text for the country code, removes spaces and then drops the first two
     * characters before parsing, so a two-character prefix is expected; "Rp1.500" under +62 gives
     * 1500.0. Text of two characters or fewer gives 0, and a remainder that does not parse throws
     * NumberFormatException.
     */
    public static Double parseCurrencyValue(String amt) {
        amt = Utility.normalizeAmountString(amt).replace(" ","");

        if(amt.isEmpty() || amt.length()<=2){
            return 0.0D;
        }
        return Double.parseDouble(amt.substring(2));
    }

    /**
     * Builds the File object for the images folder under the app cache; the directory is not
     * created here.
     */
    public static File getImageCacheDir() {
        return new File(Application.appContext.getCacheDir(), "images");
    }

    /**
     * Joins the non-empty parts from full address down to postal code, each followed by ", ". The
     * result therefore ends with a trailing comma and space, or is empty when every part is empty.
     */
    public static String formatAddress(Address newAddress){
        StringBuilder stringBuilder = new StringBuilder();

        if(!isEmptyString(newAddress.getFullAddress())){
            stringBuilder.append(newAddress.getFullAddress());
            stringBuilder.append(", ");
        }
        if(!isEmptyString(newAddress.getSubDistrict())){
            stringBuilder.append(newAddress.getSubDistrict());
            stringBuilder.append(", ");
        }
        if(!isEmptyString(newAddress.getDistrict()) ){
            stringBuilder.append(newAddress.getDistrict());
            stringBuilder.append(", ");
        }
        if(!isEmptyString(newAddress.getCity())){
            stringBuilder.append(newAddress.getCity());
            stringBuilder.append(", ");
        }
        if(!isEmptyString(newAddress.getProvince())){
            stringBuilder.append(newAddress.getProvince());
            stringBuilder.append(", ");
        }
        if(!isEmptyString(newAddress.getPostalCode())){
            stringBuilder.append(newAddress.getPostalCode());
            stringBuilder.append(", ");
        }

        return stringBuilder.toString();
    }

    /**
     * Same joining and trailing separator as formatAddress, over the book's own address fields.
     */
    public static String formatBusinessAddress(BookEntity business){
        StringBuilder stringBuilder = new StringBuilder();
        if(!isEmptyString(business.businessAddress)){
            stringBuilder.append(business.businessAddress);
            stringBuilder.append(", ");
        }
        if(!isEmptyString(business.subdistrict)){
            stringBuilder.append(business.subdistrict);
            stringBuilder.append(", ");
        }
        if(!isEmptyString(business.district)){
            stringBuilder.append(business.district);
            stringBuilder.append(", ");
        }
        if(!isEmptyString(business.city)){
            stringBuilder.append(business.city);
            stringBuilder.append(", ");
        }
        if(!isEmptyString(business.province)){
            stringBuilder.append(business.province);
            stringBuilder.append(", ");
        }
        if(!isEmptyString(business.postalCode)){
            stringBuilder.append(business.postalCode);
            stringBuilder.append(", ");
        }

        return stringBuilder.toString();
    }

    /**
     * Concatenates a 1 when the variant setting is above 0 (else 2), a 2 when default_cash_option
     * is unset or negative (else 1), the last character of the user id, and 1 or 0 for the
     * transaction tab config. For example, "12" plus "7" plus "1" gives "1271". A null or empty
     * user id or any other failure leaves "DEFAULT".
     */
    public static String getTrackingVariant() {
        String trackingDispositionId = "DEFAULT";
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // last character of the user id, prefixed by two config digits and followed by the tab config flag
            String userId = "" + User.getUserId().charAt(User.getUserId().length() - 1);
            stringBuilder.append(AppConfigManager.getInstance().getVariantSetting() > 0 ? 1 : 2);
            stringBuilder.append(AppConfigManager.getInstance().preferences.getInt("default_cash_option", -1) < 0 ? 2 : 1);
            userId = stringBuilder.toString() + userId;
            userId += RemoteConfigUtils.TransactionTabConfig.isEnabled() ? 1 : 0;
            trackingDispositionId = userId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return trackingDispositionId;
    }

    /**
     * Linear search of the country list for the session country code, returning that country's
     * symbol or "Rp" when none matches. currentCountry is reset after each miss so that a full
     * miss does not return the last country's symbol.
     */
    public static String getCurrencySymbol(){
        ArrayList<Country> countries = Countries.getCountries();
        Country currentCountry = null;
        for(int i=0; i<countries.size();i++){
            currentCountry = countries.get(i);
            if(currentCountry.countryCode.equals(SessionManager.getInstance().getCountryCode())){
                break;
            }
            currentCountry = null;
        }
        return currentCountry != null ? currentCountry.currencySymbol : "Rp";
    }

    /**
     * Same value as System.currentTimeMillis(), obtained through a new Date.
     */
    public static long currentTimeMillis(){
        Date d = new Date();
        return d.getTime();
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees. Normal, missing, mirrored and other
     * orientations give 0, as does a file whose EXIF data cannot be read.
     */
    public static int getExifRotation(File imgFile) {
        ExifInterface exif = null;
        int rotation = 0;
        try {
            exif = new ExifInterface(imgFile.getPath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotation = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotation = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotation = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (exif == null) {
            return 0;
        }
        return rotation;
    }

    /**
     * Inserts the bitmap into the shared image collection under a title made of "IMG_" and the
     * current time, and returns the URI parsed from the path that insertImage gives back.
     */
    public static Uri saveBitmapToGallery(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }
}
