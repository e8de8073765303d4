/*
 * Fragment that collects a new customer's name and mobile number inside AddCustomerActivity. Once
 * the host activity exists, it binds the toolbar, the text fields and the country picker, and
 * routes both the back arrow and the save button to its own onClick. Saving first requires a
 * non-empty name. If a number was typed, it asks CustomerRepository for customers of the current
 * business with the same country code and stripped number; a match shows a toast and stops there.
 * Otherwise it builds a CustomerForm and commits a fragment transaction onto the back stack.
 */
package com.garlazo.activities.addcustomer.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.garlazo.Application;
import com.garlazo.R;
import com.garlazo.activities.addcustomer.CustomerForm;
import com.garlazo.activities.superclasses.AppFragment;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.session.User;
import com.garlazo.utils.Utility;
import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;

import java.util.List;

public final class AddCustomerContactForm extends AppFragment implements View.OnClickListener {

    private TextView customerTitleTv, toolBarTitle;
    private CountryCodePicker countryPicker;
    /**
     * Read from the session when the fragment instance is constructed. Both the duplicate query
     * and the CustomerForm use this field.
     */
    public String countryCode = sessionManager.getCountryCode();

    public EditText customerName, mobile;

    /**
     * Shows a short toast near the top of the screen, offset 100 pixels down. It uses the
     * application context, so it can be called statically without a fragment.
     */
    public static void alertFormErr(String message) {
        Toast toast = Toast.makeText(Application.appContext, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.show();
    }

    /**
     * Static accessor for the private picker. It returns null until onActivityCreated has looked
     * up the view.
     */
    public static final CountryCodePicker getCountrySelector(AddCustomerContactForm form) {
        return form.countryPicker;
    }

    private void alertDuplicateNumber(Activity activity, List<? extends CustomerEntity> customerList) {
        // Joins the session code with the raw typed number, not the stripped one. For example,
        // code "+1" and input "555" give "+1 555 already exists".
        String message = countryCode + " " + mobile.getText().toString() + " already exists";
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is the one inflated by onCreateView, which runs before this callback.
        View view = getView();
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        FragmentActivity activity = getActivity();
        // All view binding and listener setup happens only while a host activity is present. The
        // cast to AppCompatActivity lets the toolbar become the support action bar.
        if(activity != null){
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);

        customerName = view.findViewById(R.id.customer_name);
        mobile = view.findViewById(R.id.customer_mobile);
        countryPicker = view.findViewById(R.id.customer_telephone);
        // The title and the back button are looked up inside the toolbar rather than the whole
        // fragment view.
        toolBarTitle = toolbar.findViewById(R.id.tv_add_customer);
        customerTitleTv = view.findViewById(R.id.tv_customer_title);

        MaterialButton btnSave = view.findViewById(R.id.btn_add_customer_form);
        ImageView backBtn = toolbar.findViewById(R.id.back);
        btnSave.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        initFormFields(activity);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back:
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;

            case R.id.btn_add_customer_form:
                FragmentActivity activity = getActivity();

                // Raw typed number. Its prefix is stripped only when querying and when building
                // the form.
                String cleared = mobile.getText().toString();

                // An empty name shows the string-resource error and leaves the form untouched.
                // Utility decides what counts as empty.
                if(Utility.isEmptyString(customerName.getText().toString())) {
                    alertFormErr(getContext().getString(R.string.empty_customer_name_error));
                    break;
                }
                // The duplicate lookup runs only for a non-empty number, so the flow continues
                // without a number.
                if (!Utility.isEmptyString(cleared)) {

                    CustomerRepository crepo = CustomerRepository.getInstance(getContext());

                    // The query is scoped to the current business and pairs the session country
                    // code with the number after Utility strips its prefix.
                    List<? extends CustomerEntity> customerList = crepo.getCustomerByNumber(User.getBusinessId(), countryCode, Utility.stripPhoneNumberPrefix(mobile.getText().toString()));
                    // A null or empty result counts as no duplicate. The context check guards the
                    // cast to AddCustomerActivity below.
                    if (customerList != null && customerList.size() > 0 && getContext() != null) {
                        alertDuplicateNumber((AddCustomerActivity) getContext(), customerList);
                        break;
                    }
                }
                // Reached when no number was typed or no existing customer matched it.
                if(activity!=null){
                    AddCustomerActivity addCustomerActivity = (AddCustomerActivity) activity;
                    String customerNameTxt = customerName.getText().toString();
                    String customerNumber = Utility.stripPhoneNumberPrefix(mobile.getText().toString());
                    // Carries the name, the stripped number and the country code, plus an empty
                    // string and 0.0. The first and last arguments are null.
                    CustomerForm customerForm = new CustomerForm(null, customerNameTxt, customerNumber, countryCode, "", 0.0, null);
                    FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.addToBackStack(null);
                    // commitAllowingStateLoss lets the commit run even after the activity has
                    // saved its state, at the cost of that change being lost on restore.
                    fragmentTransaction.commitAllowingStateLoss();
                }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching; the fragment manager adds the view to the container itself.
        return inflater.inflate(R.layout.fragment_add_customer_contact_form, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    private void initFormFields(FragmentActivity activity){

    }

}
