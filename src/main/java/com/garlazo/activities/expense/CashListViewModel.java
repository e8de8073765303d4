/*
 * Turns a business's cash transactions into the row lists a transaction screen and a business
 * dashboard show: date-group headers followed by transactions, or one summary row per category or
 * institution, plus tutorial, no-result and last-row markers. Each rebuild reads a fresh list from
 * the repositories on the calling thread, narrows it with the income/expense filter and the search
 * text, sorts it by sortOrder, and totals income, expense and buying price per group. Each setter
 * stores one piece of state (view type, grouping filter, search text, sort order, date range) and
 * then calls refresh, which hands off to refreshDateFilter when typeFilter is 4. Rows are
 * returned, and the refresh paths also publish them through LiveData.setValue. Because setValue is
 * used, these methods must run on the main thread.
 */
package com.garlazo.activities.expense;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.garlazo.activities.expense.adapter.dataholder.CashDataHolder;
import com.garlazo.activities.expense.adapter.dataholder.TutorialVideoDataHolder;
import com.garlazo.activities.expense.adapter.model.DailySummary;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.activities.transactionreport.DateRange;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.dto.BookSummaryModel;
import com.garlazo.database.dto.CashTransactionDto;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.database.entity.TransactionEntityType;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.database.repository.CashRepository;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.inventory.usecases.ProductInventory;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.session.User;
import com.garlazo.utils.Utility;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

@HiltViewModel
public final class CashListViewModel extends AndroidViewModel {
    public static final String TAG = "CashListViewModel";

    /**
     * Pages hold 1000 rows, with no placeholders, and the paged list keeps at most
     * CASH_LIST_MAX_ROWS (50000) rows. CASH_LIST_MAX_ROWS can be read here even though it is
     * declared further down, because a static final int with a constant initializer is a
     * compile-time constant and is inlined.
     */
    private static final PagedList.Config CASH_LIST_PAGING_CONFIG = new PagedList.Config.Builder()
            .setPageSize(1000)
            .setMaxSize(CashListViewModel.CASH_LIST_MAX_ROWS)
            .setEnablePlaceholders(false)
            .build();

    private final CashRepository cashRepository;
    public ProductInventory productInventory;
    private final CustomerRepository customerRepository;
    /**
     * Transaction count that only decides whether the empty state is the tutorial row (count 0).
     * Its meaning depends on the last writer: the size of the dashboard range, the business-wide
     * auto-record count, or the repository's cash-transaction count in refresh and setDateRange.
     */
    private int trxCount;
    /**
     * This count and the expense count below are read once in the constructor and never refreshed.
     * getAllIncomeTrxCount and getAllExpenseTrxCount return these snapshots.
     */
    private int allIncomeTrxCount;
    private int allExpenseTrxCount;
    /**
     * Sort code shared by every list builder. 0 is newest date first, 1 is category name A to Z,
     * and 5 to 8 are amount- or total-based orders whose direction each sorter defines. Codes a
     * sorter does not handle leave the order as it is.
     */
    private int sortOrder;
    /**
     * Grouping and sign filter. 0 groups rows by day, 1 by Monday-to-Sunday week, and any other
     * value by month. In addition, 7 keeps only negative amounts and 8 only positive ones.
     * Changing it must clear groupIdCache, which setTransactionFilter does.
     */
    private int transactionFilter;
    /**
     * Totals for the summary card. searchInCashs sets it to zeros when no search runs, and it is
     * then rebuilt from a transaction list at the end of each rebuild, so the last setValue wins.
     */
    private final MutableLiveData<BookSummaryModel> bookSummaryModel = new MutableLiveData<>();
    /**
     * Latest paged list delivered by rangedCashList. refresh builds the non-date views from it,
     * and several rebuilds feed it to BookSummaryModel.
     */
    public List<CashTransactionDto> cashList = new ArrayList<>();
    private final LiveData<Integer> trxCountLiveData;
    private final LiveData<BookEntity> businessLiveData;

    /**
     * Row list published by refresh and refreshDateFilter and exposed by getDataHolderList. The
     * dashboard methods only return their rows and never set this.
     */
    private final MediatorLiveData<List<DataHolder>> liveDataMerger = new MediatorLiveData<>();
    /**
     * Receives the raw list fetched for a range on every rebuild.
     */
    private MediatorLiveData<List<CashTransactionDto>> rangedCash = new MediatorLiveData<>();
    /**
     * Mirrors whichever rangedCashList is current; setDateRange swaps its source.
     */
    public MediatorLiveData<PagedList<CashTransactionDto>> cashVal = new MediatorLiveData<>();
    public LiveData<PagedList<CashTransactionDto>> rangedCashList;
    /**
     * Current search text, null until setSearchQuery is called. While it is non-empty, the sign
     * filter of transactionFilter is skipped, so a search covers income and expenses alike.
     */
    private String searchQuery;
    /**
     * Group labels keyed by the raw transaction date string. They are valid only for the
     * transactionFilter they were computed under.
     */
    private final Map<String, String> groupIdCache = new HashMap<>();

    /**
     * View selector for refresh: 4, the starting value, gives date-grouped rows and 5 gives
     * category summary rows.
     */
    private int typeFilter = 4;
    private static final int CASH_LIST_MAX_ROWS = 50000;
    /**
     * Date bounds passed to the repositories, empty until setDateRange changes them. Whether they
     * are empty also decides between NoResultRowHolder and NoFilterResultRowHolder in the empty
     * state.
     */
    public String startDate = "";
    public String endDate = "";
    public boolean dataloaded;

    @Inject
    public CashListViewModel(Application application,ProductInventory productInventory) {
        super(application);
        cashRepository = CashRepository.getInstance(application);
        sortOrder =  FeaturePrefManager.getInstance().preferences.getInt("CASH_SORT_ORDER", 0);
        transactionFilter = FeaturePrefManager.getInstance().preferences.getInt("CASH_SELECTED_FILTER", 0);
        // This LiveData is keyed by User.getUserId(), while the counts below use
        // User.getBusinessId().
        trxCountLiveData = TransactionRepository.getInstance(application).getTransactionCountLiveData(User.getUserId());
        trxCount = TransactionRepository.getInstance(application).countAllCashTrans(User.getBusinessId());
        allIncomeTrxCount = TransactionRepository.getInstance(application).countAllIncomeTrans(User.getBusinessId());
        allExpenseTrxCount = TransactionRepository.getInstance(application).countAllExpenseTrans(User.getBusinessId());
        businessLiveData = BusinessRepository.getInstance(application).getBusinessById(User.getBusinessId());

        // Built with the initial empty bounds; setDateRange replaces this source when the bounds
        // change.
        rangedCashList = new LivePagedListBuilder<>(cashRepository.getAllCashTransactionsWithDateRangePaging(User.getBusinessId(),startDate,endDate), CASH_LIST_PAGING_CONFIG).build();
        // Each delivered page set is stored in cashList before cashVal re-emits it, so refresh and
        // the summary card see the newest data.
        cashVal.addSource(rangedCashList, cash -> {
            cashList = cash;
            cashVal.setValue(cash);
        });
        customerRepository = CustomerRepository.getInstance(application);
        this.productInventory = productInventory;
    }

