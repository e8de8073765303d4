/*
 * Shows one customer's profile (name, phone with country code, address, picture, SMS alert switch
 * and SMS language) and switches between read-only and edit mode. onCreate binds the views, reads
 * the customer id from the intent and builds a TransactionListViewModel whose customer LiveData is
 * observed through a CustomerDetailObserver. The intent's isEditable flag picks the starting mode.
 * Saving checks the name, refuses a changed phone number already used in the business, copies the
 * fields into the held customer entity and hands it, with an optional decoded bitmap, to the view
 * model. Pictures come from a camera capture into a prepared URI or from a gallery pick, and both
 * are saved asynchronously through a callback given this activity.
 */
package com.garlazo.activities.customerprofile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.Application;
import com.garlazo.R;
import com.garlazo.activities.PermissionHelper;
import com.garlazo.activities.customerprofile.actions.ChangeProfilePicClickHandler;
import com.garlazo.activities.customerprofile.actions.DeleteCustomerClickHandler;
import com.garlazo.activities.customerprofile.callback.CustomerProfilePicSaveCallback;
import com.garlazo.activities.superclasses.AppActivity;
import com.garlazo.activities.superclasses.DefaultAnim;
import com.garlazo.activities.transaction.customer.TransactionListViewModel;
import com.garlazo.activities.transaction.customer.TransactionViewModelFactory;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.constants.PermissionConst;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.datasync.AppCustomerSyncManager;
import com.garlazo.enums.Language;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.utils.EdgeToEdgeUtils;
import com.garlazo.utils.ImageUtils;
import com.garlazo.utils.NotificationUtils;
import com.garlazo.utils.SaveUploadedImage;
import com.garlazo.utils.Utility;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.hbb20.CountryCodePicker;

import java.util.List;

public final class CustomerDetailActivity extends AppActivity implements View.OnClickListener {
    protected EditText address;
    private ImageView camera;
    protected CountryCodePicker countrySelector;
    /**
     * Public and read by the static accessors and the listeners. The SMS switch listener checks it
     * for null before writing.
     */
    public CustomerEntity customer;
    private String customerId;
    private CustomerRepository customerRepository;
    private LinearLayout deleteLayout;
    private MaterialButton edit;
    private EditText name;
    private TextView nameInitial;
    protected EditText phoneNumber;
    private AppCompatImageView profilePic;
    /**
     * URI string of the chosen picture, set through setProfileSrc. On save it is copied into the
     * customer's image and, when not null, decoded into the bitmap passed to the view model.
     */
    private String profileSrc;
    private MaterialButton save;
    private TextView smsLanguageTv;
    public Switch smsSwitch;
    /**
     * Output URI created just before the camera launches. handleCameraImage reads it after the
     * capture returns, because the camera result intent itself is not used.
     */
    private Uri tempImageSrc;
    private TransactionListViewModel viewModel;
    /**
     * Country dialling code used for the duplicate-phone lookup and stored on the customer at
     * save. It starts from the session's country code.
     */
    public String phoneCode = SessionManager.getInstance().getCountryCode();

    public CustomerDetailActivity() {
        super(new DefaultAnim());
    }

    /**
     * Static entry point to the same inset handling the listener in applyHeaderInsets uses. It
     * returns the insets without consuming them.
     */
    public static WindowInsetsCompat applyToolbarInsets(Toolbar toolbar, View view, WindowInsetsCompat windowInsetsCompat) {
        return onApplyHeaderInsets(toolbar, view, windowInsetsCompat);
    }

    public static CustomerRepository getCustomerRepository(CustomerDetailActivity customerDetailActivity) {
        return customerDetailActivity.customerRepository;
    }

