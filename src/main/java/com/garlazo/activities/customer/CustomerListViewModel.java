/*
 * Builds the rows of the customer list screen from the current business's customers and publishes
 * them through one LiveData. Each repository emission is stored in customerList and passed to
 * convertToViewObject, which copies it, applies the balance filter unless a search is active,
 * sorts, searches, wraps the result in DataHolder rows and recomputes the in/out totals. The
 * search, filter and sort setters each rerun that pipeline at once, so they must be called on the
 * main thread like the repository callback, because the result goes out through setValue. Sort and
 * filter start from values stored in FeaturePrefManager.
 */
package com.garlazo.activities.customer;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.activities.customer.adapter.dataholder.CustomerDataHolder;
import com.garlazo.activities.customer.adapter.dataholder.TutorialVideoDataHolder;
import com.garlazo.activities.customer.sort.SortOrder;
import com.garlazo.activities.customer.sort.comparator.CustomerBalanceComparator;
import com.garlazo.activities.customer.sort.comparator.CustomerDueDateComparator;
import com.garlazo.activities.customer.sort.comparator.CustomerFreshnessComparator;
import com.garlazo.activities.customer.sort.comparator.CustomerNameComparator;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.dto.BookSummaryModel;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.session.User;
import com.garlazo.utils.DateTimeUtils;
import com.garlazo.utils.ListUtils;
import com.garlazo.utils.Utility;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public final class CustomerListViewModel extends AndroidViewModel {

    /**
     * Sole output the screen observes; each rebuild replaces its value as a whole, and its one
     * source is the customer query added in the constructor.
     */
    private MediatorLiveData<List<DataHolder>> liveDataMerger = new MediatorLiveData<>();

    FeaturePrefManager featureManager = FeaturePrefManager.getInstance();

    /**
     * Read once at construction, 0 when unset; applySelectedSortOrder handles codes 0 to 5 and
     * leaves any other code in loading order.
     */
    private int sortOrder = featureManager.preferences.getInt("CST_SORT_ORDER", 0);

    /**
     * Null until setSearchQuery is called; null and empty both mean no search.
     */
    private String searchQuery;

    /**
     * Codes as matched in isMatchingSelectedFilter: 0 keeps everyone, 1 negative balance, 2
     * positive, 3 zero, 4 due today, 5 overdue; any other code also keeps everyone.
     */
    private int balanceFilter = featureManager.getSelectedFilter();

    private static final int MAX_CUSTOMER_LIST_SIZE = 2000;

    private List<CustomerEntity> customerList;

    private BookSummaryModel bookSummaryModel;

    private LiveData<Integer> trxCount;

    private LiveData<Integer> utangCount;

    private LiveData<BookEntity> businessLiveData;

    @Inject
    public CustomerListViewModel(Application application) {
        super(application);
        // The business id is read once here, so this source and the count sources below stay bound
        // to the business active when the view model was created.
        businessLiveData =
            BusinessRepository.getInstance(getApplication()).getBusinessById(User.getBusinessId());

        // MediatorLiveData listens to this query only while liveDataMerger has an active observer,
        // and the rows are rebuilt on each emission during that time.
        liveDataMerger.addSource(CustomerRepository.getInstance(getApplication())
                .getCustomersByBusiness(User.getBusinessId(), MAX_CUSTOMER_LIST_SIZE), new Observer<List<CustomerEntity>>() {
            @Override
            public void onChanged(List<CustomerEntity> customers) {
                customerList = customers;
                convertToViewObject();
            }
        });

        trxCount = TransactionRepository.getInstance(getApplication()).getTransactionCountLiveData(User.getBusinessId());
        utangCount = TransactionRepository.getInstance(getApplication()).getUtangCountLiveData(User.getBusinessId());
    }

    /**
     * With no search it returns the given list itself; otherwise it returns a new list of
     * customers whose name, phone, address or balance text contains the query, ignoring case. The
     * early branch also runs for a null or empty list, so there a stored keyword is logged and
     * cleared even when a query is set.
     */
    private ArrayList<CustomerEntity> applySearchStr(ArrayList<CustomerEntity> originalList, String searchStr) {
        if (originalList == null || originalList.isEmpty() || Utility.isEmptyString(searchStr)){
            // A search has just been cleared: report the last keyword once, then forget it
            if ( !Utility.isEmptyString(FeaturePrefManager.getInstance().preferences.getString("utang_search_keyword", ""))){
                AppAnalytics.logEventWithProps("search_performed",
                        AnalyticsHelper.propsOf("entry_point", "utang_home_page",
                                "search_keyword", FeaturePrefManager.getInstance().preferences.getString("utang_search_keyword","")),true,true);

                FeaturePrefManager.getInstance().editor.putString("utang_search_keyword", "").apply();
            }
            return originalList;
        }

        // Written on every rebuild that has a query, so the keyword reported later is the last one
        // in effect before the search was cleared.
        FeaturePrefManager.getInstance().editor.putString("utang_search_keyword", searchStr).apply();

        ArrayList<CustomerEntity> searchedList = new ArrayList<>();
        for (CustomerEntity beanObj : originalList) {
            // Balance is matched as String.valueOf(double): 1500 becomes "1500.0", which matches
            // "1500" and also "0.0".
            if (isMatchingSearchStr(beanObj.name, searchStr) ||
                    isMatchingSearchStr(beanObj.phone, searchStr) ||
                    isMatchingSearchStr(beanObj.address, searchStr) ||
                    isMatchingSearchStr(String.valueOf(beanObj.balance), searchStr)) {
                searchedList.add(beanObj);
            }
        }
        return searchedList;
    }

    /**
     * Returns a new empty list for null input and the very same instance for code 0; other codes
     * build a new list of matching customers in their original order.
     */
    private ArrayList<CustomerEntity> applySelectedFilter(ArrayList<CustomerEntity> originalList) {
        ArrayList<CustomerEntity> filteredList = new ArrayList<>();
        if (originalList == null)
            return filteredList;

        if (balanceFilter == 0) {
            filteredList = originalList;
        } else {
            for (CustomerEntity beanObj : originalList) {
                if (isMatchingSelectedFilter(beanObj))
                    filteredList.add(beanObj);
            }
        }

        return filteredList;
    }

    /**
     * Sorts in place, so callers must pass a list they own; null or empty lists are left as they
     * are.
     */
    private void applySelectedSortOrder(List<? extends CustomerEntity> originalList) {
        if (ListUtils.isEmptyList(originalList)) {
            return;
        }

        // Codes: 0 freshness descending, 1 name ascending, 2 name descending, 3 balance
        // descending, 4 balance ascending, 5 due date ascending.
        if (sortOrder == 0) {
            Collections.sort(originalList, new CustomerFreshnessComparator(SortOrder.DESC));
        } else if (sortOrder == 4) {
            Collections.sort(originalList, new CustomerBalanceComparator(SortOrder.ASC));
        } else if (sortOrder == 3) {
            Collections.sort(originalList, new CustomerBalanceComparator(SortOrder.DESC));
        } else if (sortOrder == 1) {
            Collections.sort(originalList, new CustomerNameComparator(SortOrder.ASC));
        } else if (sortOrder == 2) {
            Collections.sort(originalList, new CustomerNameComparator(SortOrder.DESC));
        } else if (sortOrder == 5) {
            Collections.sort(originalList, CustomerDueDateComparator.init(SortOrder.ASC));
        }
    }

    /**
     * Null or empty fields never match; both sides are lowercased with the default locale before
     * the substring test.
     */
    private boolean isMatchingSearchStr(String stringToSearch, String searchStr) {
        if (Utility.isEmptyString(stringToSearch))
            return false;

        return stringToSearch.toLowerCase().contains(searchStr.toLowerCase());
    }

    private boolean isMatchingSelectedFilter(CustomerEntity beanObj) {
        boolean isMatchingFilter = false;
        String dueDate = beanObj.dueDate;
        double balance = beanObj.balance;
        if (this.balanceFilter == 1) {
            // Double.compare orders -0.0 below 0.0, so a balance of -0.0 counts as negative here
            // and also passes code 3, whose == test treats it as zero.
            if (Double.compare(balance, 0) < 0) {
                isMatchingFilter = true;
            }
        } else if (this.balanceFilter == 2) {
            if (Double.compare(balance, 0) > 0) {
                isMatchingFilter = true;
            }
        } else if (this.balanceFilter == 3) {
            if (beanObj.balance == 0) {
                isMatchingFilter = true;
            }
        }else if (this.balanceFilter == 5) {
            // Overdue means a due date strictly before today once both are parsed with
            // parseDateYmd; customers without a due date never match codes 4 or 5.
            if (dueDate != null && DateTimeUtils.parseDateYmd(dueDate).before(DateTimeUtils.parseDateYmd(DateTimeUtils.getTodayDate())))
                isMatchingFilter = true;;
        }else if (this.balanceFilter == 4) {
            // An exact string match, so dueDate must be stored in the same format getTodayDate
            // returns.
            if (dueDate != null && dueDate.equals(DateTimeUtils.getTodayDate()))
                isMatchingFilter = true;;
        } else {
            isMatchingFilter = true;
        }

        return isMatchingFilter;
    }

    /**
     * Works on a copy of customerList, so sorting never reorders the repository's list; rows and
     * totals are rebuilt from scratch on every call.
     */
    public void convertToViewObject() {
        ArrayList<CustomerEntity> originalCustomerList = new ArrayList<>();
        BookSummaryModel bookSummaryModel = new BookSummaryModel();

        if (customerList != null) {
            originalCustomerList.addAll(customerList);
        }

        ArrayList<CustomerEntity> filteredList = applySelectedFilter(originalCustomerList);
        // A search runs over all customers, ignoring the balance filter
        ArrayList<CustomerEntity> listToShow;
        if (Utility.isEmptyString(searchQuery)) {
            listToShow = filteredList;
        } else {
            listToShow = originalCustomerList;
        }

        // Sorting before the search is enough, because applySearchStr keeps the order of its
        // input.
        applySelectedSortOrder(listToShow);
        listToShow = applySearchStr(listToShow, searchQuery);

        ArrayList<DataHolder> data = new ArrayList<>();
        // An empty result shows the tutorial row only when the filter code is 0 and no search is
        // set; otherwise it shows a no-result row. A non-empty result always ends with a
        // LastRowHolder.
        if (ListUtils.isEmptyArrayList(listToShow)) {
            if ((balanceFilter == 0) && Utility.isEmptyString(searchQuery)) {
                data.add(new TutorialVideoDataHolder());
            } else {
                data.add(new DataHolder.NoResultRowHolder());
            }
        } else {
            for (CustomerEntity beanObj : listToShow) {
                CustomerDataHolder cdh = new CustomerDataHolder(beanObj);
                data.add(cdh);
                // Totals cover only the rows shown, so they follow filter and search; amountOut
                // stays negative and zero balances count toward amountIn. Balances -200, 0 and 500
                // give amountOut -200 and amountIn 500.
                if (beanObj.balance < 0) {
                    bookSummaryModel.amountOut += beanObj.balance;
                } else {
                    bookSummaryModel.amountIn += beanObj.balance;
                }
            }
            data.add(new DataHolder.LastRowHolder());
        }

        // Set before publishing, so an observer that reads getBookSummaryModel in its callback
        // gets the totals for the same rows.
        this.bookSummaryModel = bookSummaryModel;

        liveDataMerger.setValue(data);

    }

    public final List<CustomerEntity> getCustomerList() {
        return customerList;
    }

    public final BookSummaryModel getBookSummaryModel() {
        return bookSummaryModel;
    }

    public final LiveData<List<DataHolder>> getDataHolderList() {
        return liveDataMerger;
    }

    public final void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
        convertToViewObject();
    }

    /**
     * Only the field changes; nothing in this class writes the filter or the sort order back to
     * preferences.
     */
    public final void setBalanceFilter(int balanceFilter) {
        this.balanceFilter = balanceFilter;
        convertToViewObject();
    }
    
    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        convertToViewObject();
    }

    public final LiveData<BookEntity> getBusinessLiveData() {
        return businessLiveData;
    }

    public final LiveData<Integer> getUtangCountLiveData() {
        return utangCount;
    }
}