    /**
     * Sorts the list in place by sortOrder. Code 0 puts later transaction dates first by comparing
     * the date strings. Codes 5 and 8 order by amount ascending, so with signed amounts the
     * largest expense comes first, e.g. -300, -20, 50, 900. Codes 6 and 7 order by amount
     * descending. Code 1 orders by category name ignoring case, with null names first. An
     * exception inside a comparison counts the pair as equal. Other codes, and null or empty
     * lists, leave the list untouched.
     */
    private void sortCashList(List<CashTransactionDto> cashList, int sortOrder) {
        if (cashList == null || cashList.isEmpty()) {
            return;
        }
        if (sortOrder == 0) {
            Collections.sort(cashList, (firstCash, secondCash) -> {
                try {
                    if (secondCash.getTransactionDate().compareTo(firstCash.getTransactionDate()) > 0) {
                        return 1;
                    } else if (secondCash.getTransactionDate().equals(firstCash.getTransactionDate())) {
                        return 0;
                    } else {
                        return -1;
                    }
                } catch (Exception e) {
                    return 0;
                }
            });
        } else if (sortOrder == 5 || sortOrder == 8) {
            Collections.sort(cashList, (firstCash, secondCash) -> {
                try {
                    Double secondAmount = secondCash.transactionAmount;
                    Double firstAmount = firstCash.transactionAmount;
                    if (secondAmount.compareTo(firstAmount) < 0) {
                        return 1;
                    } else if (secondAmount.equals(firstAmount)) {
                        return 0;
                    } else {
                        return -1;
                    }
                } catch (Exception e) {
                    return 0;
                }
            });
        } else if (sortOrder == 6 || sortOrder == 7) {
            Collections.sort(cashList, (firstCash, secondCash) -> {
                try {
                    Double secondAmount = secondCash.transactionAmount;
                    Double firstAmount = firstCash.transactionAmount;
                    if (secondAmount.compareTo(firstAmount) > 0) {
                        return 1;
                    } else if (secondAmount.equals(firstAmount)) {
                        return 0;
                    } else {
                        return -1;
                    }
                } catch (Exception e) {
                    return 0;
                }
            });
        } else if (sortOrder == 1) {
            Collections.sort(cashList, (firstCash, secondCash) -> {
                try {
                    String secondName = secondCash.categoryName;
                    String firstName = firstCash.categoryName;
                    if (secondName != null && firstName != null) {
                        return firstName.toLowerCase().compareTo(secondName.toLowerCase());
                    }
                    // Exactly one name is null here: a null first name gives -1 and a null second
                    // name gives 1, so null names sort to the front.
                    return (firstName == null ? 0 : 1) - (secondName == null ? 0 : 1);
                } catch (Exception e) {
                    return 0;
                }
            });
        }
    }
    /**
     * Used for date-grouped rows under sort code 0: inside one date group, the transaction with
     * the larger updatedAt comes first.
     */
    private void sortCashListByDate(List<CashTransactionDto> cashList, int sortOrder) {
        if (cashList == null || cashList.isEmpty()) {
            return;
        }
        // Newest updated first
        Collections.sort(cashList, (firstCash, secondCash) -> {
            Long secondUpdatedAt = secondCash.updatedAt;
            Long firstUpdatedAt = firstCash.updatedAt;
            return secondUpdatedAt.compareTo(firstUpdatedAt) > 0 ? 1 :
                    (secondUpdatedAt.equals(firstUpdatedAt) ? 0 : -1);
        });
    }

    /**
     * Sorts summary rows in place and casts every element to CategoryRowHolder, so the list must
     * hold only category rows. Each helper receives the pair swapped (y, x), which reverses it.
     * Code 1 gives names A to Z. Code 7 puts the largest net (|income| - |expense|) first and 8
     * the smallest. Code 5 puts the largest expense surplus (|expense| - |income|) first and 6 the
     * smallest. Example: A (500 in, -200 out) and B (100 in, -400 out) sort A, B under 7 and B, A
     * under 5.
     */
    private void sortCashListForCat(ArrayList<DataHolder> dataHolderList, int sortOrder){
        if (dataHolderList == null || dataHolderList.isEmpty()) {
            return;
        }

        if (sortOrder == 1) {
            Collections.sort(dataHolderList,(x,y) ->
                    compareCategoriesByNameDesc((DataHolder.CategoryRowHolder) y, (DataHolder.CategoryRowHolder) x));
        }else if(sortOrder == 7){
            Collections.sort(dataHolderList,(x,y) ->
                    compareCategoriesByNetDesc((DataHolder.CategoryRowHolder) y, (DataHolder.CategoryRowHolder) x));
        }else if(sortOrder == 8){
            Collections.sort(dataHolderList,(x,y) ->
                    compareCategoriesByNetAsc((DataHolder.CategoryRowHolder) y, (DataHolder.CategoryRowHolder) x));
        }else if(sortOrder == 6){
            Collections.sort(dataHolderList,(x,y) ->
                    compareCategoriesByExpenseSurplusAsc((DataHolder.CategoryRowHolder) y, (DataHolder.CategoryRowHolder) x));
        }else if(sortOrder == 5){
            Collections.sort(dataHolderList,(x,y) ->
                    compareCategoriesByExpenseSurplusDesc((DataHolder.CategoryRowHolder) y, (DataHolder.CategoryRowHolder) x));
        }

    }

