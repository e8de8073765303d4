/*
 * Builds the grouped contact list for a customer search screen and publishes it through LiveData
 * events. A search text change resets recommendation paging, updates the add-customer widget,
 * cancels the running search job and starts a new one that refills contactList. The new list holds
 * optional favorites, then either server recommendations (when orderId is set) or user-added
 * customers, then device contacts. Each section is preceded by a marker Contact whose customerId
 * is a ContactRepository separator constant, and contactsToViewHolderList turns those markers into
 * header rows. contactList and contactRowHolderList are shared mutable state across these
 * coroutines, and init sets the search use case and the order id that decides which branch a
 * search takes.
 */
package com.garlazo.contact.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlazo.database.repository.ContactRepository
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.activities.phonebook.model.RowHolder
import com.garlazo.contact.usecases.DeviceAndUserAddedContacts
import com.garlazo.contact.usecases.DeviceContacts
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.favoritecustomer.FavoriteCustomerUseCase
import com.garlazo.payments.data.model.ppob.FavouriteResponse
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.session.User
import com.garlazo.utils.ListUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.orZero
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Injected through Hilt; backgroundDispatcher runs repository and use-case lookups, while every
 * LiveData update uses setValue from viewModelScope coroutines.
 */
@HiltViewModel
class ContactSearchViewModel @Inject constructor(
    private val deviceAndUserAddedContacts: DeviceAndUserAddedContacts,
    val deviceContactUseCase: DeviceContacts,
    private val favoriteCustomerUseCase: FavoriteCustomerUseCase,
    val finproUseCase: FinproUseCase,
    private val backgroundDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Events sent on contactsObserver; one LiveData carries list results, loader toggles and
     * selections, so an observer must branch on the subtype.
     */
    sealed class ContactEvent {
        data class UpdateSelectedCustomer(val contact: Contact, val contactSource: String) :
            ContactEvent()

        data class DeviceContactsLoaded(val contacts: List<Contact>) : ContactEvent()
        /**
         * refreshCache and query travel with the rows, so the observer can tell which search
         * produced them.
         */
        data class DisplayContacts(
            val contactRowHolder: List<RowHolder>,
            val refreshCache: Boolean,
            val query: String
        ) :
            ContactEvent()

        data class ShowLoaderOnSearchFragment(val showLoader: Boolean) : ContactEvent()

        data class ShowLoaderOnSearchResultsFragment(val showLoader: Boolean) : ContactEvent()
    }

    /**
     * Drives the widget that offers to add the typed text as a new customer.
     */
    sealed class AddCustomerEvent {
        object HideCustomerWidget : AddCustomerEvent()
        data class ShowCustomerWidget(val customerName: String) : AddCustomerEvent()
    }

    sealed class OnContactNameInput {
        data class UpdateInputName(val inputName: String) : OnContactNameInput()
    }

    /**
     * Zero-based page index sent to getRecommendations; every search that runs resets it to 0, and
     * a load-more request adds one.
     */
    var recommendationsPageNumber = 0
    private var showFavoriteContact: Boolean = false
    /**
     * Flat list of sections built by a search, with marker entries where headers go. Removing
     * duplicates replaces the instance rather than mutating it, so don't keep a reference to an
     * older list.
     */
    var contactList: ArrayList<ContactListDto> = ArrayList()
    private var favoriteContacts: List<Contact> = listOf()
    var recommendationContacts: List<ContactListDto> = listOf()
    private var userContacts: List<Contact> = listOf()
    var deviceContacts: List<Contact> = listOf()
    /**
     * Rows built from contactList; onContactSelected resolves a tapped position against this list.
     */
    var contactRowHolderList: ArrayList<RowHolder> = ArrayList()
    val contactsMutableObserver = MutableLiveData<ContactEvent>()
    val contactsObserver: LiveData<ContactEvent> get() = contactsMutableObserver

    /**
     * Page size for recommendations, also used to work out how many have already been loaded.
     */
    val recommendationPageCount = 5

    private val addContactMutableObserver = MutableLiveData<AddCustomerEvent>()
    val addContactObserver: LiveData<AddCustomerEvent> get() = addContactMutableObserver

    private val inputContactNameMutableObserver = MutableLiveData<OnContactNameInput>()
    val inputContactNameObserver: LiveData<OnContactNameInput> get() = inputContactNameMutableObserver

    private val businessId: String = User.getBusinessId()

    /**
     * Starts as "&", so the first onSearchTextChange, even with empty text, differs from it and
     * runs.
     */
    var query: String = "&"

    private val favoriteCustomerConfig = RemoteConfigUtils.FavoriteCustomer

    /**
     * Read once at construction from remote config, as are both limits below.
     */
    private val isFavoriteCustomerEnabled: Boolean =
        RemoteConfigUtils.getRemoteConfig().getBoolean("favorite_customer_enabled")

    private val listFavoriteCustomersLimit: Int =
        RemoteConfigUtils.getRemoteConfig()
            .getLong("list_favorite_customers_limit").toInt()

    private val recentCustomersLimit: Int =
        RemoteConfigUtils.getRemoteConfig()
            .getLong("recent_customers_limit").toInt()

    /**
     * Passed to both repository lookups; replaced by init.
     */
    private var searchUseCase: CustomerSearchUseCase = CustomerSearchUseCase.ACCOUNTING

    /**
     * A non-blank value routes searches to server recommendations instead of user-added customers.
     */
    var orderId: String = ""

    /**
     * Handle of the latest search, so a new one can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * Appends the user-added section and then the device section, each with a header marker only
     * when it has entries, then publishes the rows. userContacts is read as the last
     * userAddedContacts call left it, while deviceContacts is reloaded here with the current
     * query.
     */
    fun addPhoneContacts(refreshCache: Boolean) = viewModelScope.launch {
        if (userContacts.isNotEmpty()) {
            contactList.add(
                ContactListDto(
                    Contact(
                        "",
                        "",
                        "",
                        ContactRepository.DUMMY_TITLE_SEPARATOR
                    ), "phonebook_existing_record_user_section"
                )
            )
        }
        contactList.addAll(userContacts.map { ContactListDto(it, "phonebook_existing_record_user_section") })
        if (contactList.isNotEmpty()) {
            // distinct uses ContactListDto equality, dropping exact duplicates and keeping
            // first-occurrence order.
            contactList = ArrayList(contactList.distinct())
        }
        // Suspends until device contacts are reloaded; with an empty businessId the previous
        // deviceContacts are kept.
        deviceContacts(query, refreshCache)
        if (!deviceContacts.isNullOrEmpty()) {
            contactList.add(
                ContactListDto(
                    Contact(
                        "", "", "", ContactRepository.DUMMY_SEPARATOR
                    ), "phonebook_no_rcrds_user_section"
                )
            )
        }
        contactList.addAll(deviceContacts.map { ContactListDto(it, "phonebook_no_rcrds_user_section") })
        if (contactList.isNotEmpty()) {
            contactList = ArrayList(contactList.distinct())
        }
        // The loader is hidden first, so observers see the two loader events before
        // DisplayContacts.
        showLoader(false)
        // contactRowHolderList is appended to and passed on, so the published list is that same
        // shared instance.
        contactsMutableObserver.setValue(
            ContactEvent.DisplayContacts(
                contactsToViewHolderList(contactRowHolderList, contactList),
                refreshCache,
                query
            )
        )
    }

    /**
     * Maps each entry to a row. A customerId equal to one of the five separator constants gives a
     * header or load-more row. Anything else, including a null customerId, becomes a
     * ContactRowHolder carrying source and favourite fields. Rows are appended to resultList,
     * which is returned; an empty contactList leaves it unchanged.
     */
    private fun contactsToViewHolderList(
        resultList: ArrayList<RowHolder>,
        contactList: ArrayList<ContactListDto>
    ): ArrayList<RowHolder> {
        if (!ListUtils.isEmptyArrayList(contactList)) {
            for (i in contactList.indices) {
                val contact = contactList[i].contact
                when {
                    contact.customerId != null &&
                        contact.customerId == ContactRepository.DUMMY_SEPARATOR -> {
                        resultList.add(RowHolder.SeparatorHolder())
                    }
                    contact.customerId != null &&
                        contact.customerId == ContactRepository.DUMMY_TITLE_SEPARATOR -> {
                        resultList.add(RowHolder.CustomerSeparatorHolder())
                    }
                    contact.customerId != null &&
                        contact.customerId == ContactRepository.DUMMY_FAVORITE_TITLE_SEPARATOR -> {
                        resultList.add(RowHolder.FavoriteCustomerSeparatorHolder())
                    }

                    contact.customerId != null &&
                        contact.customerId == ContactRepository.DUMMY_RECOMMENDATION_TITLE_SEPARATOR -> {
                        resultList.add(RowHolder.RecommendationCustomerSeparatorHolder())
                    }
                    contact.customerId != null &&
                        contact.customerId == ContactRepository.DUMMY_RECOMMENDATION_BUTTON_SEPARATOR -> {
                        resultList.add(RowHolder.LoadMoreRecommendationSeparatorHolder())
                    }
                    else -> {
                        val source = contactList[i].source
                        resultList.add(RowHolder.ContactRowHolder(contact, source,
                            contactList[i].favouriteText, contactList[i].favouriteCount))
                    }
                }
            }
        }
        return resultList
    }

    /**
     * Returns the previously loaded recommendationContacts followed by the new profiles, so pages
     * accumulate: 5 held plus 5 new profiles gives 10. A missing favourite text or count becomes
     * "".
     */
    fun convertListOfProfileItemsToContact (profileList: List<ProfilesItem>): List<ContactListDto> {
        val previousSearchedRecommendationContacts: ArrayList<ContactListDto> = recommendationContacts.toCollection(ArrayList())
        val contactList: ArrayList<ContactListDto> = ArrayList()

        profileList.forEach { profilesItem ->
            val favouriteText = profilesItem.favouritesText ?: ""
            val additionalCount = profilesItem.additionalCount ?: ""

            contactList.add(ContactListDto(
                Contact(
                    profilesItem.alias,
                    "",
                    null,
                    ""
                ), "phonebook_recommendation_customer_section", favouriteText, additionalCount))
        }
        previousSearchedRecommendationContacts.addAll(contactList)
        return previousSearchedRecommendationContacts.toList()
    }

    /**
     * Loads device contacts for the query, limited to 250, into deviceContacts; returns with no
     * change when there is no business id.
     */
    private suspend fun deviceContacts(query: String, refreshCache: Boolean) =
        withContext(backgroundDispatcher) {
            if (businessId.isEmpty()) {
                return@withContext
            }
            deviceContacts = deviceAndUserAddedContacts.getContactsExcludeAlreadyAdded(
                businessId,
                query,
                refreshCache,
                250,
                searchUseCase
            )
        }

    /**
     * Loads up to listFavoriteCustomersLimit most-transacting customers, keeps those whose name or
     * mobile contains the query ignoring case, and stores them in favoriteContacts. A failure is
     * recorded to Crashlytics and treated as an empty list.
     */
    private suspend fun mostTransactingContact(query: String) = withContext(backgroundDispatcher) {
        val limit = listFavoriteCustomersLimit

        val favCustomerList: List<CustomerEntity> = try {
            favoriteCustomerUseCase.getMostTransactingCustomers(limit)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            listOf()
        }

        val favoriteContactsList: ArrayList<Contact> = ArrayList()
        favCustomerList.forEach { customerEntity ->
            favoriteContactsList.add(
                Contact(
                    customerEntity.name,
                    customerEntity.phone,
                    customerEntity.image,
                    customerEntity.customerId
                )
            )
        }

        // An empty query matches every customer, since contains("") is true; a null name or mobile
        // simply fails its half of the test.
        val filterCondition = { contactItem: Contact ->
            (contactItem.name?.contains(
                query,
                ignoreCase = true
            ) == true || contactItem.mobile?.contains(query, ignoreCase = true) == true)
        }
        val favoriteContacts: ArrayList<Contact> = ArrayList()
        favoriteContactsList.forEach { contact ->
            if (filterCondition(contact)) {
                favoriteContacts.add(contact)
            }
        }

        // Qualified because the local favoriteContacts shadows the property.
        this@ContactSearchViewModel.favoriteContacts = favoriteContacts
    }

    /**
     * Sends both events, so the loaders of both fragments follow the same flag.
     */
    fun showLoader(flag: Boolean) {
        contactsMutableObserver.setValue(ContactEvent.ShowLoaderOnSearchFragment(flag))
        contactsMutableObserver.setValue(ContactEvent.ShowLoaderOnSearchResultsFragment(flag))
    }

    /**
     * With favorites shown and enabled, user-added customers are capped at recentCustomersLimit,
     * otherwise at 250; an empty businessId leaves userContacts as it was.
     */
    private suspend fun userAddedContacts(query: String, refreshCache: Boolean) =
        withContext(backgroundDispatcher) {
            if (businessId.isEmpty()) {
                return@withContext
            }

            val limit: Int = if (showFavoriteContact && isFavoriteCustomerEnabled) {
                recentCustomersLimit
            } else {
                250
            }

            userContacts = deviceAndUserAddedContacts.getUserAddedContact(
                businessId,
                query,
                refreshCache,
                limit,
                searchUseCase
            )
        }

    /**
     * Starts a new customer with the current query as its name, tagged "create_manual".
     */
    fun addNewContact() {
        contactsMutableObserver.setValue(
            ContactEvent.UpdateSelectedCustomer(Contact(query, "", "", ""), "create_manual")
        )
    }

    /**
     * Forces a rerun even with an unchanged query, so the lookups run with refreshCache true.
     */
    fun contactPermissionAllowed() {
        onSearchTextChange(query, true)
    }

    /**
     * Fetches one recommendation page and appends a header, all accumulated recommendations and
     * possibly a load-more marker, then runs addPhoneContacts for the remaining sections. With
     * incrementPageNumber the lists are cleared, the page advanced and the loader shown first, so
     * the whole list is rebuilt with the larger recommendation set.
     */
    fun fetchRecommendations(refreshCache: Boolean, incrementPageNumber: Boolean = false) = viewModelScope.launch{
        if (incrementPageNumber) {
            contactList.clear()
            contactRowHolderList.clear()
            recommendationsPageNumber++
            showLoader(true)
        }

        run {
            // A non-success response adds nothing here, and the phone sections are still appended
            // afterwards.
            when (val response1 = withContext(Dispatchers.IO) { finproUseCase.getRecommendations(
                User.getBusinessId(),
                orderId,
                query,
                recommendationsPageNumber,
                recommendationPageCount
            ) }) {
                is ApiSuccessResponse -> {
                    recommendationContacts = (convertListOfProfileItemsToContact((response1.body as FavouriteResponse).profiles ?: listOf()))
                    if (recommendationContacts.isNotEmpty()) {
                        contactList.add(
                            ContactListDto(Contact(
                                "",
                                "",
                                null,
                                ContactRepository.DUMMY_RECOMMENDATION_TITLE_SEPARATOR
                            ), "phonebook_recommendation_customer_section")
                        )
                    }
                    contactList.addAll(recommendationContacts)
                    if (contactList.isNotEmpty()) {
                        contactList = ArrayList(contactList.distinct())
                    }


                    // Add 'Load More' suggestion
                    val totalCount = response1.body.metadata?.totalCount.orZero()
                    val pageCount = recommendationPageCount
                    val loadedCount = pageCount * recommendationsPageNumber
                    // With totalCount 12 and page size 5: page 0 gives 12 minus 0, minus 5
                    // profiles = 7, so the button shows. Page 1 gives 7 minus 5 = 2, so it shows.
                    // Page 2 gives 2 minus 2 profiles = 0, so it is hidden.
                    val availableCount = totalCount - loadedCount
                    val maxLoadMoreCount = availableCount - response1.body.profiles?.size.orZero()
                    if (maxLoadMoreCount > 0) {
                        contactList.add(
                            ContactListDto(
                                Contact( "", "", "", ContactRepository.DUMMY_RECOMMENDATION_BUTTON_SEPARATOR),
                                "load_more_recommendation_customer_section"
                            )
                        )
                    }
                }
                else-> {
                }
            }
            // Runs after the response is handled, whatever its type.
            addPhoneContacts(refreshCache)
        }
    }

    /**
     * The use case is replaced on every call, but orderId is only taken while none is set, so
     * later calls keep the first non-empty one.
     */
    fun init(useCase: CustomerSearchUseCase, orderId: String = "") {
        this.searchUseCase = useCase
        if (this.orderId.isEmpty()) {
            this.orderId = orderId
        }
    }

    /**
     * Loads all device contacts, keeps the first contact per mobile number (a null number counts
     * once too), stores them and posts DeviceContactsLoaded.
     */
    fun loadDeviceContactOnly() = viewModelScope.launch {
        withContext(backgroundDispatcher) {
            val contacts = deviceContactUseCase.getDeviceContacts()
            val uniqueMobileNumbers = HashSet<String?>()
            val uniqueContacts = ArrayList<Contact>()

            // Keep only the first contact for each mobile number
            for (contact in contacts) {
                if (uniqueMobileNumbers.add(contact.mobile)) {
                    uniqueContacts.add(contact)
                }
            }
            deviceContacts = uniqueContacts

            // Launched on viewModelScope so that setValue runs on the main thread, not on
            // backgroundDispatcher.
            viewModelScope.launch {
                contactsMutableObserver.setValue(ContactEvent.DeviceContactsLoaded(deviceContacts))
            }
        }
    }

    /**
     * Only contact rows emit a selection, and separators are ignored; pos outside
     * contactRowHolderList throws IndexOutOfBoundsException.
     */
    fun onContactSelected(pos: Int, contactSource: String) {
        val rowHolder = contactRowHolderList[pos]
        if (rowHolder is RowHolder.ContactRowHolder) {
            val selectedContact = rowHolder.contact
            contactsMutableObserver.setValue(
                ContactEvent.UpdateSelectedCustomer(
                    selectedContact,
                    contactSource
                )
            )
        }
    }

    /**
     * Filters the in-memory deviceContacts by name only, ignoring case; it updates query but
     * leaves the add-customer widgets and searchJob alone.
     */
    fun onSearchQueryChangeForReferral(queryStr: String) = viewModelScope.launch {
        query = queryStr.trim()
        val filterCondition = { contactItem: Contact ->
            (contactItem.name.contains(query, ignoreCase = true))
        }
        val filteredContacts = deviceContacts.filter {
            filterCondition(it)
        }
        contactsMutableObserver.setValue(
            ContactEvent.DeviceContactsLoaded(filteredContacts)
        )
    }

    fun onSearchTextChange(queryStr: String, refreshCache: Boolean = false) {
        // For example, typing "ann " after "ann" trims to the same query and does nothing.
        if (queryStr.trim() == query && !refreshCache) return
        // Paging is reset only when the search runs, so the next fetch starts again at page 0.
        recommendationsPageNumber = 0
        recommendationContacts = listOf()
        query = queryStr.trim()
        // The widget shows the query wrapped in double quotes, for example ann becomes "ann"; an
        // empty query hides it.
        if (query.isNotEmpty()) {
            addContactMutableObserver.setValue(
                AddCustomerEvent.ShowCustomerWidget(
                    "\"$query\""
                )
            )
            inputContactNameMutableObserver.setValue(OnContactNameInput.UpdateInputName(query))
        } else {
            addContactMutableObserver.setValue(AddCustomerEvent.HideCustomerWidget)
        }

        // Cancels the previous search before starting one that clears and refills the shared
        // lists.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            contactList.clear()
            contactRowHolderList.clear()
            // Favorites go first, ahead of recommendations or user-added customers.
            if (showFavoriteContact && isFavoriteCustomerEnabled) {
                mostTransactingContact(query)

                if (favoriteContacts.isNotEmpty()) {
                    contactList.add(
                        ContactListDto(Contact(
                            "",
                            "",
                            "",
                            ContactRepository.DUMMY_FAVORITE_TITLE_SEPARATOR
                        ), "phonebook_fav_customer_section")
                    )
                }

                contactList.addAll(favoriteContacts.map {
                    ContactListDto(
                        it,
                        "phonebook_fav_customer_section"
                    )
                })
                if (contactList.isNotEmpty()) {
                    contactList = ArrayList(contactList.distinct())
                }
            }

            if (orderId.isNotBlank()) {
                // fetchRecommendations launches its own coroutine in viewModelScope, so that work
                // is not a child of searchJob.
                fetchRecommendations(refreshCache)
            } else {
                userAddedContacts(query, refreshCache)
                addPhoneContacts(refreshCache)
            }
        }
    }

    /**
     * Read by the next search that runs; it does not change rows already shown.
     */
    fun setShowFavoriteContacts(show: Boolean) {
        showFavoriteContact = show
    }

}
