/*
 * Shows the transactions of one cash category. They come from the cash tables or, when a brick
 * institution id arrives in the intent, from brick data for a date range. onCreate reads the
 * intent extras, loads the category entity, wires the toolbar and buttons, and builds a
 * TransactionListViewModel. The view model's list LiveData feeds the adapter, and its category
 * LiveData goes to a CategoryLiveDataObserver. Rows ticked in the adapter drive two bulk actions:
 * delete through a confirmation dialog and a background runnable, or a move to another category
 * through a bottom sheet. The allTxnSelected flag, set by the bulk checkbox, travels with both
 * actions.
 */
package com.garlazo.activities.transaction.category;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.Application;
import com.garlazo.R;
import com.garlazo.activities.categorydetail.CashDetailActivity;
import com.garlazo.activities.expense.data.Category;
import com.garlazo.activities.expense.detail.DeleteOrUpdateSelectedTransactionRunnable;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.activities.transaction.ChangeTransactionCategoryBottomSheet;
import com.garlazo.activities.transaction.category.adapter.CategoryTransactionAdapter;
import com.garlazo.activities.transaction.category.adapter.dataholder.CategoryTransactionDataHolder;
import com.garlazo.activities.transaction.category.observer.CategoryLiveDataObserver;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.dto.CategorySummaryModel;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.database.entity.TransactionEntityType;
import com.garlazo.database.repository.CashRepository;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.session.User;
import com.garlazo.utils.ComponentUtil;
import com.garlazo.utils.RemoteConfigUtils;
import com.garlazo.utils.Utility;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@AndroidEntryPoint
public final class CategoryTransactionsActivity extends Hilt_CategoryTransactionsActivity implements View.OnClickListener {

    /**
     * Key under which the category's own type is sent, as a string, to the new transaction screen.
     */
    public static final String TRANS_TYPE_EXTRA = "trans_type";

    /**
     * Key for the category id; it is read from the launching intent and forwarded to the new
     * transaction screen.
     */
    public static final String CASH_CATEGORY_ID = "cash_category_id";

    /**
     * When this extra is non-empty the screen runs in brick mode. Data then comes from
     * TransactionRepository for the date range, and the add buttons keep their layout visibility.
     */
    public static final String BRICK_INSTITUTION_ID = "brick_institution_id";

    public static final String START_DATE = "START_DATE";
    public static final String END_DATE = "END_DATE";

    /**
     * Direction codes passed to AddTransactionBtnClickListener; they use the same -1/1 values that
     * the code compares against categoryEntity.type.
     */
    public static int DEBIT = -1;
    public static int CREDIT = 1;

    public TransactionListViewModel transactionListViewModel;

    private CategoryTransactionAdapter adapter;

    private TextView categoryNameTv;

    public TextView balanceTypeStr;

    Toolbar toolbar;


    MaterialButton btnGiveMoney;

    MaterialButton btnReceivePayment;

    public TextView effectiveBalanceTv;

    public TextView tvRowStatus;

    public TextView tvColMoneyIn;


    private TextView tvBuyingPriceVal;


    private TextView tvProfitVal;

    private TextView tvProfitLabel;

    public LinearLayout profitLayout;
    private RecyclerView transactionsRecyclerView;
    private String categoryId;
    private String brickInstitutionId;
    /**
     * Loaded once in onCreate; the add buttons, both bulk actions and the delete runnable all read
     * it.
     */
    public CashCategoryEntity categoryEntity;
    /**
     * Mirrors the last click on the bulk checkbox; it is reported in delete analytics and passed
     * to the change-category sheet.
     */
    private boolean allTxnSelected = false;