    /**
     * Builds one summary row per cashCategoryId for the dashboard's date range and returns it with
     * the number of POS or DEFAULT transactions in that range. Rows enter in the order each
     * category is first met, and then sortCashListForCat reorders them. No tutorial or empty-state
     * rows are added here.
     */
    public final Pair<List<DataHolder>, Integer> dataForBusinessDashBoard(DateRange dateRange) {
        List<CashTransactionDto> cashTransactionDtoList = cashRepository.getAllCashTransactionsWithDateRange(User.getBusinessId(), dateRange.getStartDate(), dateRange.getEndDate());
        rangedCash.setValue(cashTransactionDtoList);
        // Here trxCount becomes the size of this range, not the business total.
        trxCount = cashTransactionDtoList.size();
        // The cast requires the repository to return an ArrayList. With search text set, only
        // matching transactions are summarised, while the POS/DEFAULT count below still covers the
        // whole range.
        ArrayList<CashTransactionDto> searchedCashList = searchInCashs((ArrayList<CashTransactionDto>) cashTransactionDtoList, searchQuery);
        ArrayList<DataHolder> dataHolderList = new ArrayList<>();
        if (searchedCashList != null && !searchedCashList.isEmpty()) {
            Map<String, Double> groupMapNegative = new HashMap<>();
            Map<String, Double> groupMapPositive = new HashMap<>();
            Map<String, Boolean> groupHasMoneyFlowAmount = new HashMap<>();
            Map<String, Integer> trxCountMap = new HashMap<>();
            Map<String, Double> groupMapBuyingPrice = new HashMap<>();
            for (CashTransactionDto cashDto : searchedCashList
            ) {
                // Amounts above zero count as income and add their buyingPrice to the category's
                // cost. Zero and negative amounts count as expense and keep their sign, so expense
                // totals are zero or negative. Example: +100 (buying 60), -30 and +50 (buying 20)
                // in one category give income 150, expense -30 and buying price 80.
                if(cashDto.transactionAmount>0){
                    // Logic for income
                    if(groupMapPositive.containsKey(cashDto.cashCategoryId)){
                        groupMapPositive.put(cashDto.cashCategoryId,groupMapPositive.get(cashDto.cashCategoryId)+cashDto.transactionAmount);
                        trxCountMap.put(cashDto.cashCategoryId,trxCountMap.get(cashDto.cashCategoryId)+1);
                    }else {
                        groupMapPositive.put(cashDto.cashCategoryId, cashDto.transactionAmount);
                        // The flag marks the category as still waiting for its row; the second
                        // pass clears it.
                        groupHasMoneyFlowAmount.put(cashDto.cashCategoryId, true);
                        trxCountMap.put(cashDto.cashCategoryId, 1);
                    }
                    //Logic for buying price
                    if (groupMapBuyingPrice.containsKey(cashDto.cashCategoryId)){
                        groupMapBuyingPrice.put(cashDto.cashCategoryId,groupMapBuyingPrice.get(cashDto.cashCategoryId)+cashDto.buyingPrice);
                    }else{
                        groupMapBuyingPrice.put(cashDto.cashCategoryId,cashDto.buyingPrice);
                    }
                }else{
                    // Logic for Expense
                    if(groupMapNegative.containsKey(cashDto.cashCategoryId)){
                        groupMapNegative.put(cashDto.cashCategoryId,groupMapNegative.get(cashDto.cashCategoryId)+cashDto.transactionAmount);
                        trxCountMap.put(cashDto.cashCategoryId,trxCountMap.get(cashDto.cashCategoryId)+1);
                    }else{
                        groupMapNegative.put(cashDto.cashCategoryId, cashDto.transactionAmount);
                        groupHasMoneyFlowAmount.put(cashDto.cashCategoryId,true);
                        trxCountMap.put(cashDto.cashCategoryId,1);
                    }
                }

                }

            // The second pass walks the same list, so rows follow first appearance. Clearing the
            // flag after the first hit keeps a category from being emitted twice. A side with no
            // transactions becomes "0", and totals are rendered with String.valueOf, e.g. 150.0
            // becomes "150.0". The compare helpers later parse these strings back.
            for (CashTransactionDto cashDto:
                    searchedCashList) {
                    // Unboxing is safe here: the first pass gave every category in the list an
                    // entry.
                    if (groupHasMoneyFlowAmount.get(cashDto.cashCategoryId)) {
                        String negativeAmount = groupMapNegative.get(cashDto.cashCategoryId) == null
                                ? "0"
                                : String.valueOf(groupMapNegative.get(cashDto.cashCategoryId));
                        String positiveAmount = groupMapPositive.get(cashDto.cashCategoryId) == null
                                ? "0"
                                : String.valueOf(groupMapPositive.get(cashDto.cashCategoryId));
                        String buyingPriceAmount = groupMapBuyingPrice.get(cashDto.cashCategoryId) == null
                                ? "0"
                                : String.valueOf(groupMapBuyingPrice.get(cashDto.cashCategoryId));
                        DailySummary dailySummary = new DailySummary(cashDto.categoryName,
                                negativeAmount, positiveAmount,buyingPriceAmount, cashDto.cashCategoryId, cashDto.type);
                        if(trxCountMap.containsKey(cashDto.cashCategoryId)){
                            dailySummary.trxCount = trxCountMap.get(cashDto.cashCategoryId);
                        }
                        dataHolderList.add(new DataHolder.CategoryRowHolder(dailySummary));
                        groupHasMoneyFlowAmount.put(cashDto.cashCategoryId, false);
                    }
                }
                sortCashListForCat(dataHolderList, sortOrder);
        }
        // The summary card uses cashList, the paged list for this view model's own range, not the
        // dashboard range fetched above. This call also replaces the zero summary set by
        // searchInCashs.
        bookSummaryModel.setValue(new BookSummaryModel(cashList));
        int tranCountVal = 0;
        for (CashTransactionDto transaction : cashTransactionDtoList) {
            // Only POS and DEFAULT transaction types are counted, over the full, unsearched range.
            if (transaction.getTransactionType().equals(TransactionEntityType.POS_TRANSACTION.toString()) || transaction.getTransactionType().equals(TransactionEntityType.DEFAULT.toString())) {
                tranCountVal++;
            }
        }
        return new Pair<>(dataHolderList, tranCountVal);
    }

