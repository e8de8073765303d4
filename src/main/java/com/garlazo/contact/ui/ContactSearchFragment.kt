/*
 * Drives a contact search text field and reports what the user types to its host and to a shared
 * ContactSearchViewModel. getInstance packs the query, transaction type, use case and order id
 * into arguments, and setupView reads them back to initialise the view model, prefill and style
 * the field, and attach a text listener. Each text change runs through searchOnTextChange, which
 * clears the error, sends a possibly shortened copy to the parent communicator and the full text
 * to the view model. The view model's LiveData events then reach onContactNameInput and
 * onContactEvent, which notify the parent or activity and toggle the content layout. The binding
 * is only valid between onCreateView and onDestroyView, so setupView and the other view-touching
 * methods must run inside that window.
 */
package com.garlazo.contact.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.garlazo.activities.phonebook.PhoneContactViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.constants.PermissionConst
import com.garlazo.databinding.ContactSearchTextLayoutBinding
import com.garlazo.dialogs.contact.ContactPermissionBottomSheetDialog
import com.garlazo.ui_component.R
import com.garlazo.utils.InputUtils
import com.garlazo.utils.PermissonUtil
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.setupForSearch
import com.garlazo.utils.visibilityOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactSearchFragment : Hilt_ContactSearchFragment(),
    ContactPermissionBottomSheetDialog.ContactPermissionSheetListener {

    /**
     * Replaced in setupView from the USE_CASE argument and passed to viewModel.init together with
     * orderId.
     */
    private var useCase: CustomerSearchUseCase = CustomerSearchUseCase.ACCOUNTING
    private var orderId: String = ""
    /**
     * Lazy, so the view model is resolved on first use, which must come after attachment because
     * createViewModel calls requireActivity or requireParentFragment.
     */
    private val viewModel: ContactSearchViewModel by lazy { createViewModel() }

    /**
     * Implemented by the parent fragment or the activity; onContactNameInput calls it with the
     * name from an UpdateInputName event.
     */
    interface OnCustomerNameEntered {
        fun onCustomerNameEntered(customerNameEntered: String)
    }

    interface OnInputFocusChange {
        fun onInputFocusChange(isFocused: Boolean)
    }

    private var rowHolderListViewModel: PhoneContactViewModel? = null
    private var contactSearchFragmentBinding: ContactSearchTextLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding: ContactSearchTextLayoutBinding get() = contactSearchFragmentBinding!!

    // Shares the view model with the parent fragment or, without one, with the activity.
    private fun createViewModel(): ContactSearchViewModel {
        return if (parentFragment == null) {
            ViewModelProvider(requireActivity()).get(ContactSearchViewModel::class.java)
        } else {
            // Uses the parent's ViewModelStore, so this fragment and its parent get the same
            // ContactSearchViewModel instance.
            ViewModelProvider(requireParentFragment().viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(ContactSearchViewModel::class.java)
        }
    }

    private fun observe() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again by the next setupView.
        viewModel.inputContactNameObserver.observe(viewLifecycleOwner, ::onContactNameInput)
        viewModel.contactsObserver.observe(viewLifecycleOwner, ::onContactEvent)
    }

    private fun onContactNameInput(onContactNameInput: ContactSearchViewModel.OnContactNameInput?) {
        when (onContactNameInput) {
            is ContactSearchViewModel.OnContactNameInput.UpdateInputName -> {
                // The parent fragment takes priority; the activity is notified only when the
                // parent is missing or does not implement the interface.
                if (parentFragment != null && parentFragment is OnCustomerNameEntered) {
                    (parentFragment as OnCustomerNameEntered).onCustomerNameEntered(onContactNameInput.inputName)
                } else if (activity != null && activity is OnCustomerNameEntered) {
                    (activity as OnCustomerNameEntered).onCustomerNameEntered(onContactNameInput.inputName)
                }
            }
            // A null value is ignored.
            null -> {}
        }
    }

    private fun onContactEvent(contactEvent: ContactSearchViewModel.ContactEvent?) {
        // Any other ContactEvent is ignored here.
        if (contactEvent is ContactSearchViewModel.ContactEvent.ShowLoaderOnSearchResultsFragment) {
            showOrHideSearch(contactEvent.showLoader)
        }
    }

    private fun searchOnTextChange(editable: String?) {
        // For a 20-character query the communicator gets the first 14 characters plus "...", 17 in
        // all; a query of 17 or fewer passes unchanged. The view model always receives the full,
        // uncut text.
        var query = editable ?: ""
        // Long queries are shortened to 14 characters followed by an ellipsis
        if (query.isNotEmpty() && query.length > 17) {
            query = query.substring(0, 14) + "..."
        }

        // Any error from showSameNameError is hidden as soon as the text changes.
        binding.tvError.setGone()
        query.let {
            iUserContactFragmentCommunicator?.onTextChanged(it)
            viewModel.onSearchTextChange(editable ?: "")
        }
    }

    /**
     * Set in onAttach; stays null when the parent does not implement the interface, and then text
     * changes are not forwarded to it.
     */
    private var iUserContactFragmentCommunicator: IUserContactFragmentCommunicator? = null

    /**
     * Passed as the callback to setupForSearch in setupView.
     */
    internal fun onQueryChanged(s: String) {
        searchOnTextChange(s)
    }

    /**
     * Click handler for addContactParentLayout, registered in setupView.
     */
    fun onRequestPermissionClick(view: View) {
        requestContactPermission()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked, not the activity.
        iUserContactFragmentCommunicator =
            if (parentFragment is IUserContactFragmentCommunicator) parentFragment as IUserContactFragmentCommunicator else null
    }

    fun onClick(view: View?) {
        when (view?.id) {
            // With permission granted the contact list is loaded; otherwise the request is made
            // through the activity with request code 323.
            R.id.contactsPermissionCheckLayout -> {
                if (PermissonUtil.hasContactsPermission()) {
                    rowHolderListViewModel!!.loadContactsInList()
                } else {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        PermissionConst.contactPermissions,
                        323
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root.
        contactSearchFragmentBinding =
            ContactSearchTextLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held after onDestroyView.
        contactSearchFragmentBinding = null
    }

    override fun onStop() {
        super.onStop()
        InputUtils.hideKeyboardForActivity(activity)
    }

    private fun showOrHideSearch(showLoader: Boolean) {
        // The visibility comes from the negated flag, so the content layout and the loader are
        // driven in opposite directions.
        binding.contentLayout.visibility = (!showLoader).visibilityOf()
        binding.searchEditText.requestFocus()
        // Puts the cursor after the last character so typing continues at the end.
        binding.searchEditText.setSelection(binding.searchEditText.text.length)
    }

    /**
     * Checks the permission again before telling the view model and hiding the permission prompt,
     * so calling it while permission is denied does nothing.
     */
    fun permissionAllowed() {
        if (PermissonUtil.hasContactsPermission()) {
            viewModel.contactPermissionAllowed()
            binding.addContactParentLayout.setGone()
        }
    }

    /**
     * Bottom-sheet listener callback; asks the system only if permission is still missing.
     */
    override fun allowPermission() {
        if (!PermissonUtil.hasContactsPermission()) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                PermissionConst.contactPermissions,
                323
            )
        }
    }

    fun requestContactPermission() {
        // The keyboard is hidden first so it does not stay over the bottom sheet.
        InputUtils.hideKeyboardForActivity(activity)
        if (!PermissonUtil.hasContactsPermission()) {
            val bottomSheet =
                ContactPermissionBottomSheetDialog.newInstance("contact_fragment")
            bottomSheet.show(childFragmentManager, "contactPermission")
        } else {
            if (!PermissonUtil.hasContactsPermission()) {
                AppAnalytics.trackConditionalEvent(
                    true,
                    true,
                    true,
                    "request_contact_permission"
                )
                ActivityCompat
                    .requestPermissions(
                        requireActivity(),
                        PermissionConst.contactPermissions,
                        323
                    )
            }
        }
    }

    fun setCurrentCustomerName(customerName: String) {
        // On the TextWatcher path, setting the text also runs searchOnTextChange.
        binding.searchEditText.setText(customerName)
    }

    fun getQueryText() = binding.searchEditText.text.toString()


    companion object {

        // Argument keys written by getInstance and read by setupView.
        private const val USE_CASE = "use_case"
        private const val ORDER_ID = "order_id"
        private const val QUERY = "query"
        private const val TRANSACTION_TYPE = "transaction_type"

        // A null type is stored as 0, and the use case is stored by its enum name so setupView can
        // map it back.
        fun getInstance(
            query: String = "",
            type: Int?,
            customerSearchUseCase: CustomerSearchUseCase = CustomerSearchUseCase.ACCOUNTING,
            orderId: String
        ):
            ContactSearchFragment {

            val accountingSearchFragment =
                ContactSearchFragment()
            val bundle = Bundle()
            bundle.putString(QUERY, query)
            bundle.putInt(TRANSACTION_TYPE, type ?: 0)
            bundle.putString(USE_CASE, customerSearchUseCase.name)
            bundle.putString(ORDER_ID, orderId)
            accountingSearchFragment.arguments = bundle
            return accountingSearchFragment
        }
    }

    override fun setupView(view: View) {
        val useCaseName = arguments?.getString(USE_CASE)
        // A missing or unknown name falls back to ACCOUNTING.
        this.useCase = when (useCaseName) {
            CustomerSearchUseCase.PAYMENT.name -> CustomerSearchUseCase.PAYMENT
            CustomerSearchUseCase.FAVORITE.name -> CustomerSearchUseCase.FAVORITE
            else -> CustomerSearchUseCase.ACCOUNTING
        }
        this.orderId = arguments?.getString(ORDER_ID) ?: ""
        viewModel.init(useCase, orderId)
        binding.apply {
            arguments?.let { mArgument ->
                viewModel.setShowFavoriteContacts(useCase === CustomerSearchUseCase.FAVORITE)
                // The prefill happens before a text listener is attached below, so it does not
                // trigger searchOnTextChange; the call after this block sends the query to the
                // view model.
                if (mArgument.getString(QUERY) != "") {
                    searchEditText.setText(mArgument.getString(QUERY))
                    searchEditText.setSelection(searchEditText.text.length)
                }
                // -1 selects the search caption and clear icon, TRANSACTION_TYPE_FAVOURITE the
                // favourite styling, and any other value, including the 0 stored for a null type
                // unless it equals the favourite constant, the light-grey icon and generic
                // caption.
                when (mArgument.getInt(TRANSACTION_TYPE)) {
                    -1 -> {
                        clearIcon.setImageResource(R.drawable.ic_search_txt_clear)
                        resultTextView.text = getString(R.string.search_contacts)
                    }

                    UserContactFragment.TRANSACTION_TYPE_FAVOURITE -> {
                        clearIcon.setImageResource(R.drawable.ic_cancel)
                        resultTextView.text = getString(R.string.favourite_contact)
                        searchEditText.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.blue_80
                            )
                        )
                    }

                    else -> {
                        clearIcon.setImageResource(R.drawable.ic_search_txt_clear_light_grey)
                        resultTextView.text = getString(R.string.caption_search)
                    }
                }
                searchEditText.requestFocus()
            }
            // With an order id, changes go through setupForSearch with 1000 and onQueryChanged;
            // without one, the TextWatcher below calls searchOnTextChange on every change.
            if (orderId.isNotBlank()) {
                searchEditText.setupForSearch(
                    lifecycleScope,
                    1000,
                    false,
                    ::onQueryChanged
                )
            } else {
                searchEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int,
                        count: Int
                    ) {
                        searchOnTextChange(s.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            }
            // The permission prompt is shown only while contacts permission is missing.
            if (PermissonUtil.hasContactsPermission()) {
                addContactParentLayout.visibility = View.GONE
            }
            addContactParentLayout.setOnClickListener(::onRequestPermissionClick)
        }
        // Sends the argument query, or an empty string, to the view model once, since the prefill
        // above bypassed the listener.
        viewModel.onSearchTextChange(arguments?.getString(QUERY) ?: "")
        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard on the field that requestFocus selected above.
        imm.showSoftInput(binding.searchEditText, InputMethodManager.SHOW_IMPLICIT)
        // Registered after viewModel.init so the observers follow the view model state set up
        // here.
        observe()
    }

    override fun subscribeState() {
    }

    /**
     * Stays visible until the next text change hides it in searchOnTextChange.
     */
    fun showSameNameError(message: String) {
        binding.tvError.setVisible()
        binding.tvError.text = message
    }

    /**
     * Implemented by the parent fragment; receives the text after the 17-character shortening in
     * searchOnTextChange.
     */
    interface IUserContactFragmentCommunicator {
        fun onTextChanged(text: String)
    }
}