    /**
     * Empty defaults, but getStringExtra returns null when the intent lacks the extra, so onCreate
     * can leave these null. They are used for the brick lookup and the view model factory.
     */
    private String startDate = "";
    private String endDate = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_transactions);
        categoryId = getIntent().getStringExtra(CASH_CATEGORY_ID);
        brickInstitutionId = getIntent().getStringExtra(BRICK_INSTITUTION_ID);
        startDate = getIntent().getStringExtra(START_DATE);
        endDate = getIntent().getStringExtra(END_DATE);
        // Brick mode looks the category up by institution, id and date range; otherwise the cash
        // repository looks it up by id alone.
        if (!Utility.isEmptyString(brickInstitutionId)) {
            categoryEntity = TransactionRepository.getInstance(getApplicationContext()).getCashCategoryByIdForBrick(brickInstitutionId, categoryId, startDate, endDate);
        } else {
            categoryEntity = CashRepository.getInstance(getApplicationContext()).getCashCategoryById(categoryId);
        }
        toolbar = findViewById(R.id.toolbar);
        categoryNameTv = toolbar.findViewById(R.id.tvCategoryName);
        tvRowStatus = findViewById(R.id.tvRowStatus);
        tvColMoneyIn = findViewById(R.id.tvColMoneyIn);
        tvBuyingPriceVal = findViewById(R.id.tvBuyingPriceVal);
        tvProfitVal = findViewById(R.id.tvProfitVal);
        tvProfitLabel = findViewById(R.id.tvProfitLabel);
        profitLayout = findViewById(R.id.profit_layout);

        toolbar.findViewById(R.id.btnBack).setOnClickListener(this);

        // setSupportActionBar must run before getSupportActionBar, which has no toolbar-backed
        // action bar to return until then.
        setSupportActionBar(toolbar);
        
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // This runs after categoryNameTv is found, because refreshToolbar leaves the title unset
        // while that view is null.
        refreshToolbar(categoryEntity);
        effectiveBalanceTv = findViewById(R.id.effective_balance);
        balanceTypeStr = findViewById(R.id.balanceTypeStr);
        initTransactionListView();
        btnGiveMoney = findViewById(R.id.btnGiveMoney);
        btnReceivePayment = findViewById(R.id.btnReceivePayment);
        btnGiveMoney.setOnClickListener(new AddTransactionBtnClickListener(this, DEBIT));
        btnReceivePayment.setOnClickListener(new AddTransactionBtnClickListener(this, CREDIT));
        // Visibility changes only in cash mode. A negative type shows just Give Money, and zero or
        // positive shows just Receive Payment; e.g. type -1 hides btnReceivePayment.
        if (Utility.isEmptyString(brickInstitutionId)) {
            ComponentUtil.setVisible(btnGiveMoney, categoryEntity.type < 0);
            ComponentUtil.setVisible(btnReceivePayment, categoryEntity.type >= 0);
        }
        // Handlers for the detail header, the bulk checkbox, delete and change-category are
        // attached last.
        setCustomerDetailClickHandler();
        setDeleteTransactionClickHandler();
        setChangeTransactionCategoryClickHandler();
    }

    private void initTransactionListView() {
        transactionsRecyclerView = findViewById(R.id.transactions_recycler_view);
        // Both branches build the same factory, and only the brick flag differs. ViewModelProvider
        // hands back the existing instance on recreation instead of using the new factory.
        if (!Utility.isEmptyString(brickInstitutionId)) {
            transactionListViewModel = new ViewModelProvider(this, new TransactionViewModelFactory(new Application(),
                    categoryId, brickInstitutionId, true, startDate, endDate)).get(TransactionListViewModel.class);
        } else {
            transactionListViewModel = new ViewModelProvider(this, new TransactionViewModelFactory(new Application(),
                    categoryId, brickInstitutionId, false, startDate, endDate)).get(TransactionListViewModel.class);
        }
        // The adapter starts empty and is filled by the LiveData observer below.
        List<DataHolder> transactions = new ArrayList<>();
        adapter = new CategoryTransactionAdapter(transactions, transactionsRecyclerView, this);
        transactionsRecyclerView.setAdapter(adapter);
        transactionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        try{
            // An empty category id is only logged to Crashlytics with the user id, and the screen
            // still loads. Any exception from that logging is printed and ignored.
            if(Utility.isEmptyString(categoryId)){
                FirebaseCrashlytics.getInstance().log("Empty category id: " + User.getUserId());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        transactionListViewModel.getDataHolderList().observe(this, new Observer<List<? extends DataHolder>>() {
            @Override
            public void onChanged(List<? extends DataHolder> dataHolders) {
                // Each emission replaces the adapter's whole list.
                adapter.setDataHolderList(dataHolders);
            }
        });
        transactionListViewModel.getCategoryLiveData().observe(this, new CategoryLiveDataObserver<>(this));
    }

    /**
     * With no entity or no title view, the title is left as it was.
     */
    public void refreshToolbar(CashCategoryEntity categoryEntity) {
        if (categoryEntity != null) {
            if (categoryNameTv != null)
                categoryNameTv.setText(categoryEntity.name);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is routed here; any other id has no effect.
        switch (v.getId()) {
            case R.id.btnBack:
                onBackPressed();
        }
    }

    /**
     * Displays the buying price and the profit or loss of the category.
     */
    public void displayIncomeSummary(CategorySummaryModel categorySummaryModel) {

        // Both values are shown as absolute amounts, so the label carries the sign. Example:
        // selling 80 and buying 100 give profit -20, so the label reads loss and the value shows
        // the currency symbol with 20.
        tvBuyingPriceVal.setText(getFormattedBalance(categorySummaryModel.buyingPrice));
        double profit = categorySummaryModel.sellingPrice - categorySummaryModel.buyingPrice;
        if (profit < 0) {
            tvProfitLabel.setText(this.getString(R.string.loss));
            tvProfitVal.setText(getFormattedBalance(profit));
        } else {
            tvProfitLabel.setText(this.getString(R.string.profit));
            tvProfitVal.setText(getFormattedBalance(profit));
        }
    }

    private String getFormattedBalance(Double amountVal) {
        // amountVal must be non-null, because Math.abs unboxes it.
        return Utility.getCurrencySymbol() + " " + Utility.formatAmount(Math.abs(amountVal));
    }

    /**
     * Returns the category id taken from the intent, which may be null or empty.
     */
    public String getCustomerId() {
        return categoryId;
    }

    public void resetBulkSelector() {
        CheckBox bulkSelector = this.findViewById(R.id.bulk_select);
        // setChecked does not fire the checkbox's click listener, so allTxnSelected and the rows'
        // checked states stay as they were.
        bulkSelector.setChecked(false);
    }

    @NonNull
    private List<String> getSelectedTransactionIds() {
        // Collects the ids of checked rows in adapter order, and the list is empty when nothing is
        // checked. The cast requires every checked row to be a CategoryTransactionDataHolder.
        List<String> txnIds = new ArrayList<>();
        for (DataHolder dataHolder : adapter.transactionDataHolderList) {

            if (dataHolder.isChecked) {
                txnIds.add(((CategoryTransactionDataHolder) dataHolder).getCashTransactionEntity().cashTransactionId);
            }
        }
        return txnIds;
    }

    /**
     * Returns true when any checked row in the adapter list is a brick transaction, and stops at
     * the first match.
     */
    @NonNull
    private boolean checkIfAutoRecordTransactionsSelected() {
        boolean autoRecordsSelected = false;
        for (DataHolder dataHolder : adapter.transactionDataHolderList) {
            if (dataHolder.isChecked && ((CategoryTransactionDataHolder) dataHolder).getCashTransactionEntity().transactionType ==
                    TransactionEntityType.BRICK_TRANSACTION) {
                autoRecordsSelected = true;
                break;
            }
        }
        return autoRecordsSelected;
    }

    private void onDeleteTransactionClick(View v) {

        List<String> transactionIds = getSelectedTransactionIds();
        // Nothing is shown when no row is checked. Otherwise a dialog titled with the selection
        // count offers delete, which goes to onDeleteConfirmClick, or cancel, which only
        // dismisses.
        if (transactionIds.size() > 0) {
            final Dialog myDialog = new Dialog(this);
            myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            myDialog.setContentView(R.layout.common_confirmation_dialog);
            myDialog.setCancelable(true);
            MaterialButton delete = (MaterialButton) myDialog.findViewById(R.id.button_1);
            MaterialButton cancel = (MaterialButton) myDialog.findViewById(R.id.button_2);

            TextView title = (TextView) myDialog.findViewById(R.id.dialog_title);
            TextView message = (TextView) myDialog.findViewById(R.id.dialog_message);

            title.setText(getString(R.string.delete_selected_transaction, transactionIds.size()));
            message.setText(getString(R.string.delete_selected_transaction_title));
            delete.setText(getString(R.string.delete));
            // transactionIds was captured when the dialog opened, so rows ticked later are not
            // deleted.
            delete.setOnClickListener(v1 -> onDeleteConfirmClick(transactionIds, myDialog, v1));

            cancel.setOnClickListener(v1 -> dismissDialog(myDialog, v1));
            myDialog.show();
        }
    }

    private static void dismissDialog(Dialog myDialog, View v1) {
        myDialog.dismiss();
    }

    public void onDeleteConfirmClick(List<String> transactionIds, Dialog myDialog, View v1) {
        AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
        propBuilder.putValue("select_all_checked", allTxnSelected ? "YES" : "NO");
        propBuilder.putValue("no_transaction", transactionIds.size());
        propBuilder.putValue("entry_point", "BD");
        propBuilder.putValue("type", "transaksi");
        // The event records the selection size and whether select-all was on.
        AppAnalytics.logEventWithProps("per_category_delete_confirmed", propBuilder, true, true);
        // This blocks until the delete thread ends, so the dialog is dismissed only after the
        // delete finishes.
        deleteSelectedCashTransactions(transactionIds);
        myDialog.dismiss();
    }

    /**
     * Refuses the whole action when any checked brick row is present. Otherwise it offers the default
     * categories of the same direction, minus the current one.
     */
    private void onChangeTransactionCategoryClick(View v) {
        // Display error message if auto records are selected
        if (checkIfAutoRecordTransactionsSelected()) {
            Toast.makeText(this, getString(R.string.unable_to_change_category_for_auto_transactions), Toast.LENGTH_SHORT).show();
            return;
        }
        // Past the check above, no brick row is checked; an empty selection opens nothing.
        List<String> transactionIds = getSelectedTransactionIds();
        if (transactionIds.size() > 0) {
            // Both strings are JSON arrays from remote config, parsed with Gson into Category
            // lists.
            String defaultCashCategories = RemoteConfigUtils.SelectCategory.getCreditCategories();
            String defaultExpenseCategories = RemoteConfigUtils.SelectCategory.getDebitCategories();
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<Category>>() {
            }.getType();
            ArrayList<Category> filteredCategories = new ArrayList<>();
            // Type 1 takes the credit list and type -1 the debit list, and each entry is rebuilt
            // with that sign. Any other type leaves the list empty, and the sheet still opens.
            if (categoryEntity.type == 1){
                filteredCategories.addAll(gson.<ArrayList<Category>>fromJson(defaultCashCategories, type).
                        stream().map(CategoryTransactionsActivity::toCreditCategory).collect(Collectors.toList()));
            }else if (categoryEntity.type == -1){
                filteredCategories.addAll(gson.<ArrayList<Category>>fromJson(defaultExpenseCategories, type).
                        stream().map(CategoryTransactionsActivity::toDebitCategory).collect(Collectors.toList()));
            }
            // Removes entries whose name equals the current category's name, so the current
            // category is not offered as a target.
            filteredCategories = (ArrayList<Category>) filteredCategories.stream()
                    .filter(this::isOtherCategory)
                    .collect(Collectors.toList());
            // The sheet receives the targets, the selected ids, the current name and the
            // select-all flag.
            ChangeTransactionCategoryBottomSheet.Companion.newInstance(
                    filteredCategories,
                    transactionIds,
                    categoryEntity.name,
                    allTxnSelected).show(getSupportFragmentManager(), "ChangeTransactionCategoryBottomsheet");


        }
    }

    private void setChangeTransactionCategoryClickHandler() {
        findViewById(R.id.btnChangeCategory).setOnClickListener(v -> {
            onChangeTransactionCategoryClick(v);
        });
    }

    private static Category toDebitCategory(Category category) {
        // Keeps the image, name and id, and sets type -1 with 0 as the fourth argument;
        // toCreditCategory does the same with type 1.
        return new Category(category.getCategoryImage(), category.getCategoryName(), -1, 0, category.getCategoryId());
    }

    private static Category toCreditCategory(Category category) {
        return new Category(category.getCategoryImage(), category.getCategoryName(), 1, 0, category.getCategoryId());
    }

    private boolean isOtherCategory(Category category) {
        // The match is by name, not id; any entry with an equal name counts as the current
        // category.
        return !category.getCategoryName().equals(categoryEntity.name);
    }

    private void setDeleteTransactionClickHandler() {
        findViewById(R.id.btnDeleteTransaction).setOnClickListener(v -> {
            onDeleteTransactionClick(v);
        });
    }

    private void setCustomerDetailClickHandler() {

        findViewById(R.id.customer_click_detector).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the category id under the key categoryId.
                Intent intent = new Intent(getBaseContext(), CashDetailActivity.class);
                intent.putExtra("categoryId", categoryId);
                startActivity(intent);
            }
        });
        CheckBox checkBox = (CheckBox) findViewById(R.id.bulk_select);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking selects every row through the adapter and unchecking clears every row,
                // and the flag follows the box.
                if (((CheckBox) v).isChecked()) {
                    allTxnSelected = true;
                    adapter.bulkSelectUnselectItems(true);
                } else {
                    allTxnSelected = false;
                    adapter.bulkSelectUnselectItems(false);
                }

            }
        });
    }

    private void deleteSelectedCashTransactions(@NonNull List<String> idsToDelete) {
        // Runs the delete runnable on a new thread, and join makes this method return only after
        // that thread ends. If the wait is interrupted, the exception is printed and the method
        // returns.
        Thread thread = new Thread(new DeleteOrUpdateSelectedTransactionRunnable(this, idsToDelete, categoryEntity.name, true, 0, categoryId));
        thread.start();
        try {
            thread.join();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