    /**
     * Same two-pass summary as dataForBusinessDashBoard, but for auto-recorded transactions
     * grouped by brickInstitutionId.toString(), so each of them needs a non-null id, and with "-"
     * as every row's name. When nothing matches, it adds a tutorial row if there is no search text
     * and trxCount is 0. If startDate or endDate is set and there is no search text, it adds a
     * NoFilterResultRowHolder instead. The returned count is the size of the unsearched range
     * list.
     */
    public final Pair<List<DataHolder>, Integer> autoRecordDataForBusinessDashBoard(DateRange dateRange) {
        List<CashTransactionDto> cashTransactionDtoList = cashRepository.getAllAutoRecordCashTransactionsWithDateRange(User.getBusinessId(), dateRange.getStartDate(), dateRange.getEndDate());
        rangedCash.setValue(cashTransactionDtoList);
        // This is the business-wide auto-record count, independent of dateRange, so an empty range
        // still skips the tutorial when other auto-records exist.
        trxCount = cashRepository.getCountAutoRecordTransactions(User.getBusinessId());
        ArrayList<CashTransactionDto> searchedCashList = searchInCashs((ArrayList<CashTransactionDto>) cashTransactionDtoList, searchQuery);
        ArrayList<DataHolder> dataHolderList = new ArrayList<>();
        if (searchedCashList != null && !searchedCashList.isEmpty()) {
            Map<String, Double> groupMapNegative = new HashMap<>();
            Map<String, Double> groupMapPositive = new HashMap<>();
            Map<String, Boolean> groupHasMoneyFlowAmount = new HashMap<>();
            Map<String, Integer> trxCountMap = new HashMap<>();
            Map<String, Double> groupMapBuyingPrice = new HashMap<>();
            for (CashTransactionDto cashDto : searchedCashList
                 ) {
                if(cashDto.transactionAmount>0){
                    // Logic for income
                    if(groupMapPositive.containsKey(cashDto.brickInstitutionId.toString())){
                        groupMapPositive.put(cashDto.brickInstitutionId.toString(),groupMapPositive.get(cashDto.brickInstitutionId.toString())+cashDto.transactionAmount);
                        trxCountMap.put(cashDto.brickInstitutionId.toString(),trxCountMap.get(cashDto.brickInstitutionId.toString())+1);
                    }else {
                        groupMapPositive.put(cashDto.brickInstitutionId.toString(), cashDto.transactionAmount);
                        groupHasMoneyFlowAmount.put(cashDto.brickInstitutionId.toString(), true);
                        trxCountMap.put(cashDto.brickInstitutionId.toString(), 1);
                    }
                    //Logic for buying price
                    if (groupMapBuyingPrice.containsKey(cashDto.brickInstitutionId.toString())){
                        groupMapBuyingPrice.put(cashDto.brickInstitutionId.toString(),groupMapBuyingPrice.get(cashDto.brickInstitutionId.toString())+cashDto.buyingPrice);
                    }else{
                        groupMapBuyingPrice.put(cashDto.brickInstitutionId.toString(),cashDto.buyingPrice);
                    }
                }else{
                    // Logic for Expense
                    if(groupMapNegative.containsKey(cashDto.brickInstitutionId.toString())){
                        groupMapNegative.put(cashDto.brickInstitutionId.toString(),groupMapNegative.get(cashDto.brickInstitutionId.toString())+cashDto.transactionAmount);
                        trxCountMap.put(cashDto.brickInstitutionId.toString(),trxCountMap.get(cashDto.brickInstitutionId.toString())+1);
                    }else{
                        groupMapNegative.put(cashDto.brickInstitutionId.toString(), cashDto.transactionAmount);
                        groupHasMoneyFlowAmount.put(cashDto.brickInstitutionId.toString(),true);
                        trxCountMap.put(cashDto.brickInstitutionId.toString(),1);
                    }
                }

            }

            for (CashTransactionDto cashDto:
                    searchedCashList) {
                if (groupHasMoneyFlowAmount.get(cashDto.brickInstitutionId.toString())) {
                    String negativeAmount = groupMapNegative.get(cashDto.brickInstitutionId.toString()) == null
                            ? "0"
                            : String.valueOf(groupMapNegative.get(cashDto.brickInstitutionId.toString()));
                    String positiveAmount = groupMapPositive.get(cashDto.brickInstitutionId.toString()) == null
                            ? "0"
                            : String.valueOf(groupMapPositive.get(cashDto.brickInstitutionId.toString()));
                    String buyingPriceAmount = groupMapBuyingPrice.get(cashDto.brickInstitutionId.toString()) == null
                            ? "0"
                            : String.valueOf(groupMapBuyingPrice.get(cashDto.brickInstitutionId.toString()));
                    DailySummary dailySummary = new DailySummary("-",
                            negativeAmount, positiveAmount, buyingPriceAmount,cashDto.brickInstitutionId.toString(), cashDto.type);
                    if(trxCountMap.containsKey(cashDto.brickInstitutionId.toString())){
                        dailySummary.trxCount = trxCountMap.get(cashDto.brickInstitutionId.toString());
                    }
                    dataHolderList.add(new DataHolder.CategoryRowHolder(dailySummary));
                    groupHasMoneyFlowAmount.put(cashDto.brickInstitutionId.toString(), false);
                }
            }
            sortCashListForCat(dataHolderList, sortOrder);

        }else if (Utility.isEmptyString(searchQuery) && trxCount == 0) {
            dataHolderList.add(new TutorialVideoDataHolder());
        }else if(!Utility.isEmptyString(startDate) || !Utility.isEmptyString(endDate)) {
            if(Utility.isEmptyString(searchQuery))dataHolderList.add(new DataHolder.NoFilterResultRowHolder());
        }
        bookSummaryModel.setValue(new BookSummaryModel(cashList));
        return new Pair<>(dataHolderList,cashTransactionDtoList.size());
    }


