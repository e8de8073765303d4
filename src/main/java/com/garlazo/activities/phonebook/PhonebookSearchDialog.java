/*
 * A full-screen, bottom-aligned dialog opened from AddCustomerActivity lets the user search phone
 * contacts or type in a new name and number. onCreate finds the views and attaches listeners. It
 * shows the permission explanation only when contacts access is missing, then builds the list from
 * the activity-scoped PhoneContactViewModel, whose LiveData is observed through
 * ContactListObserver. Last, it either shows the permission bottom sheet once or asks the activity
 * for permission. Search text goes to ContactListSearchBoxChangeListener. A chosen or typed
 * contact is reported through OnCustomerSelectedCallback. The callback has to be set before the
 * dialog is first shown, because onCreate hands its current value to the adapter.
 */
package com.garlazo.activities.phonebook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.addcustomer.detail.AddCustomerActivity;
import com.garlazo.activities.onboarding.ClickDispatcher;
import com.garlazo.activities.phonebook.handler.ContactListSearchBoxChangeListener;
import com.garlazo.activities.phonebook.model.Contact;
import com.garlazo.activities.phonebook.model.RowHolder;
import com.garlazo.constants.PermissionConst;
import com.garlazo.dialogs.contact.ContactPermissionBottomSheetDialog;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.preference.OnboardingPrefManager;
import com.garlazo.utils.ComponentUtil;
import com.garlazo.utils.InputUtils;
import com.garlazo.utils.PermissonUtil;
import com.garlazo.utils.Utility;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public final class PhonebookSearchDialog extends Dialog implements View.OnClickListener,
        ContactPermissionBottomSheetDialog.ContactPermissionSheetListener {
    private RelativeLayout newCustomerBtnLayout;
    public RelativeLayout permissionExplainLayout;
    private MaterialButton permissionButton;
    public PhonebookAdapter adapter;
    private ImageView clearSearch;
    public RecyclerView recyclerView;
    public PhoneContactViewModel rowHolderListViewModel;
    private EditText searchInput;
    private AddCustomerActivity activity;
    private Context context;
    private OnCustomerSelectedCallback onCustomerSelectedCallback;
    public PhonebookSearchDialog(AddCustomerActivity activity, Context context) {
        super(context,R.style.DialogTheme);
        this.activity = activity;
        this.context = context;
    }

    // Invoked by the close button's click listener.
    public static void handleCloseClick(PhonebookSearchDialog dialog, View view) {
        dialog.dismissOnClick(view);
    }

    /**
     * Static accessors that let other classes holding a dialog reach its state; the callback is
     * null until setOnCustomerSelectedCallback runs.
     */
    public static OnCustomerSelectedCallback getOnCustomerSelectedCallback(PhonebookSearchDialog dialog) {
        return dialog.onCustomerSelectedCallback;
    }

    public static PhonebookAdapter getAdapter(PhonebookSearchDialog dialog) {
        return dialog.adapter;
    }

    public static PhoneContactViewModel getRowHolderListModel(PhonebookSearchDialog dialog) {
        return dialog.rowHolderListViewModel;
    }

    /**
     * The adapter starts with an empty list, and rows arrive later through the observed LiveData.
     * The ViewModel comes from the activity's ViewModelProvider, so it is shared with the activity
     * and outlives this dialog. The observer is also bound to the activity's lifecycle, not the
     * dialog's.
     */
    private void initContactRecyclerView() {
        ArrayList<RowHolder> rowHolderList = new ArrayList<>();
        rowHolderListViewModel = new ViewModelProvider(activity).get(PhoneContactViewModel.class);
        rowHolderListViewModel.loadContactsInList();
        // The callback is passed by value here, so a callback set after onCreate does not reach
        // the adapter. searchInput and recyclerView must already be found.
        adapter = new PhonebookAdapter(activity, this, rowHolderList,
                recyclerView, activity, rowHolderListViewModel, searchInput, onCustomerSelectedCallback);
        // RecyclerView rejects setHasStableIds once the adapter has observers, so this must come
        // before setAdapter. It also relies on the adapter returning stable item ids.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        rowHolderListViewModel.getRowHolderList().observe(activity, new ContactListObserver<>(this));
    }

    private void initSearchEditText() {
        // Every text change is handled by ContactListSearchBoxChangeListener, which receives this
        // dialog.
        searchInput.addTextChangedListener(new ContactListSearchBoxChangeListener(this));
    }

    /**
     * Function to dismiss the dialog on click
     *
     * @param view: view object
     */
    private void dismissOnClick(View view) {
        this.dismiss();
    }

    private void removeFocusFromEditText() {
        // Keeps the soft keyboard hidden when the window gains focus, even though the search field
        // can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void allowPermission() {
        // Called from the permission bottom sheet. The result reaches this dialog only if the host
        // passes it to onRequestPermissionsResult.
        activity.requestContactPermissions();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Default back handling closes the dialog first; the keyboard is then hidden through the
        // activity.
        InputUtils.hideSoftKeyboard(activity);
    }

    @Override
    public void onClick(View view) {
        // Boxing the id lets a null view map to null and return early; the comparisons below unbox
        // it.
        Integer id = view != null ? view.getId() : null;
        if (id == null) {
            return;
        }

        if (id == R.id.create_new_customer_btn) {
            // Opens a second dialog for manual entry on top of this one; this dialog stays open
            // until that one saves.
            openAddCategoryDialog(this, activity);
        } else if (id == R.id.contact_import_btn) {
            // With the contacts permission, contacts are loaded directly; otherwise
            // the permission is requested with code 323, which onRequestPermissionsResult must
            // match.
            if (PermissonUtil.hasContactsPermission()) {
                rowHolderListViewModel.loadContactsInList();
            } else {
                ActivityCompat.requestPermissions(activity, PermissionConst.contactPermissions, 323);
            }
        } else if (id == R.id.clearSearch) {
            // Clearing the text fires the search listener with an empty query before the clear
            // icon is hidden.
            searchInput.getText().clear();
            Utility.toggleKeyboard(activity);
            clearSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // Window features must be requested before setContentView, or Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bottom_sheet_layout);

        // Fills the screen and anchors the content to the bottom, giving a bottom-sheet look.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);

        newCustomerBtnLayout = (RelativeLayout) findViewById(R.id.create_new_customer_btn);
        newCustomerBtnLayout.setOnClickListener(this);
        permissionExplainLayout = (RelativeLayout) findViewById(R.id.layoutPermissionExplain);
        permissionButton = (MaterialButton) findViewById(R.id.contact_import_btn);
        permissionButton.setOnClickListener(this);
        searchInput = (EditText) findViewById(R.id.searchInput);
        initSearchEditText();
        removeFocusFromEditText();
        clearSearch = findViewById(R.id.clearSearch);
        clearSearch.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.searchResults);

        // Same check as the import button: with the permission granted the explanation is not
        // needed.
        if (PermissonUtil.hasContactsPermission()) {
            permissionExplainLayout.setVisibility(View.GONE);
        } else {
            permissionExplainLayout.setVisibility(View.VISIBLE);
        }

        // Must run after searchInput and recyclerView are assigned above, since the adapter
        // receives both.
        initContactRecyclerView();
        findViewById(R.id.closeLayout).setOnClickListener(new ClickDispatcher(this, 2));

        // Show bottom sheet for permission if:
        // not granted
        if (!PermissonUtil.hasContactsPermission()) {
            // check if the permission tutorial was not shown yet
            boolean notAllowed = !OnboardingPrefManager.Companion.getInstance().isShown(
                    "TUTORIAL_CONTACT_PERMISSION");
            // check flag whether to show the custom dialog
            if(notAllowed && AppConfigManager.getInstance().preferences.getBoolean("show_custom_permission_dialog", true)){
                ContactPermissionBottomSheetDialog contactPermissionBottomSheetDialog =
                        ContactPermissionBottomSheetDialog.Companion.newInstance(
                                "utang_form");
                contactPermissionBottomSheetDialog.listener = this;
                contactPermissionBottomSheetDialog.show(
                        activity.getSupportFragmentManager(),
                        "contactPermission");
                // The tutorial is marked shown at once, so the sheet appears at most once. The
                // early return skips the direct request below; the request then happens only if
                // the sheet calls allowPermission.
                OnboardingPrefManager.Companion.getInstance().markShown(
                        "TUTORIAL_CONTACT_PERMISSION");
                return;
            }

        }
        // request permission
        activity.requestContactPermissions();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts like back; every item is reported as handled because true is always returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Not a Dialog override, so the host must call it. Only request code 323 on API 23+ is
     * handled. The permission is checked again rather than read from grantResults. When granted,
     * contacts reload, the list is refreshed and shown, and the explanation is hidden; when
     * denied, a long toast appears.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 323:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissonUtil.hasContactsPermission()) {
                        rowHolderListViewModel.loadContactsInList();
                        adapter.notifyDataSetChanged();
                        permissionExplainLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.contacts_permission_denied), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Call before the dialog is first shown: onCreate copies this value into the adapter. The
     * manual-entry save button reads the field at click time.
     */
    public void setOnCustomerSelectedCallback(OnCustomerSelectedCallback onCustomerSelectedCallback) {
        this.onCustomerSelectedCallback = onCustomerSelectedCallback;
    }

    public void setSearchVisibility(boolean isEmptySearch) {
        // The clear icon shows only while the search text is non-empty.
        ComponentUtil.setVisible(clearSearch, !isEmptySearch);
    }

    public interface OnCustomerSelectedCallback {
        void onCustomerSelected(Contact customer);
    }

    /**
     * Builds a non-cancelable dialog, so back and outside touches do nothing. It closes only
     * through its clear, cancel or save buttons. The name field gets focus and the keyboard is
     * shown on open. categoryName holds the name and categoryDesc holds the phone number.
     */
    public final void openAddCategoryDialog(PhonebookSearchDialog owner, final AddCustomerActivity activity) {

        final Dialog dialog = new Dialog(owner.context, android.R.style.Theme_DeviceDefault_Light_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_category);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        dialog.setCancelable(false);

        final EditText customerNm = (EditText) dialog.findViewById(R.id.categoryName);
        final EditText customerPhone = (EditText) dialog.findViewById(R.id.categoryDesc);

        customerNm.requestFocus();

        dialog.findViewById(R.id.clear_search).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Both close buttons dismiss the dialog and hide the keyboard using the name
                // field's window token.
                dialog.dismiss();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(customerNm.getWindowToken(), 0);
            }
        });

        dialog.findViewById(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(customerNm.getWindowToken(), 0);
            }
        });

        dialog.findViewById(R.id.saveBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String categoryRole = customerNm.getText().toString();
                String categoryDesc = customerPhone.getText().toString();
                activity.phoneText.setText(categoryRole);

                // The customer's mobile is stored with the prefix stripped by
                // Utility.stripPhoneNumberPrefix. The Contact sent to the callback keeps the phone
                // text as typed.
                activity.getCustomer().mobile = Utility.stripPhoneNumberPrefix(categoryDesc);
                activity.getCustomer().name = categoryRole;
                // The Contact has an empty photo and a null customer id. The callback must be set,
                // or this click throws.
                onCustomerSelectedCallback.onCustomerSelected(new Contact(categoryRole, categoryDesc, "", null));
                dialog.dismiss();
                // Closes the entry dialog and then this search dialog, ending the whole pick flow.
                dismiss();
            }
        });

        dialog.show();

    }
}