    /**
     * Registers the inset listener on the root content view, then requests a fresh inset pass so
     * the padding applies immediately instead of waiting for the next system change.
     */
    private void applyHeaderInsets(Toolbar toolbar) {
        View findViewById = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, (view, insets) -> onApplyHeaderInsets(toolbar, view, insets));
        ViewCompat.requestApplyInsets(findViewById);
    }

    /**
     * Edit mode shows save and camera, hides edit, and unlocks the three fields and the country
     * picker; view mode does the reverse. Every toggled view must already be bound, which onCreate
     * does before its first call.
     */
    private final void changeViewMode(boolean editMode) {
        if (editMode) {
            this.save.setVisibility(View.VISIBLE);
            this.camera.setVisibility(View.VISIBLE);
            this.edit.setVisibility(View.GONE);
            this.name.setEnabled(true);
            this.address.setEnabled(true);
            this.phoneNumber.setEnabled(true);
            this.countrySelector.setCcpClickable(true);
            return;
        }
        this.camera.setVisibility(View.GONE);
        this.save.setVisibility(View.GONE);
        this.edit.setVisibility(View.VISIBLE);
        this.name.setEnabled(false);
        this.address.setEnabled(false);
        this.phoneNumber.setEnabled(false);
        this.countrySelector.setCcpClickable(false);
    }

    /**
     * These static accessors expose private views to code that holds only the activity reference,
     * as the language dialog does after casting its Activity argument.
     */
    public static final CountryCodePicker getCountryPicker(CustomerDetailActivity customerDetailActivity) {
        return customerDetailActivity.countrySelector;
    }

    public static final CustomerEntity getCustomer(CustomerDetailActivity customerDetailActivity) {
        return customerDetailActivity.customer;
    }

    public static final TextView getCustomerLangTv(CustomerDetailActivity customerDetailActivity) {
        return customerDetailActivity.smsLanguageTv;
    }

    public static final EditText getName(CustomerDetailActivity customerDetailActivity) {
        return customerDetailActivity.name;
    }

    public static final TextView getNameInitial(CustomerDetailActivity customerDetailActivity) {
        return customerDetailActivity.nameInitial;
    }

    public static final EditText getPhone(CustomerDetailActivity customerDetailActivity) {
        return customerDetailActivity.phoneNumber;
    }

    public static final AppCompatImageView getProfilePic(CustomerDetailActivity customerDetailActivity) {
        return customerDetailActivity.profilePic;
    }

    /**
     * Saves the picture the camera wrote to tempImageSrc; if no URI was prepared, nothing happens.
     */
    private void handleCameraImage() {
        Uri uri = this.tempImageSrc;
        if (uri != null) {
            SaveUploadedImage saveUploadedImage = new SaveUploadedImage();
            saveUploadedImage.saveImageAsync(uri, new CustomerProfilePicSaveCallback(this));
        }
    }

    /**
     * Saves the gallery pick from the result intent's data URI and ignores a null one. Both
     * picture paths report through CustomerProfilePicSaveCallback with this activity.
     */
    private void handlerSelectImage(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            SaveUploadedImage saveUploadedImage = new SaveUploadedImage();
            saveUploadedImage.saveImageAsync(data, new CustomerProfilePicSaveCallback(this));
        }
    }

    // Offsets the toolbar by the top inset and pads the content view by the side and bottom insets.
    private static WindowInsetsCompat onApplyHeaderInsets(Toolbar toolbar, View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets = windowInsetsCompat.getInsets(7);
        EdgeToEdgeUtils.applyHeaderInset(insets.top, toolbar);
        // Top padding stays unchanged because the top inset goes to the toolbar instead.
        view.setPadding(insets.left, view.getPaddingTop(), insets.right, insets.bottom);
        return windowInsetsCompat;
    }

    /**
     * Shows a dialog listing R.array.languageList. Picking an item sets the customer's language
     * and label, and writes to the repository and the sync manager only when the language changed.
     * The activity argument must be a CustomerDetailActivity, because the item handler casts it.
     */
    public static final void showLanguageDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        // No title; it has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_business_language);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back presses and taps outside don't close it, so the cancel view and item clicks are the
        // only ways to dismiss it.
        dialog.setCancelable(false);
        // If the cancel view is missing, the exception is caught and printed, and the dialog stays
        // without a cancel action.
        try {
            dialog.findViewById(R.id.text_view_language_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        ListView listView = (ListView) dialog.findViewById(R.id.list);
        String[] stringArray = activity.getResources().getStringArray(R.array.languageList);
        // Each row inflates dialog_business_language_item with the string in text_view_language,
        // which the click handler reads back as a MaterialButton.
        listView.setAdapter(new ArrayAdapter(activity, R.layout.dialog_business_language_item, R.id.text_view_language, stringArray));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                try {
                    CustomerEntity customer = CustomerDetailActivity.getCustomer((CustomerDetailActivity) activity);
                    MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.text_view_language);
                    String selectedLabel = materialButton.getText().toString();
                    Integer previousLanguage = customer.language;
                    // Only the labels English and Inggris map to English; every other label
                    // becomes Indonesian. For example, picking Inggris stores Language.ENGLISH's
                    // code.
                    if (Utility.areStringsEqual(selectedLabel, "English") || Utility.areStringsEqual(selectedLabel, "Inggris")) {
                        Language language = Language.ENGLISH;
                        customer.language = Integer.valueOf(language.getLangCd());
                    } else {
                        customer.language = Integer.valueOf(Language.INDONESIAN.getLangCd());
                    }
                    // The label follows whether the stored code equals 1, not which enum was
                    // picked.
                    if (customer.language.intValue() == 1) {
                        CustomerDetailActivity.getCustomerLangTv((CustomerDetailActivity) activity).setText("English");
                    } else {
                        CustomerDetailActivity.getCustomerLangTv((CustomerDetailActivity) activity).setText("Bahasa Indonesia");
                    }
                    // A null previous language counts as a change, so the first choice is always
                    // written. A previous code equal to the new one just closes the dialog.
                    if (previousLanguage != null && previousLanguage.intValue() == customer.language.intValue()) {
                        dialog.dismiss();
                    } else {
                        try {
                            // Writes the language for this user and device, then reloads the
                            // customer by id and pushes that fresh row to the sync manager. A
                            // failure in either step is printed and the dialog still closes.
                            CustomerRepository.getInstance(activity.getBaseContext()).updateCustomerLanguage(User.getUserId(), User.getDeviceId(), customer.customerId, customer.language);
                            AppCustomerSyncManager.getInstance().updateCustomer(CustomerRepository.getInstance(Application.appContext).getCustomerById(customer.customerId));
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    public final String getProfileSrc() {
        return this.profileSrc;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 10 is the camera capture and 1 is the gallery chooser.
        // Cancelled results and any other code do nothing.
        if (resultCode != RESULT_OK || requestCode != 10) {
            if (requestCode == 1) {
                // A gallery result is ignored unless it is OK and carries a data URI.
                if (resultCode != RESULT_OK || intent == null || intent.getData() == null) {
                    return;
                }
                handlerSelectImage(intent);
            }
            return;
        }
        handleCameraImage();
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.save) {
                String enteredName = this.name.getText().toString();
                // An empty name stops the save and shows the invalid-name toast instead.
                if (enteredName != null && enteredName.length() != 0) {
                    String enteredPhone = this.phoneNumber.getText().toString();
                    String strippedPhone = Utility.stripPhoneNumberPrefix(enteredPhone);
                    // The duplicate lookup runs only when a phone was entered and its stripped
                    // form differs from the stored phone, so re-saving an unchanged number can't
                    // match the customer itself. The lookup uses the current phoneCode and the
                    // business id; any match stops the save.
                    if (enteredPhone.length() > 0 && !Utility.areStringsEqual(this.customer.phone, strippedPhone)) {
                        List<CustomerEntity> customersWithPhone = this.customerRepository.getCustomersWithPhone(User.getBusinessId(), this.phoneCode, strippedPhone);
                        if (customersWithPhone != null && customersWithPhone.size() > 0) {
                            NotificationUtils.showToast("Customer with same number already exists");
                            return;
                        }
                    }
                    // The held entity is changed in place. The phone is stripped again from the
                    // field, which gives the same value as strippedPhone.
                    CustomerEntity customerEntity = this.customer;
                    customerEntity.image = this.profileSrc;
                    customerEntity.name = this.name.getText().toString();
                    this.customer.phone = Utility.stripPhoneNumberPrefix(this.phoneNumber.getText().toString());
                    this.customer.address = this.address.getText().toString();
                    this.customer.countryCode = this.phoneCode;
                    // The screen returns to view mode before the image decode and the view-model
                    // update.
                    changeViewMode(false);
                    Bitmap bitmap = null;
                    // A missing or unreadable picture leaves bitmap null after the exception is
                    // recorded, and the save continues without an image.
                    try {
                        String imageUri = this.profileSrc;
                        if (imageUri != null) {
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(imageUri));
                            // The decoded bitmap is rotated by its EXIF orientation before it is
                            // passed on.
                            bitmap = Utility.rotateBitmapByExif(this, bitmap, null, null);
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // The update event is logged before the view-model call, so it is sent even if
                    // that call throws.
                    AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
                    propBuilder.putValue("update_type", "update_details");
                    AppAnalytics.logEventWithProps("customer_details_update", propBuilder, true, true);
                    this.viewModel.updateExistingCustomer(this.customer, bitmap);
                    return;
                }
                String message = getString(R.string.invalid_business_name);
                // The toast shows 100 px below the top edge.
                Toast makeText = Toast.makeText(Application.appContext, message, Toast.LENGTH_SHORT);
                makeText.setGravity(Gravity.TOP, 0, 100);
                makeText.show();
            } else if (id == R.id.edit) {
                changeViewMode(true);
            }
        } catch (Exception e2) {
            AnalyticsHelper.reportException(e2, e2);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_customer_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_default);
        setSupportActionBar(toolbar);
        applyHeaderInsets(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomerDetailActivity.this.onBackPressed();
            }
        });
        // Customer id from the launching intent. It keys the view model factory below, so a
        // missing extra gives a null id.
        this.customerId = getIntent().getStringExtra("customerId");
        this.deleteLayout = (LinearLayout) findViewById(R.id.delete_layout);
        this.save = (MaterialButton) findViewById(R.id.save);
        this.edit = (MaterialButton) findViewById(R.id.edit);
        this.profilePic = (AppCompatImageView) findViewById(R.id.customer_profile_pic);
        this.nameInitial = (TextView) findViewById(R.id.customer_name_initial);
        ImageView imageView = (ImageView) findViewById(R.id.image_camera);
        this.camera = imageView;
        // The camera icon starts invisible; changeViewMode later makes it visible or gone.
        imageView.setVisibility(View.INVISIBLE);
        this.name = (EditText) findViewById(R.id.edit_name_field);
        this.phoneNumber = (EditText) findViewById(R.id.edit_phone_number);
        this.countrySelector = (CountryCodePicker) findViewById(R.id.country_code_picker);
        this.address = (EditText) findViewById(R.id.edit_address);
        this.smsSwitch = (Switch) findViewById(R.id.sw_sms_alerts);
        this.customerRepository = CustomerRepository.getInstance(getBaseContext());
        // Everything from here runs inside one try. A failure part way leaves the later listeners
        // and the view model unset, and is reported instead of crashing.
        try {
            this.smsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // A null customer shows an error toast and writes nothing.
                    if (CustomerDetailActivity.this.customer == null) {
                        NotificationUtils.showToastAtTop("Terjadi kesalahan, silakan restart aplikasi atau perangkat Anda");
                    } else if (isChecked) {
                        // Both branches keep the in-memory entity and the stored flag in step: 1
                        // for on, 0 for off.
                        CustomerDetailActivity.this.customer.enableSmsAlerts = 1;
                        CustomerDetailActivity.getCustomerRepository(CustomerDetailActivity.this).updateEnableSmsAlertsForCustomer(User.getUserId(), User.getDeviceId(), CustomerDetailActivity.this.customer.customerId, 1);
                    } else if (!isChecked) {
                        CustomerDetailActivity.this.customer.enableSmsAlerts = 0;
                        CustomerDetailActivity.getCustomerRepository(CustomerDetailActivity.this).updateEnableSmsAlertsForCustomer(User.getUserId(), User.getDeviceId(), CustomerDetailActivity.this.customer.customerId, 0);
                        try {
                            CustomerDetailActivity.getCustomerRepository(CustomerDetailActivity.this).getCustomerById(CustomerDetailActivity.this.customer.customerId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // The inner try keeps a missing language view from stopping the rest of the setup.
            try {
                this.smsLanguageTv = (TextView) findViewById(R.id.language_select);
                final Activity activity = this;
                this.smsLanguageTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CustomerDetailActivity.showLanguageDialog(activity);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.save.setOnClickListener(this);
            this.edit.setOnClickListener(this);
            ((TextView) findViewById(R.id.toolbar)).setText(getString(R.string.view_customer_details));
            ((TextView) findViewById(R.id.customer_heading)).setText(getString(R.string.customer_detail_modify));
            this.name.setHint(getString(R.string.customer_detail_ft_name_hint));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The factory receives the customer id. The model lives in this activity's
            // ViewModelStore, so it survives configuration changes.
            this.viewModel = new ViewModelProvider(getViewModelStore(), new TransactionViewModelFactory(new Application(), this.customerId)).get(TransactionListViewModel.class);
            CustomerDetailObserver customerDetailObserver = new CustomerDetailObserver(this);
            // Using this activity as the lifecycle owner delivers updates only while it is active.
            this.viewModel.getCustomerLiveData().observe(this, customerDetailObserver);
            this.countrySelector.setOnCountryChangeListener(new PhoneCountryChangeListener(this));
            // Starts in edit mode only when the intent's isEditable extra is true; otherwise it
            // starts in view mode.
            changeViewMode(getIntent().getBooleanExtra("isEditable", false));
            // Both handlers receive whatever value customer holds at this point in onCreate.
            this.camera.setOnClickListener(new ChangeProfilePicClickHandler(this, this.customer));
            this.deleteLayout.setOnClickListener(new DeleteCustomerClickHandler(this, this.customer));
        } catch (Exception e2) {
            AnalyticsHelper.reportException(e2, e2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 100 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            NotificationUtils.showToast(getString(R.string.camera_permission_not_granted));
            return;
        }
        setImageSourceFromCamera();
        AppAnalytics.trackConditionalEvent(true, true, true, "granted_storage_permission");
    }

    /**
     * Opens a chooser for any image type with request code 1, which onActivityResult routes to
     * handlerSelectImage.
     */
    public final void setGalleryImageUri() {
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.GET_CONTENT");
            startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), 1);
        } catch (Exception e) {
            AnalyticsHelper.reportException(e, e);
        }
    }

    /**
     * The output URI is created and stored before the permission check, so a call that only
     * requests permissions still replaces tempImageSrc, and the retry after a grant creates
     * another one.
     */
    public final void setImageSourceFromCamera() {
        try {
            this.tempImageSrc = ImageUtils.createImageUri();
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra("output", this.tempImageSrc);
            // FLAG_GRANT_WRITE_URI_PERMISSION lets the camera app write to that URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Without camera permission on API 23 and up, it requests camera and storage
            // permissions and returns. onRequestPermissionsResult retries on request code 100.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PermissionHelper.hasCustomerDetailCameraPermission(this) != PackageManager.PERMISSION_GRANTED) {
                PermissionHelper.requestCustomerDetailPermissions(this, PermissionConst.cameraAndStoragePermissions);
                return;
            }
            // The capture starts with request code 10 only if some app can handle the intent;
            // otherwise nothing happens.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The value reaches the customer only on the next save.
     */
    public final void setProfileSrc(String profileSrc) {
        this.profileSrc = profileSrc;
    }
}