    /**
     * Rebuilds the list screen's rows for the current state, fetching the range from the
     * repository on every call. typeFilter 4 hands that list to refreshDateFilter. Any other
     * typeFilter builds category summaries from cashList, the paged snapshot, after the sign
     * filter, sort and search. The rows end with a LastRowHolder when something matched, or are a
     * single empty-state row when nothing did. They are returned and published to liveDataMerger.
     */
    public final List<DataHolder> refresh() {
        List<CashTransactionDto> cashTransactionDtoList = cashRepository.getAllCashTransactionsWithDateRange(User.getBusinessId(), startDate, endDate);
        rangedCash.setValue(cashTransactionDtoList);
        // trxCount becomes the repository's cash-transaction count for the business, which decides
        // the tutorial row.
        trxCount = cashRepository.getCountCashTransaction(User.getBusinessId());
        if(typeFilter == 4) {
            return refreshDateFilter(cashTransactionDtoList);
        } else {
            ArrayList<CashTransactionDto> baseCashList = new ArrayList<>();
            if(cashList != null) baseCashList.addAll(cashList);
            // The sign filter applies only when there is no search text.
            if (Utility.isEmptyString(searchQuery)) {
                baseCashList = getFilteredList(baseCashList);
            }
            // Sorting before aggregation decides which category is met first. Under sort code 0,
            // which sortCashListForCat ignores, this order is the final order of the category
            // rows.
            sortCashList(baseCashList, sortOrder);
            ArrayList<CashTransactionDto> searchedCashList = searchInCashs(baseCashList, searchQuery);
            ArrayList<DataHolder> dataHolderList = new ArrayList<>();
            if (searchedCashList != null && !searchedCashList.isEmpty()) {
                Map<String, Double> groupMapNegative = new HashMap<>();
                Map<String, Double> groupMapPositive = new HashMap<>();
                Map<String, Boolean> groupHasMoneyFlowAmount = new HashMap<>();
                Map<String, Integer> trxCountMap = new HashMap<>();
                Map<String,Double> groupMapBuyingPrice = new HashMap<>();
                for (CashTransactionDto cashDto : searchedCashList
                ) {
                    // typeFilter 5 groups by cashCategoryId with transaction counts and buying
                    // price, as the dashboard does. Other values total by the date-group label
                    // from getGroupId.
                    if(typeFilter == 5) {
                        if (cashDto.transactionAmount > 0) {
                            // Logic for income
                            if (groupMapPositive.containsKey(cashDto.cashCategoryId)) {
                                groupMapPositive.put(cashDto.cashCategoryId, groupMapPositive.get(cashDto.cashCategoryId) + cashDto.transactionAmount);
                                trxCountMap.put(cashDto.cashCategoryId,trxCountMap.get(cashDto.cashCategoryId)+1);
                            } else {
                                groupMapPositive.put(cashDto.cashCategoryId, cashDto.transactionAmount);
                                groupHasMoneyFlowAmount.put(cashDto.cashCategoryId, true);
                                trxCountMap.put(cashDto.cashCategoryId,1);
                            }
                            //Logic for buying price
                            if(groupMapBuyingPrice.containsKey(cashDto.cashCategoryId)){
                                groupMapBuyingPrice.put(cashDto.cashCategoryId,groupMapBuyingPrice.get(cashDto.cashCategoryId)+cashDto.buyingPrice);
                            }else{
                                groupMapBuyingPrice.put(cashDto.cashCategoryId,cashDto.buyingPrice);
                            }
                        } else {
                            // Logic for Expense
                            if (groupMapNegative.containsKey(cashDto.cashCategoryId)) {
                                groupMapNegative.put(cashDto.cashCategoryId, groupMapNegative.get(cashDto.cashCategoryId) + cashDto.transactionAmount);
                                trxCountMap.put(cashDto.cashCategoryId,trxCountMap.get(cashDto.cashCategoryId)+1);
                            } else {
                                groupMapNegative.put(cashDto.cashCategoryId, cashDto.transactionAmount);
                                groupHasMoneyFlowAmount.put(cashDto.cashCategoryId, true);
                                trxCountMap.put(cashDto.cashCategoryId,1);
                            }
                        }
                    }else{
                        String groupId = getGroupId(cashDto);
                        if (cashDto.transactionAmount > 0) {
                            // Logic for income
                            if (groupMapPositive.containsKey(groupId)) {
                                groupMapPositive.put(groupId, groupMapPositive.get(groupId) + cashDto.transactionAmount);
                            } else {
                                groupMapPositive.put(groupId, cashDto.transactionAmount);
                                groupHasMoneyFlowAmount.put(groupId, true);
                            }
                        } else {
                            // Logic for Expense
                            if (groupMapNegative.containsKey(groupId)) {
                                groupMapNegative.put(groupId, groupMapNegative.get(groupId) + cashDto.transactionAmount);
                            } else {
                                groupMapNegative.put(groupId, cashDto.transactionAmount);
                                groupHasMoneyFlowAmount.put(groupId, true);
                            }
                        }
                    }

                }

                for (CashTransactionDto cashDto:
                        searchedCashList) {
                    if(typeFilter == 4) {
                        String groupId = getGroupId(cashDto);
                        if (groupHasMoneyFlowAmount.get(groupId)) {
                            String negativeAmount = groupMapNegative.get(groupId) == null
                                    ? "0"
                                    : String.valueOf(groupMapNegative.get(groupId));
                            String positiveAmount = groupMapPositive.get(groupId) == null
                                    ? "0"
                                    : String.valueOf(groupMapPositive.get(groupId));
                            DailySummary daySummary = new DailySummary(groupId,
                                    negativeAmount, positiveAmount, cashDto.cashCategoryId, cashDto.type);
                            dataHolderList.add(new DataHolder.DayDataHolder(daySummary));
                            groupHasMoneyFlowAmount.put(groupId, false);
                        }
                        CashDataHolder cashDataHolder = new CashDataHolder(cashDto);
                        dataHolderList.add(cashDataHolder);
                    } else {
                        // Each category row shows the total for each side, or "0" when a side is
                        // missing, and is emitted once, at the category's first occurrence.
                        if (groupHasMoneyFlowAmount.get(cashDto.cashCategoryId)) {
                            String negativeAmount = groupMapNegative.get(cashDto.cashCategoryId) == null
                                    ? "0"
                                    : String.valueOf(groupMapNegative.get(cashDto.cashCategoryId));
                            String positiveAmount = groupMapPositive.get(cashDto.cashCategoryId) == null
                                    ? "0"
                                    : String.valueOf(groupMapPositive.get(cashDto.cashCategoryId));
                            String buyingPriceAmount = groupMapBuyingPrice.get(cashDto.cashCategoryId) == null
                                    ? "0"
                                    : String.valueOf(groupMapBuyingPrice.get(cashDto.cashCategoryId));
                            DailySummary dailySummary = new DailySummary(cashDto.categoryName,
                                    negativeAmount, positiveAmount,buyingPriceAmount, cashDto.cashCategoryId, cashDto.type);
                            if(trxCountMap.containsKey(cashDto.cashCategoryId)){
                                dailySummary.trxCount = trxCountMap.get(cashDto.cashCategoryId);
                            }
                            dataHolderList.add(new DataHolder.CategoryRowHolder(dailySummary));
                            groupHasMoneyFlowAmount.put(cashDto.cashCategoryId, false);
                        }
                    }
                }
                if(typeFilter != 4) {
                    sortCashListForCat(dataHolderList, sortOrder);
                }
                // LastRowHolder is appended only when at least one transaction matched, and it
                // closes the list.
                dataHolderList.add(new DataHolder.LastRowHolder());
            }else if (Utility.isEmptyString(searchQuery) && trxCount == 0) {
                dataHolderList.add(new TutorialVideoDataHolder());
            } else if (Utility.isEmptyString(startDate) && Utility.isEmptyString(endDate) || !Utility.isEmptyString(searchQuery)){
                dataHolderList.add(new DataHolder.NoResultRowHolder());
            }else{
                dataHolderList.add(new DataHolder.NoFilterResultRowHolder());
            }
            // This path summarises cashList, whereas refreshDateFilter summarises the list it was
            // given.
            bookSummaryModel.setValue(new BookSummaryModel(cashList));
            liveDataMerger.setValue(dataHolderList);
            return dataHolderList;
        }
    }

