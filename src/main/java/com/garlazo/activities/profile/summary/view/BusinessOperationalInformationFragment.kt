/*
 * Shows and edits the operating-hours and address section of a business profile, backed by a
 * BookEntity that onCreateView loads from the book id argument. The entity is handed to the
 * activity-scoped DetailedBusinessFormViewModel, whose bookDataLive refreshes both fields through
 * onBookDataChanged. Tapping the fields opens the hour selector or asks the view model to start
 * the address flow. Save either moves on to AdditionalInformationFragment when opened from the
 * profile tab, or persists the entity and swaps in NgBusinessProfileFragment, and each user action
 * is logged to AppAnalytics.
 */
package com.garlazo.activities.profile.summary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.form.DetailedBusinessFormViewModel
import com.garlazo.activities.onboarding.form.FormType
import com.garlazo.activities.onboarding.form.OperationHourSelectorFragment
import com.garlazo.activities.profile.businessprofile.AdditionalInformationFragment
import com.garlazo.activities.profile.businessprofile.BackConfirmationDialog
import com.garlazo.activities.profile.businessprofile.NgBusinessProfileFragment
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.AppAnalytics.PropBuilder
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.helper.EntityHelper
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.LayoutBusinessOperationalInfoFragmentBinding
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.AppIdGenerator
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.isBusinessAddressEmpty
import com.garlazo.utils.isNotNullOrEmpty

class BusinessOperationalInformationFragment : BaseFragment() {
    private lateinit var binding: LayoutBusinessOperationalInfoFragmentBinding
    /**
     * Null only when a non-empty bookId matches no stored book; an empty id yields a fresh blank
     * BookEntity instead.
     */
    private var bookEntity: BookEntity? = null
    /**
     * Scoped to the activity, so other fragments of the same activity that request this view model
     * get this same instance.
     */
    private val businessFormViewModel: DetailedBusinessFormViewModel by activityViewModels()
    private var isFromProfileTab: Boolean = false
    private var bookId: String = ""

    /**
     * Hours are written only when operatingDays is non-empty and has no '0'; e.g. days "Mon-Fri"
     * with 08:00 and 17:00 give "Mon-Fri, 08:00 - 17:00". Otherwise the field keeps its current
     * text, unlike onViewCreated, which falls back to closed_everyday.
     */
    internal fun onBookDataChanged(book: BookEntity?) {

        if (book?.operatingDays.isNotNullOrEmpty() && !book?.operatingDays!!.contains("0")) {
            binding.etOperatingAt.setText("" + book.operatingDays + ", " + book.operatingHourStart + " - " + book.operatingHourEnd)
        }
        // An empty formatted address is mapped to null so the elvis falls back to the address_hint
        // string.
        val address =
                Utility.formatBusinessAddress(book)
                    .let { if (it.length > 0) it else null }
                    ?: getString(R.string.address_hint)
        binding.etOperatingStartYear.setText(address)
    }

    override fun setupView(view: View) {
        // Falls back to a blank BookEntity so the view model never receives null, e.g. when no
        // book matched bookId.
        businessFormViewModel.setBusinessData(bookEntity?: BookEntity())
    }

    /**
     * The dialog's answer comes back through onBackPromptResult; nothing is shown if the fragment
     * has no context.
     */
    private fun showBackPromptDialog() {
        context?.let { BackConfirmationDialog(
            it,
            "Keluar dari isi profil usaha?",
            "Tenang, data akan tersimpan saat keluar dan kamu bisa lanjutkan kembali nanti.",
            "Keluar",
            "Lanjut Mengisi",
            { confirmation -> onBackPromptResult(confirmation) }
            ) }?.show()
    }

    /**
     * Logs the choice either way, but only a confirmation navigates back through the activity;
     * entry_point depends on isFromProfileTab.
     */
    internal fun onBackPromptResult(confirmation: Boolean) {
        val props =
            PropBuilder().apply {
                putValue("entry_point", if (isFromProfileTab) "progress_bar_lainnya" else "user_profile")
                putValue("section", "business_operation")
            }
        if (confirmation) {
            props.apply {
                putValue("button_click", "yes")
            }
            activity?.onBackPressed()
        } else {
            props.apply {
                putValue("button_click", "no")
            }
        }
        AppAnalytics.logEventWithProps(
            "click_back_button_business_profile",
            props,
            true,
            true
        )
    }

