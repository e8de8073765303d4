/*
 * Lets the user rename a cash category and reach its deletion. onCreate reads the "categoryId"
 * extra, builds a TransactionListViewModel for it, and registers a CashDetailObserver. That
 * observer stores the loaded entity in customer, fills the name field and binds the delete row.
 * Saving in onClick writes the edited name back through UpdateCashAsyncTask and closes the screen,
 * so it depends on the observer having delivered an entity first. The static accessors let the
 * observer reach the private views.
 */
package com.garlazo.activities.categorydetail;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.Application;
import com.garlazo.R;
import com.garlazo.activities.categorydetail.tasks.UpdateCashAsyncTask;
import com.garlazo.activities.expense.category.Category;
import com.garlazo.activities.transaction.category.TransactionListViewModel;
import com.garlazo.activities.transaction.category.TransactionViewModelFactory;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.utils.NotificationUtils;
import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class CashDetailActivity extends com.garlazo.activities.categorydetail.Hilt_CashDetailActivity implements View.OnClickListener {

    private LinearLayout deleteLayout;
    /**
     * Category id taken from the launching intent's "categoryId" extra. It is null if the extra is
     * absent and is passed unchanged to the view model factory.
     */
    private String customerId;
    private EditText name;
    /**
     * Assigned only from outside, by CashDetailObserver, each time a non-null entity arrives.
     * Before that it is null, and a save fails inside onClick's catch.
     */
    public CashCategoryEntity customer;
    private TransactionListViewModel viewModel;
    private MaterialButton save;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onClick(View view) {
        try {
            // Only the save button registers this listener in onCreate, so taps with other ids do
            // nothing.
            if (view.getId() == R.id.save) {
                String enteredName = this.name.getText().toString();
                // An empty field shows a toast and leaves both the entity and the screen
                // unchanged.
                if (enteredName == null || enteredName.length() == 0) {
                    NotificationUtils.showToast(getString(R.string.add_cash_name));
                    return;
                }
                this.customer.name = this.name.getText().toString();
                // The update runs off the main thread, so the screen may close before the write
                // finishes.
                UpdateCashAsyncTask updateTask = new UpdateCashAsyncTask();
                updateTask.execute(new CashCategoryEntity[]{this.customer});
                String cashCategoryId = this.customer.cashCategoryId;
                // Only the part before "::" is the category id
                String categoryId = cashCategoryId.contains("::") ? cashCategoryId.split("::")[0] : cashCategoryId;
                this.name.getText().toString();
                String categoryName = customer.name;
                int type = customer.type.intValue();
                new Category(categoryId, categoryName, categoryName, type);
                onBackPressed();
            }
        } catch (Exception e) {
            // Any failure, including a customer not yet loaded, is reported rather than crashing
            // the activity.
            AnalyticsHelper.reportException(e, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cash_detail_activity);
        View viewById = this.findViewById(R.id.toolbar);
        this.setSupportActionBar((Toolbar) viewById);
        String stringExtra = this.getIntent().getStringExtra("categoryId");
        this.customerId = stringExtra;
        viewById = this.findViewById(R.id.delete_layout);
        deleteLayout = (LinearLayout) viewById;
        View saveView = this.findViewById(R.id.save);
        save = (MaterialButton) saveView;
        View nameView = this.findViewById(R.id.name);
        name = (EditText) nameView;

        try {
            MaterialButton mb = this.save;
            mb.setOnClickListener(this);
            TextView toolbarTitle = (TextView) this.findViewById(R.id.toolbar_title);
            String strcat_detail = this.getString(R.string.new_cash_tag_title);
            toolbarTitle.setText(strcat_detail);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Application application = (Application) this.getApplication();
            // Apart from the category id, the factory gets empty strings and false.
            TransactionViewModelFactory factory = new TransactionViewModelFactory(application, this.customerId, "", Boolean.valueOf(false), "", "");
            viewModel = (new ViewModelProvider(this, factory)).get(TransactionListViewModel.class);
            // Emissions reach the observer only while this activity's lifecycle is at least
            // started.
            viewModel.getCategoryLiveData().observe(this, new CashDetailObserver<>(this));
        } catch (Exception e) {
            AnalyticsHelper.reportException(e, e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only this menu id navigates back, but every item is reported as handled by returning
        // true.
        if (item.getItemId() == 16908332) {
            this.onBackPressed();
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Below API 23 there are no runtime permissions, so nothing is checked.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }

            // Re-checks the current grant instead of reading grantResults.
            if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                NotificationUtils.showToast(this.getString(R.string.camera_permission_required));
                return;
            }

            AppAnalytics.trackConditionalEvent(true, true, true, "granted_camera_permission");
        }
    }

    /**
     * These static accessors let CashDetailObserver, in the same package, read the private name
     * and delete views.
     */
    public static final CashCategoryEntity getCustomer(CashDetailActivity activity) {
        return activity.customer;
    }

    public static final EditText getName(CashDetailActivity activity) {
        return activity.name;
    }

    public static View getDeleteLayout(CashDetailActivity activity) {
        return activity.deleteLayout;
    }
}