    /**
     * Builds the date-grouped view: a DayDataHolder header for each label from getGroupId, then a
     * CashDataHolder per transaction, then a LastRowHolder. Transactions are copied, sign-filtered
     * when there is no search, sorted newest date first and searched before grouping. Groups
     * therefore enter the LinkedHashMap newest first and keep that order unless the sort code is 5
     * to 8. The given list itself is never modified; it only feeds the summary card.
     */
    public final List<DataHolder> refreshDateFilter(List<CashTransactionDto> dbCashList) {
        ArrayList<CashTransactionDto> baseCashList = new ArrayList<>();
        if(dbCashList != null) baseCashList.addAll(dbCashList);
        if (Utility.isEmptyString(searchQuery)) {
            baseCashList = getFilteredList(baseCashList);
        }
        // Maps each group label to its transactions, keeping the order in which groups are first
        // met.
        Map<String, List<CashTransactionDto>> groupMapNegativ = new LinkedHashMap<>();
        sortCashList(baseCashList, 0);
        ArrayList<CashTransactionDto> searchedCashList = searchInCashs(baseCashList, searchQuery);
        ArrayList<DataHolder> dataHolderList = new ArrayList<>();
        if (searchedCashList != null && !searchedCashList.isEmpty()) {
            Map<String, Double> groupMapNegative = new HashMap<>();
            Map<String, Double> groupMapPositive = new HashMap<>();
            Map<String, Boolean> groupHasMoneyFlowAmount = new HashMap<>();
            for (CashTransactionDto cashDto : searchedCashList
            ) {
                // Null entries are skipped here, so they never reach the group map or the rows.
                if(cashDto == null) continue;

                String groupId = getGroupId(cashDto);

                // Both totals start at 0.0 for each new group. Every header therefore has both
                // values, and a side with no transactions shows "0.0".
                if(!groupMapNegative.containsKey(groupId)){
                    groupMapNegative.put(groupId,0.00);
                    groupHasMoneyFlowAmount.put(groupId,true);
                }
                if(!groupMapPositive.containsKey(groupId)){
                    groupMapPositive.put(groupId,0.00);
                    groupHasMoneyFlowAmount.put(groupId,true);
                }

                if (cashDto.transactionAmount > 0) {
                    // Logic for income
                    if (groupMapPositive.containsKey(groupId)) {
                        groupMapPositive.put(groupId, groupMapPositive.get(groupId) + cashDto.transactionAmount);
                    } else {
                        groupMapPositive.put(groupId, cashDto.transactionAmount);
                        groupHasMoneyFlowAmount.put(groupId, true);
                    }
                    // An income's buyingPrice is subtracted from the group's negative total, so
                    // that total holds expenses plus buying prices. Example: +100 with buying
                    // price 60 and -30 in one group give positive 100.0 and negative -90.0.
                    if(cashDto.buyingPrice > 0) {
                        if (groupMapNegative.containsKey(groupId)) {
                            groupMapNegative.put(groupId, groupMapNegative.get(groupId) - cashDto.buyingPrice);
                        } else {
                            groupMapNegative.put(groupId, cashDto.buyingPrice);
                            groupHasMoneyFlowAmount.put(groupId, true);
                        }
                    }
                } else {
                    // Logic for Expense
                    if (groupMapNegative.containsKey(groupId)) {
                        groupMapNegative.put(groupId, groupMapNegative.get(groupId) + cashDto.transactionAmount);
                    } else {
                        groupMapNegative.put(groupId, cashDto.transactionAmount);
                        groupHasMoneyFlowAmount.put(groupId, true);
                    }
                }

                // Creates the group's list on first sight. Transactions are appended in the
                // date-sorted, searched order.
                if(groupMapNegativ.get(groupId) == null) {
                    groupMapNegativ.put(groupId, new ArrayList<>());
                }
                groupMapNegativ.get(groupId).add(cashDto);
            }

            // Codes 5 and 6 reorder whole groups by their negative totals, and codes 7 and 8 by
            // their positive totals. Code 5 puts the most negative first, 6 the closest to zero, 7
            // the largest income and 8 the smallest income. Other codes keep the newest group
            // first.
            if (sortOrder == 5 || sortOrder == 6) {
                groupMapNegativ = sortedMap(sortByComparator(groupMapNegative, sortOrder),groupMapNegativ);
            }else if(sortOrder == 7 || sortOrder == 8){
                groupMapNegativ = sortedMap(sortByComparator(groupMapPositive, sortOrder),groupMapNegativ);
            }

            // Within each group, code 0 orders transactions by latest updatedAt, and every other
            // code applies sortCashList to that group's list alone.
            for(Map.Entry<String, List<CashTransactionDto>> cashDto : groupMapNegativ.entrySet()) {
                if(sortOrder == 0) {
                    sortCashListByDate(cashDto.getValue(), sortOrder);
                }else {
                    sortCashList(cashDto.getValue(), sortOrder);
                }
                for (CashTransactionDto dto : cashDto.getValue()) {
                    String groupId = getGroupId(dto);
                    // The header is emitted once, before the first transaction of its group,
                    // because the flag is cleared right after.
                    if (groupHasMoneyFlowAmount.get(groupId)) {
                        String negativeAmount = groupMapNegative.get(groupId) == null
                                ? "0"
                                : String.valueOf(groupMapNegative.get(groupId));
                        String positiveAmount = groupMapPositive.get(groupId) == null
                                ? "0"
                                : String.valueOf(groupMapPositive.get(groupId));
                        DailySummary daySummary = new DailySummary(groupId,
                                negativeAmount, positiveAmount, dto.cashCategoryId, dto.type);
                        dataHolderList.add(new DataHolder.DayDataHolder(daySummary));
                        groupHasMoneyFlowAmount.put(groupId, false);
                    }
                    CashDataHolder cashDataHolder = new CashDataHolder(dto);
                    dataHolderList.add(cashDataHolder);
                }
            }

            dataHolderList.add(new DataHolder.LastRowHolder());
        } else if (Utility.isEmptyString(searchQuery) && trxCount == 0) {
            dataHolderList.add(new TutorialVideoDataHolder());
        } else if (Utility.isEmptyString(startDate) && Utility.isEmptyString(endDate) || !Utility.isEmptyString(searchQuery)){
            dataHolderList.add(new DataHolder.NoResultRowHolder());
        }else{
            dataHolderList.add(new DataHolder.NoFilterResultRowHolder());
        }
        // The summary uses dbCashList as received, before filtering and search.
        bookSummaryModel.setValue(new BookSummaryModel(dbCashList));
        liveDataMerger.setValue(dataHolderList);
        return dataHolderList;
    }