    /**
     * Adds the hour selector over this fragment in fragment_container with a back-stack entry, so
     * Back returns here. The logged action is "new" when Utility.isSectionEmpty reports the
     * operating fields empty, else "edit".
     */
    fun onOperationHourClick(v: View?) {
        val weekList = RemoteConfigUtils.OnBoarding.getOnboardingList()
        val fragment =
            OperationHourSelectorFragment.getInstance(
                    formType = FormType.BusinessTiming,
                    data = weekList,
                    targetBookId = bookId
                )
        activity?.supportFragmentManager?.run {
            beginTransaction()
                .also {
                    it.add(R.id.fragment_container, fragment)
                    it.addToBackStack("OperationHourSelectorFragment")
                }
                .commit()
        }
        val props = PropBuilder().apply {
            putValue("entry_point", "business_profile")
            putValue(
                "action",
                if (Utility.isSectionEmpty(bookEntity, Utility.operatingFieldNames)) "new" else "edit"
            )
        }
        AppAnalytics.logEventWithProps(
            "edit_business_operations_time",
            props,
            true, true
        )
    }

    /**
     * Only logs and posts RequestToOpenAddressFlow to the shared view model; opening the address
     * screen is left to whoever handles that event. A null bookEntity is logged as "edit" because
     * null == true is false.
     */
    fun onAddressClick(v: View?) {
        val props = PropBuilder().apply {
            putValue("entry_point", "business_profile")
            putValue(
                "action",
                if (bookEntity?.isBusinessAddressEmpty() == true) "new" else "edit"
            )
        }
        AppAnalytics.logEventWithProps(
            "edit_business_address",
            props,
            true, true
        )
        businessFormViewModel.onEventReceipt(DetailedBusinessFormViewModel.Event.RequestToOpenAddressFlow)
    }

