/*
 * Screen that collects owner name, business name, business type and an optional referral code,
 * then creates a business. onCreate reads the event type from the launching intent and hides
 * fields: the owner field is hidden once an owner name is already saved. It also attaches the
 * category and Next click handlers. Those handlers write businessType and businessTypeName into
 * this activity's public fields and then call crateBusiness. crateBusiness creates the record,
 * stores its id and app state in the session, sends analytics and returns to MainActivity with the
 * back stack cleared.
 */
package com.garlazo.activities.business;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.Application;
import com.garlazo.R;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.activities.superclasses.AppActivity;
import com.garlazo.activities.superclasses.DefaultAnim;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.utils.Utilities;
import com.garlazo.utils.Utility;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

public final class CreateBusinessActivity extends AppActivity {

    /**
     * Intent extra key carrying MORE_BUSINESS or FIRST_BUSINESS.
     */
    public static String EVENT_TYPE = "BUSINESS_TYPE";
    public static int MORE_BUSINESS = 1;
    public static int FIRST_BUSINESS = 2;
    public static int DEF_EVENT = FIRST_BUSINESS;
    public int defaultBusinessType = 0;
    /**
     * -1 means no type chosen. If Next is tapped before a choice is made, -1 is passed to
     * crateBusiness.
     */
    public int businessType = -1;
    public String businessTypeName = "";
    private MaterialButton btnNext;
    private int eventType = DEF_EVENT;
    protected EditText refCodeEt;
    protected TextInputEditText ownerNameEt;
    protected TextInputEditText businessNameEt;
    protected RelativeLayout ownerLayout;
    protected RelativeLayout refLayout;
    protected RelativeLayout businessLayout;
    protected TextView businessTypeTv;
    protected RelativeLayout businessTypeLayout;

    public CreateBusinessActivity() {
        super(new DefaultAnim());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw behind the system bars; the insets listener below adds matching
        // padding so views are not covered.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.create_business_activity);
        // A missing extra falls back to FIRST_BUSINESS.
        eventType = getIntent().getIntExtra(EVENT_TYPE, DEF_EVENT);
        defaultBusinessType = 0;
        View childRoot = findViewById(R.id.create_business_activity);
        ViewCompat.setOnApplyWindowInsetsListener(childRoot, CreateBusinessActivity::applyWindowInsets);

        //Get the component layout
        ownerLayout  = (RelativeLayout) findViewById(R.id.owner_name_layout);
        businessLayout  = (RelativeLayout) findViewById(R.id.business_name_layout);
        refLayout  = (RelativeLayout) findViewById(R.id.ref_layout);

        //Get the component
        ownerNameEt  = (TextInputEditText) findViewById(R.id.et_owner_name);
        refCodeEt  = (EditText) findViewById(R.id.et_ref_code);
        businessNameEt  = (TextInputEditText) findViewById(R.id.et_business_name);
        businessTypeTv  = (TextView) findViewById(R.id.tv_business_categories);
        businessTypeTv.setOnClickListener(new BusinessCategoryClickHandler(this));

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        ImageView backButtonView = (ImageView) toolbar.findViewById(R.id.iv_back);
        backButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });
        //Button
        btnNext  = (MaterialButton) findViewById(R.id.btn_next);

        // Adding another business hides only the referral field; the owner field keeps its layout
        // default.
        if(eventType == MORE_BUSINESS) {
            refLayout.setVisibility(View.GONE);
        }
        else {
            // A non-empty saved name means the owner is already known, so both the owner and
            // referral fields are hidden. An empty name shows the owner field.
            String savedOwnerName = BusinessRepository.getInstance(this).getUserName(User.getUserId());
            if(Utility.isEmptyString(savedOwnerName)){
                // Returning here also skips attaching the Next handler, so the button would do
                // nothing.
                if(ownerLayout == null) //return if layout is null
                    return;
                ownerLayout.setVisibility(View.VISIBLE);
            }
            else {
                refLayout.setVisibility(View.GONE);
                ownerLayout.setVisibility(View.GONE);
            }
        }

        // The Next handler is attached only when the business name layout exists.
        if(businessLayout == null) //return if layout is null
            return;
        btnNext.setOnClickListener(new NextButtonClickHandler(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back navigation always lands on MainActivity with the stack above it cleared.
        MainActivity.startActivityAndClearTop(this);
    }

    /**
     * Makes the new book the active business; sessionManager comes from AppActivity.
     */
    private void changeAppState(BookEntity b) {
        sessionManager.setBusinessId(b.bookId);
        sessionManager.setAppState(1);
    }

    // Pads the root view by the system bar insets
    public static WindowInsetsCompat applyWindowInsets(View root, WindowInsetsCompat windowInsets) {
        Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        root.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return windowInsets;
    }

    /**
     * Runs synchronously on the caller's thread, in this order: create the record, switch the
     * session, send analytics, save the referral code, navigate.
     */
    public final void crateBusiness(int businessType, String desc, String bizName, String ownerName, String businessTypeName) {
        BusinessRepository bmResource = BusinessRepository.getInstance(Application.appContext);
        BookEntity b = bmResource.createBusiness(User.getUserId(), User.getDeviceId(), ownerName, bizName, businessType, businessTypeName);
        changeAppState(b);

        // The count is taken after creation, so a value above 1 means this is not the user's first
        // business; only then is that event sent.
        int tot = bmResource.businessCount(User.getUserId());
        if(tot > 1) {
            AppAnalytics.trackStatusEvent("customer_add_new_business", "businessCount", String.valueOf(tot));
        }

        final AppAnalytics.PropBuilder bizProp = new AppAnalytics.PropBuilder();
        bizProp.putValue("business_type", businessType);
        bizProp.putValue("business_type_name", businessTypeName);
        bizProp.putValue("business_name", bizName);
        AppAnalytics.logEventWithProps("business_profile_create", bizProp, true, true);

        Utilities.callBureauWithSession("business_profile_create", "create_profile", SessionManager.getInstance().getGarlazoToken(), SessionManager.getInstance().getUUID());
        // getRefCode reads the referral field even when it is hidden, in which case it is normally
        // empty and nothing is saved.
        saveReferralCode(getRefCode());
        MainActivity.startActivityAndClearTop(this);
    }

    /**
     * An empty or null code returns before anything is tracked. Any exception is reported rather
     * than thrown, so business creation still proceeds to MainActivity.
     */
    public void saveReferralCode(String code) {
        try {
            if (Utility.isEmptyString(code)) {
                return;
            }
            HashMap<String, String> jsonObject = new HashMap<>();
            AppAnalytics.trackStatusEvent("input_referral_code", "code", code);
            jsonObject.put("userId", User.getUserId());
            jsonObject.put("code", code);
            jsonObject.put("createdAt", String.valueOf(getTimestamp()));
        } catch (Exception e) {
            AnalyticsHelper.reportException(e, e);
        }
    }

    /**
     * Returns the entered text. Returns "" when the field is null or reading it throws.
     */
    private String getRefCode() {
        try {
            if(refCodeEt != null)
                return refCodeEt.getText().toString();
        } catch (Exception e) {
            AnalyticsHelper.reportException(e, e);
        }
        return "";
    }

}