    /**
     * Returns a LinkedHashMap with the same entries ordered by value: ascending for codes 5 and 8
     * and for any unlisted code, descending for 6 and 7. Example with code 7: {a=50, b=200, c=10}
     * becomes b, a, c. Collections.sort is stable, so ties keep the input map's iteration order,
     * which for a HashMap is unspecified.
     */
    private static Map<String, Double> sortByComparator(Map<String, Double> unsortMap, int order)
    {
        List<Map.Entry<String, Double>> list = new LinkedList<>(unsortMap.entrySet());

        Collections.sort(list, (entry1, entry2) -> {
            if (order == 5 || order == 8) {
                return (entry1.getValue()).compareTo(entry2.getValue());
            } else if (order == 7 || order == 6) {
                return (entry2.getValue()).compareTo(entry1.getValue());
            }
            return (entry1.getValue()).compareTo(entry2.getValue());
        });

        Map<String, Double> sortedMap = new LinkedHashMap<>();
        for (Map.Entry<String, Double> entry : list)
        {
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }

    /**
     * Rebuilds twoMap with its keys in oneMap's order. In refreshDateFilter, both maps are filled
     * from the same group labels, so every key finds its list.
     */
    private LinkedHashMap<String, List<CashTransactionDto>> sortedMap(Map<String, Double> oneMap, Map<String, List<CashTransactionDto>> twoMap){
        LinkedHashMap<String, List<CashTransactionDto>> resultMap = new LinkedHashMap<>();

        for(Map.Entry<String, Double> entry : oneMap.entrySet()) {
            resultMap.put(entry.getKey(),twoMap.get(entry.getKey()));
        }

        return resultMap;
    }


    /**
     * Stores the view selector (4 for date groups, 5 for categories) and returns the rebuilt rows.
     */
    public final List<DataHolder> setTypeFilter(int filter) {
        typeFilter = filter;
        return refresh();
    }

    /**
     * The cache is cleared first because group labels depend on transactionFilter. Stale labels
     * would otherwise mix day, week and month groupings.
     */
    public final List<DataHolder> setTransactionFilter(int filter) {
        transactionFilter = filter;
        groupIdCache.clear();
        return refresh();
    }

    /**
     * With no search text or no transactions, it zeroes the summary card and returns the input
     * list as is. If a keyword from an earlier search is still stored, it also logs one
     * search_performed event with that keyword and then clears it, so the event fires once after a
     * search ends. With search text, it stores the text and returns a new list of the transactions
     * whose customer name, category name, description or amount text contains it, ignoring case.
     */
    private ArrayList<CashTransactionDto> searchInCashs(ArrayList<CashTransactionDto> temp, String searchQuery) {
        if (temp == null || temp.isEmpty() || Utility.isEmptyString(searchQuery)) {
            bookSummaryModel.setValue(new BookSummaryModel(0.0, 0.0));
            String searchKeyword = FeaturePrefManager.getInstance().preferences.getString("transaksi_search_keyword", "");
            if (!Utility.isEmptyString(searchKeyword)) {
                AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
                propBuilder.putValue("entry_point", "transaksi_home_page");
                propBuilder.putValue("search_keyword", FeaturePrefManager.getInstance().preferences.getString("transaksi_search_keyword", ""));
                AppAnalytics.logEventWithProps("search_performed", propBuilder, true, true);

                SharedPreferences.Editor editor = FeaturePrefManager.getInstance().editor;
                editor.putString("transaksi_search_keyword", "");
                editor.apply();
            }
        } else {
            SharedPreferences.Editor editor = FeaturePrefManager.getInstance().editor;
            editor.putString("transaksi_search_keyword", searchQuery);
            editor.apply();

            ArrayList<CashTransactionDto> searchedList = new ArrayList<>();
            for (CashTransactionDto trans : temp) {
                // The continue keeps a transaction whose customer name matched from being added a
                // second time by the checks below.
                if (trans.getCustomerName() != null && isMatchingSearchStr(trans.getCustomerName(), searchQuery)) {
                    searchedList.add(trans);
                    continue;
                }
                if (isMatchingSearchStr(trans.categoryName, searchQuery) ||
                        isMatchingSearchStr(trans.transactionDescription, searchQuery) ||
                        isMatchingSearchStr(String.valueOf(trans.transactionAmount), searchQuery)) {
                    searchedList.add(trans);
                }
            }
            return searchedList;
        }
        return temp;
    }

    /**
     * Case-insensitive substring test that lowercases with the default locale. Fields that
     * Utility.isEmptyString reports empty never match.
     */
    private boolean isMatchingSearchStr(String fieldValue, String searchQuery) {
        if (!Utility.isEmptyString(fieldValue)) {
            return fieldValue.toLowerCase().contains(searchQuery.toLowerCase());
        }
        return false;
    }

    /**
     * Returns the group label for the transaction's date, computing and caching it on first use.
     * Because of the containsKey check, a date cached with a null label is not recomputed.
     * Transactions on the same date share a label until the cache is cleared.
     */
    private String getGroupId(CashTransactionDto dto) {
        String groupId = groupIdCache.get(dto.getTransactionDate());
        if (groupId == null && !groupIdCache.containsKey(dto.getTransactionDate())) {
            groupId = computeGroupId(dto);
            groupIdCache.put(dto.getTransactionDate(), groupId);
        }
        return groupId;
    }

    /**
     * Builds the period label used to group rows. transactionFilter 0 gives the day with
     * Indonesian month names; the Locale constructor lowercases the language and uppercases the
     * country, giving id_ID. 1 gives the Monday-to-Sunday week as two dd MMM dates in US English.
     * Any other value gives the Indonesian month and year. A date that fails to parse becomes its
     * own raw label.
     */
    private String computeGroupId(CashTransactionDto dto) {
        String groupId;
        if (transactionFilter == 0) {
            try {
                LocalDate transactionDate = LocalDate.parse(dto.getTransactionDate());
                DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd MMM yyyy")
                        .withLocale(new Locale("ID", "id"));
                groupId = transactionDate.format(dtf);
            } catch (Exception e) {
                e.printStackTrace();
                groupId = dto.getTransactionDate();
            }
        } else if (transactionFilter == 1) {
            try {
                String dateString = dto.getTransactionDate();
                Date date;
                int weekNum = -1;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // ParseException from this first parse reaches the outer catch. The repeated parse
                // below feeds the Calendar, and if it fails, weekNum stays -1 and the raw string
                // is used.
                date = sdf.parse(dateString);
                try {
                    sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    date = sdf.parse(dateString);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    // Week numbering follows the default Calendar's locale rules for the first day
                    // of the week and minimal days.
                    weekNum = cal.get(Calendar.WEEK_OF_YEAR);
                } catch (Exception e) {
                    // ignored
                }
                if (weekNum < 0) {
                    groupId = dateString;

                } else {
                    // Label the week from its Monday to the following Sunday
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    // A Sunday is mapped to the Monday before it. Where weeks start on Sunday, a
                    // Sunday opens week N, so stepping back to week N - 1 lands on the Monday six
                    // days earlier, and the Sunday closes that range instead of opening a new one.
                    if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        cal.setWeekDate(cal.getWeekYear(), weekNum - 1, Calendar.MONDAY);
                    } else {
                        cal.setWeekDate(cal.getWeekYear(), weekNum, Calendar.MONDAY);
                    }
                    // The day is set to Monday again, and adding six days gives the Sunday that
                    // ends the label.
                    cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                    Date startDate = cal.getTime();
                    cal.add(Calendar.DATE, 6);
                    Date endDate = cal.getTime();
                    sdf = new SimpleDateFormat("dd MMM", Locale.US);
                    groupId = sdf.format(startDate) + " - " + sdf.format(endDate);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                groupId = dto.getTransactionDate();
            }
        } else {
            try {
                LocalDate transactionDate = LocalDate.parse(dto.getTransactionDate());
                DateTimeFormatter dtf = DateTimeFormatter.ofPattern("MMMM yyyy")
                        .withLocale(new Locale("ID", "id"));
                groupId = transactionDate.format(dtf);
            } catch (Exception e) {
                e.printStackTrace();
                groupId = dto.getTransactionDate();
            }
        }
        return groupId;
    }

    /**
     * transactionFilter 7 keeps only amounts below zero and 8 only amounts above zero;
     * Double.compare drops zero amounts from both. Any other value returns the given list itself,
     * not a copy, and a null list becomes an empty one.
     */
    private ArrayList<CashTransactionDto> getFilteredList(ArrayList<CashTransactionDto> tempList) {
        if (tempList == null) {
            return new ArrayList<>();
        }
        ArrayList<CashTransactionDto> filteredList = new ArrayList<>();
        if (transactionFilter == 7) {
            for (CashTransactionDto cash : tempList) {
                if (Double.compare(cash.getTransactionAmount(), 0) < 0) {
                    filteredList.add(cash);
                }
            }
            return filteredList;
        } else if (transactionFilter == 8) {
            for (CashTransactionDto cash : tempList) {
                if (Double.compare(cash.getTransactionAmount(), 0) > 0) {
                    filteredList.add(cash);
                }
            }
            return filteredList;
        } else {
            return tempList;
        }
    }

    /**
     * Stores the search text and returns the rebuilt rows; searchInCashs also persists non-empty
     * text for the analytics event.
     */
    public final List<DataHolder> setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
        return refresh();
    }

    /**
     * Stores the sort code and returns the rebuilt rows.
     */
    public final List<DataHolder> setSortOrder(int sortBy) {
        sortOrder = sortBy;
        return refresh();
    }

    /**
     * Acts only when the range is non-null and differs from the stored bounds; otherwise it
     * returns null, which callers must handle. The old paged source is removed before the new one
     * is added, so cashVal and cashList follow only the new range.
     */
    public final List<DataHolder> setDateRange(DateRange dateRange) {
        if(dateRange != null && (!startDate.equals(dateRange.getStartDate()) || !endDate.equals(dateRange.getEndDate()))) {
            startDate = dateRange.getStartDate();
            endDate = dateRange.getEndDate();
            cashVal.removeSource(rangedCashList);
            rangedCashList = new LivePagedListBuilder<>(cashRepository.getAllCashTransactionsWithDateRangePaging(User.getBusinessId(),startDate,endDate), CASH_LIST_PAGING_CONFIG).build();
            cashVal.addSource(rangedCashList, cash -> {
                cashList = cash;
                cashVal.setValue(cash);
            });

            trxCount = cashRepository.getCountCashTransaction(User.getBusinessId());
            return refresh();
        }
        return null;
    }

