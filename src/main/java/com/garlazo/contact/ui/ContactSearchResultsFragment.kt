/*
 * Shows contact search results for one CustomerSearchUseCase, using a ContactSearchViewModel that
 * it shares with its parent fragment or, if it has none, with its activity. getInstance stores the
 * use case as a string argument. setupView reads it back, initialises the view model with it and
 * builds the RecyclerView adapter. Two LiveData observers, bound to the view lifecycle in
 * subscribeState, turn view model events into list updates, loader toggling, the add-customer
 * widget and a selection callback to the host activity. A separate path hides the keyboard and
 * shows a permission bottom sheet, whose allowPermission callback requests contacts permission
 * through the activity.
 */
package com.garlazo.contact.ui

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.constants.PermissionConst
import com.garlazo.contact.ui.ContactSearchViewModel.AddCustomerEvent
import com.garlazo.databinding.ContactSearchResultsLayoutBinding
import com.garlazo.dialogs.contact.ContactPermissionBottomSheetDialog
import com.garlazo.ui_component.R
import com.garlazo.utils.InputUtils
import com.garlazo.utils.PermissonUtil
import com.garlazo.utils.Utilities
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactSearchResultsFragment : Hilt_ContactSearchResultsFragment(), ContactPermissionBottomSheetDialog.ContactPermissionSheetListener {

    /**
     * When nested, this is scoped to the parent fragment's ViewModelStore; otherwise it is scoped
     * to the activity. Either way it reads the same instance as that owner. It is resolved on
     * first access, so the fragment must already be attached.
     */
    internal val viewModel: ContactSearchViewModel by lazy {
        if (parentFragment == null) {
            ViewModelProvider(requireActivity()).get(ContactSearchViewModel::class.java)
        } else {
            ViewModelProvider(requireParentFragment().viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(ContactSearchViewModel::class.java)
        }
    }
    /**
     * Stays ACCOUNTING until setupView reads the argument.
     */
    private var useCase: CustomerSearchUseCase = CustomerSearchUseCase.ACCOUNTING

    private var contactSearchResultsLayoutBinding: ContactSearchResultsLayoutBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = contactSearchResultsLayoutBinding!!
    private lateinit var adapter: ContactAdapter
    private var contactSearchFragment: ContactSearchFragment? = null

    private val contactEventObserver: Observer<ContactSearchViewModel.ContactEvent> = Observer {
        when (it) {
            is ContactSearchViewModel.ContactEvent.DisplayContacts -> {
                // adapter is lateinit, so initContactRecyclerView must have run before a
                // DisplayContacts event arrives.
                adapter.setRowHolderList(it.contactRowHolder, it.query)
                // The empty text appears only for zero rows with a non-blank query; for example,
                // zero rows with query "" stays hidden.
                showOrHideAddNewFavText(it.contactRowHolder.isEmpty(), it.query)
                if (it.refreshCache) {
                    binding.clAddContact.setGone()
                }
            }
            is ContactSearchViewModel.ContactEvent.ShowLoaderOnSearchResultsFragment -> {
                showOrHideSearchResults(it.showLoader)
            }
            is ContactSearchViewModel.ContactEvent.UpdateSelectedCustomer -> {
                // The event is dropped when the activity is null or does not implement
                // OnCustomerSelectedCallback.
                activity?.let { lActivity ->
                    if (lActivity is OnCustomerSelectedCallback) {
                        lActivity.onCustomerSelected(it.contact, it.contactSource)
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun initContactRecyclerView() {
        // Built with an empty list and the current useCase, so setupView must assign useCase
        // before this runs. Row taps pass their position and contact source to onContactSelected.
        adapter = ContactAdapter(ArrayList(), useCase, { position, contactSource -> viewModel.onContactSelected(position, contactSource) }) {
            viewModel.fetchRecommendations(false, true)
        }
        binding.resultsRecyclerView.apply {
            adapter = this@ContactSearchResultsFragment.adapter
        }
        val recyclerLayoutManager = LinearLayoutManager(context)
        binding.resultsRecyclerView.apply {
            setHasFixedSize(false)
            layoutManager = recyclerLayoutManager
        }
    }

    private val addCustomerEventObserver = Observer<AddCustomerEvent> {
        when (it) {
            AddCustomerEvent.HideCustomerWidget -> {
                binding.addContactInclude.root.setGone()
            }
            is AddCustomerEvent.ShowCustomerWidget -> {
                binding.addContactInclude.customerNameText.text = it.customerName
                // For FAVORITE the name is still written, but the widget is never made visible
                // here.
                if (useCase != CustomerSearchUseCase.FAVORITE) {
                    binding.addContactInclude.root.setVisible()
                }
            }
        }
    }

    private fun showOrHideSearchResults(showLoader: Boolean) {
        // The two views get opposite visibilities: showLoader true hides the results and shows the
        // progress bar, and false does the reverse.
        binding.resultsLayout.visibility = (!showLoader).visibilityOf()
        binding.progressBar.visibility = showLoader.visibilityOf()
    }

    override fun setupView(rootView: View) {
        val bundle = arguments
        // A missing bundle, a missing key or an unrecognised name all fall back to ACCOUNTING.
        useCase = when (bundle?.getString(USE_CASE)) {
            CustomerSearchUseCase.PAYMENT.name -> CustomerSearchUseCase.PAYMENT
            CustomerSearchUseCase.FAVORITE.name -> CustomerSearchUseCase.FAVORITE
            else -> CustomerSearchUseCase.ACCOUNTING
        }

        viewModel.init(useCase)
        binding.addContactInclude.root.setOnClickListener { onAddContactClicked() }
        // The prompt is hidden up front once permission is held; otherwise it stays, and clicking
        // it opens the permission sheet.
        if (PermissonUtil.hasContactsPermission()) {
            binding.clAddContact.setGone()
        }
        binding.clAddContact.setSingleClickListener(500L) {
            requestContactPermission()
        }
        initContactRecyclerView()
    }

    /**
     * Hides the keyboard and shows the contact permission sheet when it is still needed.
     * */
    fun requestContactPermission() {
        InputUtils.hideKeyboardForActivity(activity)
        // The keyboard is hidden before this check, so it closes even when no sheet follows.
        if (PermissonUtil.hasContactsPermission()) {
            return
        }
        ContactPermissionBottomSheetDialog.newInstance("contact_fragment").show(childFragmentManager, "contactPermission")
    }

    override fun subscribeState() {
        // Bound to viewLifecycleOwner so events stop arriving once the view, and with it binding,
        // is destroyed.
        viewModel.contactsObserver.observe(viewLifecycleOwner, contactEventObserver)
        viewModel.addContactObserver.observe(viewLifecycleOwner, addCustomerEventObserver)
    }

    fun onAddContactClicked() {
        viewModel.addNewContact()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contactSearchResultsLayoutBinding = ContactSearchResultsLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not retained; binding throws from here on.
        contactSearchResultsLayoutBinding = null
    }

    private fun showOrHideAddNewFavText(flag: Boolean, customerName: String) {
        binding.emptyTextView.visibility = (flag && customerName.isNotBlank()).visibilityOf()
        // The text is set on every call, even when it stays hidden, and only the customerName part
        // is styled by the span.
        binding.emptyTextView.text = Utilities.createHighlightedText(
            getString(
                com.garlazo.R.string.add_new_fav_text,
                customerName
            ),
            customerName,
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the default link underline and tints the highlighted name with
                    // blue_80.
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(requireContext(), R.color.blue_80)
                }

                override fun onClick(widget: View) {
                }
            }
        )
    }

    /**
     * Implemented by a host activity that wants the picked contact and its source string.
     */
    interface OnCustomerSelectedCallback {
        fun onCustomerSelected(contact: Contact?, contactSource: String)
    }

    override fun allowPermission() {
        if (PermissonUtil.hasContactsPermission()) return
        // Requested on the activity rather than this fragment, so the result is delivered to the
        // activity's permission callback.
        ActivityCompat.requestPermissions(
                requireActivity(),
                PermissionConst.contactPermissions,
                323
        )
    }

    companion object {
        private const val USE_CASE = "use_case"

        fun getInstance(customerSearchUseCase: CustomerSearchUseCase = CustomerSearchUseCase.ACCOUNTING): ContactSearchResultsFragment {
            val contactSearchResultsFragment = ContactSearchResultsFragment()
            val bundle = Bundle()
            // Stored by enum name, which setupView matches back against PAYMENT and FAVORITE.
            bundle.putString(USE_CASE, customerSearchUseCase.name)
            contactSearchResultsFragment.arguments = bundle
            return contactSearchResultsFragment
        }
    }
}