    /**
     * From the profile tab nothing is saved here; the flow moves on to
     * AdditionalInformationFragment. Otherwise bookEntity is stamped and persisted, and the
     * profile screen is replaced. Analytics and callBureau run after either branch.
     */
    fun onSaveOperationSectionClick(v: View?) {

        val props = PropBuilder().apply {
            putValue("section", "BUSINESS_OPERATION")
            putValue(
                "section_status",
                Utility.getSectionFillStatus(bookEntity, Utility.operatingFieldNames)
            )
            putValue(
                "action",
                if (Utility.isSectionEmpty(bookEntity, Utility.operatingFieldNames)) "new" else "edit"
            )
            // toString on a null-safe chain turns a missing province or city into the text "null",
            // whereas a missing postal code or street address stays null.
            putValue("business_province", bookEntity?.province.toString())
            putValue("business_city", bookEntity?.city.toString())
            putValue("business_postal_code", bookEntity?.postalCode?.toString())
            putValue("business_street_address", bookEntity?.businessAddress?.toString())
            putValue("business_operating_days", bookEntity?.operatingDays)
        }
        if(isFromProfileTab) {
            // entry_point is added after the builder so its value can follow the branch taken.
            props.putValue("entry_point", "progress_bar_lainnya")
            val fragment = AdditionalInformationFragment.instance(bookId, true)
            activity?.supportFragmentManager?.beginTransaction()?.apply {
                add(R.id.fragment_container, fragment)
                addToBackStack("AdditionalInformationFragment")
                commit()
            }
        } else {
            props.putValue("entry_point", "user_profile")
            // An empty bookId marks a book being created. It gets a new UUID, the current user as
            // owner and audit stamps, and becomes the session's selected business. Then
            // MainActivity is restarted with the back stack cleared.
            if (bookEntity?.bookId.isNullOrEmpty()) {
                bookEntity?.bookId = AppIdGenerator.generateUuid()
                bookEntity?.ownerId = User.getUserId()
                EntityHelper.stampBookAudit(bookEntity)
                SessionManager.getInstance().selectedBookName = bookEntity!!.bookName
                SessionManager.getInstance().businessId = bookEntity!!.bookId
                SessionManager.getInstance().selectedBookName = bookEntity!!.bookName
                SessionManager.getInstance().setAppState(1)
                MainActivity.startActivityAndClearTop(activity)
            } else {
                // An existing book gets a fresh updatedAt and dirty = 1 before the same save call
                // below.
                bookEntity?.updatedAt = Utility.currentTimeMillis()
                bookEntity?.dirty = 1
            }
            // Launching MainActivity above does not end this method, so for new books the save and
            // the transactions below still run.
            BusinessRepository.getInstance(Application.appContext)
                .createBusinessWithDetails(bookEntity)
            // This uses bookEntity.bookId, so for a new book it is the generated id. The argument
            // bookId is used only when the entity has none.
            requireActivity().supportFragmentManager.beginTransaction().apply {
                replace(
                    com.garlazo.ui_component.R.id.main_container,
                    NgBusinessProfileFragment.instance(bookEntity?.bookId ?: bookId)
                )
                commit()
            }
            // popBackStackImmediate first runs the pending replace, then pops the topmost
            // back-stack entry, which the replace itself did not add.
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
        AppAnalytics.logEventWithProps(
            "business_profile_section_saved",
            props,
            true,
            true
        )
        // Runs after analytics on every save, whichever branch was taken.
        Utilities.callBureau("save_business_profile_section", "operation_info")
    }

    fun onBackClick(v: View?) {
        showBackPromptDialog()
    }


    override fun subscribeState() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each argument is read only if present; without a BOOK_ID, bookId stays empty and a blank
        // BookEntity is used.
        arguments?.let {
            if(it.containsKey(BOOK_ID))
                bookId = requireArguments().getString(BOOK_ID).toString()
            if(it.containsKey(IS_FROM_PROFILE_TAB))
                isFromProfileTab = requireArguments().getBoolean(IS_FROM_PROFILE_TAB)
        }
        bookEntity = if(bookId.isNotNullOrEmpty()) {
            // Loads synchronously; a missing book leaves bookEntity null, which setupView replaces
            // with a blank one for the view model.
            BusinessRepository.getInstance(context)?.getBusinessByIdSync(bookId)
        } else {
            BookEntity()
        }
        binding = LayoutBusinessOperationalInfoFragmentBinding.inflate(
            layoutInflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etOperatingAt.setOnClickListener { onOperationHourClick(it) }
        // Both an empty days string and one containing '0' show closed_everyday here.
        if (bookEntity?.operatingDays.isNotNullOrEmpty()) {
            if (!bookEntity?.operatingDays!!.contains("0")) {
                binding.etOperatingAt.setText("" + bookEntity?.operatingDays + ", " + bookEntity?.operatingHourStart + " - " + bookEntity?.operatingHourEnd)
            } else {
                binding.etOperatingAt.setText(getString(R.string.closed_everyday))
            }
        } else {
            binding.etOperatingAt.setText(getString(R.string.closed_everyday))
        }


        if(isFromProfileTab) {
            binding.btnSave.setText(getString(R.string.saveChanges))
        } else {
            binding.btnSave.setText(getString(R.string.businessDetailContinue))
        }
        // Registered after the initial text is set, so any value the view model delivers
        // overwrites the fields drawn above.
        businessFormViewModel.bookDataLive.observe(viewLifecycleOwner, ::onBookDataChanged)

        binding.etOperatingStartYear.setOnClickListener { onAddressClick(it) }
        binding.btnSave.setOnClickListener { onSaveOperationSectionClick(it) }
        // The view bound as ivCamera acts as the back control and opens the confirmation dialog.
        binding.ivCamera.setOnClickListener { onBackClick(it) }
    }

    companion object {
        const val BOOK_ID = "BOOK_ID"
        const val IS_FROM_PROFILE_TAB = "IS_FROM_PROFILE_TAB"
        /**
         * Both keys are always written, so onCreateView takes targetBookId as given; an empty id
         * makes the fragment start a new book.
         */
        fun instance(
            targetBookId: String,
            isFromProfileTab: Boolean = false
        ): BusinessOperationalInformationFragment {
            val fragment = BusinessOperationalInformationFragment()
            val args = Bundle()
            args.putString(BOOK_ID, targetBookId)
            args.putBoolean(IS_FROM_PROFILE_TAB, isFromProfileTab)
            fragment.arguments = args
            return fragment
        }
    }
}