    /**
     * These count and amount queries go straight to TransactionRepository for the current business
     * on the calling thread. They ignore the view model's search, filter and date state.
     */
    public int getIncomeTrxCountWithIdByDate(String categoryId, String startDate, String endDate){
        return TransactionRepository.getInstance(getApplication()).countIncomeTransactionWithIdByDate(User.getBusinessId(),categoryId,startDate,endDate);
    }

    public int getExpenseTrxCountWithIdByDate(String categoryId, String startDate, String endDate){
        return TransactionRepository.getInstance(getApplication()).countExpenseTransactionWithIdByDate(User.getBusinessId(),categoryId,startDate,endDate);
    }

    public double getCategoryAmountByDate(String categoryId, String startDate, String endDate){
        return TransactionRepository.getInstance(getApplication()).getCategoryAmountByDate(User.getBusinessId(),categoryId,startDate,endDate);
    }

    public final LiveData<List<DataHolder>> getDataHolderList() {
        return liveDataMerger;
    }

    public final MutableLiveData<BookSummaryModel> getBookSummaryModel() {
        return bookSummaryModel;
    }

    public final List<CashTransactionDto> getCashList() {
        return cashList;
    }

    public final LiveData<Integer> getTrxCountLiveData() {
        return trxCountLiveData;
    }

    public final LiveData<BookEntity> getBusinessLiveData() {
        return businessLiveData;
    }

    /**
     * Category lists for a period are fetched from the repository on every call, independent of
     * searchQuery and transactionFilter.
     */
    public ArrayList<CashCategoryEntity> getAllIncomeCategories(String startDate, String endDate){
        return TransactionRepository.getInstance(getApplication()).getAllIncomeCategories(User.getBusinessId(), startDate, endDate);
    }

    public ArrayList<CashCategoryEntity> getAllExpenseCategories(String startDate, String endDate){
        return TransactionRepository.getInstance(getApplication()).getAllExpenseCategories(User.getBusinessId(), startDate, endDate);
    }

    public int getAllIncomeTrxCount() {
        return allIncomeTrxCount;
    }

    public int getAllExpenseTrxCount() {
        return allExpenseTrxCount;
    }

    public int getAllIncomeTrxCountWithProductByDate(String transactionDateStart, String transactionDateEnd){
        return TransactionRepository.getInstance(getApplication()).getAllIncomeTrxCountWithProductByDate(User.getBusinessId(),transactionDateStart,transactionDateEnd);
    }

    public int getAllExpenseTrxCountWithProductByDate(String transactionDateStart, String transactionDateEnd){
        return TransactionRepository.getInstance(getApplication()).getAllExpenseTrxCountWithProductByDate(User.getBusinessId(),transactionDateStart,transactionDateEnd);
    }

    /**
     * Returns DTO2's name compared with DTO1's, ignoring case, and puts a null name before any
     * non-null one. sortCashListForCat passes its arguments swapped, which makes the order A to Z.
     */
    private int compareCategoriesByNameDesc(DataHolder.CategoryRowHolder DTO1, DataHolder.CategoryRowHolder DTO2) {
        String secondDate =  DTO1.getName();
        String firstDate =  DTO2.getName();
        if (secondDate != null &&
                firstDate != null) {
            return firstDate.toLowerCase().compareTo(secondDate.toLowerCase());
        }
        return (firstDate == null ? 0 : 1) - (secondDate == null ? 0 : 1);
    }

    /**
     * Net is |income| - |expense| parsed from the row's strings, so "500.0" in and "-200.0" out
     * give 300. Returns 1 when DTO1's net is larger; with the swapped call, the largest net comes
     * first.
     */
    private int compareCategoriesByNetDesc(DataHolder.CategoryRowHolder DTO1, DataHolder.CategoryRowHolder DTO2) {
        Double secondNetValue = Math.abs(Double.parseDouble(DTO1.getIncome()))-Math.abs(Double.parseDouble(DTO1.getExpense()));
        Double firstNetValue = Math.abs(Double.parseDouble(DTO2.getIncome()))-Math.abs(Double.parseDouble(DTO2.getExpense()));
        return secondNetValue.compareTo(firstNetValue) > 0 ? 1 : (secondNetValue.equals(firstNetValue) ? 0 : -1);
    }

    /**
     * Returns 1 when DTO1's net is smaller; with the swapped call, the smallest net comes first.
     */
    private int compareCategoriesByNetAsc(DataHolder.CategoryRowHolder DTO1, DataHolder.CategoryRowHolder DTO2) {
        Double secondNetValue = Math.abs(Double.parseDouble(DTO1.getIncome()))-Math.abs(Double.parseDouble(DTO1.getExpense()));
        Double firstNetValue = Math.abs(Double.parseDouble(DTO2.getIncome()))-Math.abs(Double.parseDouble(DTO2.getExpense()));
        return secondNetValue.compareTo(firstNetValue) < 0 ? 1 : (secondNetValue.equals(firstNetValue) ? 0 : -1);
    }

    /**
     * Expense surplus is |expense| - |income|, e.g. 400 out and 100 in give 300. Returns 1 when
     * DTO1's surplus is larger, so the swapped call puts the largest surplus first.
     */
    private int compareCategoriesByExpenseSurplusDesc(DataHolder.CategoryRowHolder DTO1, DataHolder.CategoryRowHolder DTO2) {
        Double secondDate = Math.abs(Double.parseDouble(DTO1.getExpense()))-Math.abs(Double.parseDouble(DTO1.getIncome()));
        Double firstDate = Math.abs(Double.parseDouble(DTO2.getExpense()))-Math.abs(Double.parseDouble(DTO2.getIncome()));
        return secondDate.compareTo(firstDate) > 0 ? 1 : (secondDate.equals(firstDate) ? 0 : -1);
    }

    /**
     * Returns 1 when DTO1's surplus is smaller, so the swapped call puts the smallest surplus
     * first. Double.parseDouble throws NumberFormatException on a non-numeric income or expense
     * string, which aborts the sort.
     */
    private int compareCategoriesByExpenseSurplusAsc(DataHolder.CategoryRowHolder DTO1, DataHolder.CategoryRowHolder DTO2) {
        Double secondCashFlowSurplus = Math.abs(Double.parseDouble(DTO1.getExpense()))-Math.abs(Double.parseDouble(DTO1.getIncome()));
        Double firstCashFlowSurplus = Math.abs(Double.parseDouble(DTO2.getExpense()))-Math.abs(Double.parseDouble(DTO2.getIncome()));
        return secondCashFlowSurplus.compareTo(firstCashFlowSurplus) < 0 ? 1 : (secondCashFlowSurplus.equals(firstCashFlowSurplus) ? 0 : -1);
    }
}
