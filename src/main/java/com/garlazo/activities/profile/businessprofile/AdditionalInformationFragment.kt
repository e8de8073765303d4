/*
 * Shows and saves the extra details of a business profile: how goods are sourced, who buys them,
 * monthly turnover, branch and employee counts, and founding year. Values come from the BookEntity
 * in the activity-scoped DetailedBusinessFormViewModel, are restored into the views, and are
 * changed through two hand-managed button groups and three dropdowns. Save copies the on-screen
 * choices back with updateBookEntity, stamps the entity, persists it and logs analytics. It then
 * opens a success screen if every tracked field is set, and otherwise goes back to the profile
 * fragment.
 */
package com.garlazo.activities.profile.businessprofile

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import com.garlazo.Application
import com.garlazo.activities.onboarding.form.DetailedBusinessFormViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.LayoutAdditionalInformationBinding
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.ui_component.R
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setGone
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Implements OnDateSetListener so a picked year can be written into the year field; it is
 * Hilt-injected.
 */
@AndroidEntryPoint
class AdditionalInformationFragment : Hilt_AdditionalInformationFragment(),
    DatePickerDialog.OnDateSetListener{

    /**
     * Scoped to the activity, so every fragment in the profile flow reads and writes the same form
     * state; only bookData is used here.
     */
    private val viewModel by activityViewModels<DetailedBusinessFormViewModel>()
    /**
     * Set when the production question has an answer, either stored in the entity or clicked; it
     * is one of the gates for the success path in initSave.
     */
    private var isFirstSectionSelected = false
    /**
     * The same as isFirstSectionSelected, for the buyer question.
     */
    private var isSecondSectionSelected = false

    /**
     * The production group's choice flags. Each click handler sets its own flag and clears its
     * siblings. All stay false until a click, even when the entity already holds a value, so
     * updateBookEntity then leaves production unchanged.
     */
    private var selectSelfProduction = false
    private var selectbuyResell = false
    private var selectSellFromManufactures = false
    /**
     * The buyer group's choice flags, with the same one-true-at-a-time rule as the production
     * flags.
     */
    private var selectOtherSeller = false
    private var selectDirectBuyers = false

    /**
     * Taken from viewModel.bookData in onCreateView. If it is null, every write below is a no-op
     * through the safe calls.
     */
    private var bookEntity: BookEntity? = null

    /**
     * Set only by updateBookEntity when a dropdown no longer shows its prompt. They start false
     * for each fragment instance, so only the current Save can satisfy the completion check.
     */
    private var isMonthlyTurnOverSelected = false
    private var isNumberOfBranchSelected = false
    private var isNumberOfEmployessSelected = false
    private var isEstablishedYearSelected = false

    /**
     * Stays empty when the BOOK_ID argument is missing; it is forwarded to both destination
     * fragments.
     */
    private var bookId = ""
    private var isFromProfileTab :Boolean = false
    private var isFromNotesMission :Boolean = false

    private lateinit var binding: LayoutAdditionalInformationBinding

    companion object {
        const val BOOK_ID = "BOOK_ID"
        const val IS_FROM_PROFILE_TAB = "IS_FROM_PROFILE_TAB"
        const val IS_FROM_NOTES_MISSION = "IS_FROM_NOTES_MISSION"

        /**
         * Packs the book id and the two origin flags into the arguments under the keys that
         * onCreateView reads back.
         */
        fun instance(targetBookId: String , isFromProfileTab: Boolean=false ,isFromNotesMission :Boolean =false): AdditionalInformationFragment {
            return AdditionalInformationFragment().apply {
                val bundle = Bundle()
                bundle.putString(BOOK_ID, targetBookId)
                bundle.putBoolean(IS_FROM_PROFILE_TAB, isFromProfileTab)
                bundle.putBoolean(IS_FROM_NOTES_MISSION,isFromNotesMission)
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each key is read only if present, so missing keys keep the field defaults. A BOOK_ID
        // stored as null becomes the text "null" through toString().
        arguments?.let {
            if (it.containsKey(BOOK_ID))
                bookId = requireArguments().getString(BOOK_ID).toString()
            if (it.containsKey(IS_FROM_PROFILE_TAB))
                isFromProfileTab = requireArguments().getBoolean(IS_FROM_PROFILE_TAB)
            if (it.containsKey(IS_FROM_NOTES_MISSION))
                isFromNotesMission = requireArguments().getBoolean(IS_FROM_NOTES_MISSION)
        }
        // Must run before onViewCreated, because initView and initRadioMechanism read bookEntity.
        bookEntity = viewModel.bookData
        binding = LayoutAdditionalInformationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun setupView(view: View) {
    }

    override fun subscribeState() {
    }

    /**
     * Order matters: the views are filled and restored first, then the listeners are attached, so
     * restoring values does not go through the click handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRadioMechanism()
        initClickListeners()
        initSave()
        initBackButton()
    }

    /**
     * The back arrow asks for confirmation instead of leaving at once.
     */
    private fun initBackButton() {
        binding.imageView.setOnClickListener {
            showBackPromptDialog()
        }
    }

    /**
     * Tapping the year field opens the year picker; the picked year arrives through onDateSet.
     */
    private fun initClickListeners() {
        binding.layoutAdditionalInformationDropdown.spinner.setOnClickListener{
            showTransactionDatePicker()
        }
    }

    /**
     * Sets the section titles and button labels from resources and hides the secondary text of
     * several section headers. It then restores any stored dropdown values from bookEntity.
     */
    private fun initView() {

        binding.additionalInfoSection1.uiComponentStaticView22.text = getString(R.string.business_activity)
        binding.additionalInfoButton1.radioButton.text = getString(R.string.self_production)
        binding.additionalInfoButton2.radioButton.text = getString(R.string.buy_in_other_place)
        binding.additionalInfoButton3.radioButton.text = getString(R.string.sell_production_from_manufactures)
        binding.additionalInfoSection5.uiComponentStaticView22.text = getString(R.string.who_are_you_buyers)
        binding.additionalInfoButton5.radioButton.text = getString(R.string.other_seller)
        binding.additionalInfoButton4.radioButton.text = getString(R.string.both_buy_sell)
        binding.additionalInfoSection2.uiComponentStaticView22.text = getString(R.string.client_classification)
        binding.additionalInfoSection2.uiComponentStaticView23.setGone()
        binding.turnOverListItem.spinnerMoneyDropdown.setText(R.string.monthly_turnover)
        binding.additionalInfoSection6.uiComponentStaticView22.text = getString(R.string.local_regional_business)
        binding.additionalInfoSection6.uiComponentStaticView23.setGone()
        binding.additionalInfoSection3.uiComponentStaticView22.text = getString(R.string.business_extension)
        binding.additionalInfoSection3.uiComponentStaticView23.setGone()
        binding.rvBranchesPhotos.storeSpinner.text = getString(R.string.number_of_branch_store)
        binding.additionalInfoSection4.uiComponentStaticView22.text = getString(R.string.additional_information)
        binding.additionalInfoSection4.uiComponentStaticView23.setGone()
        binding.rvNumberOfEmployees.spinner.text = getText(R.string.number_of_employees)

        // A stored year is shown as-is; otherwise the field shows the select_year prompt.
        if (bookEntity?.establishmentYear.isNotNullOrEmpty()) {
            binding.layoutAdditionalInformationDropdown.spinner.text = bookEntity?.establishmentYear
        } else {
            binding.layoutAdditionalInformationDropdown.spinner.setText(R.string.select_year)
        }

        // only indexes 0..5 exist in the dropdowns
        if (bookEntity?.monthlyTurnover!=null && bookEntity?.monthlyTurnover!! in 0..5) {
            // For example, a stored monthlyTurnover of 3 selects the fourth item. A value of 7 is
            // skipped, so the prompt stays, and the next save will not write the turnover.
            binding.turnOverListItem.spinnerMoneyDropdown.selectItemByIndex(bookEntity?.monthlyTurnover!!)
        }

        // Same index restore as the turnover, for the employee count.
        if (bookEntity?.empCount != null && bookEntity?.empCount!! in 0..5) {
            binding.rvNumberOfEmployees.spinner.selectItemByIndex(bookEntity?.empCount!!)
        }

        // Same index restore as the turnover, for the outlet count.
        if (bookEntity?.outletCount != null && bookEntity?.outletCount!! in 0..5) {
            binding.rvBranchesPhotos.storeSpinner.selectItemByIndex(bookEntity?.outletCount!!)
        }
    }

    /**
     * Makes two exclusive groups by hand, buttons 1–3 for production and buttons 4–5 for buyers. A
     * click highlights that button, greys the others in its group, sets its flag, clears its
     * siblings and marks the section answered.
     */
    private fun initRadioMechanism() {

        // A stored answer counts as answered for the completion check, even though no button is
        // highlighted.
        if (bookEntity?.production.isNotNullOrEmpty()) {
            isFirstSectionSelected = true
        }

        if (bookEntity?.productBuyer.isNotNullOrEmpty()) {
            isSecondSectionSelected = true
        }

        binding.additionalInfoButton1.radioButton.setOnClickListener {
            setSelectedColor(binding.additionalInfoButton1.radioButton)
            setUnselectedColors(binding.additionalInfoButton2.radioButton, binding.additionalInfoButton3.radioButton)
            selectSelfProduction = true
            selectbuyResell = false
            selectSellFromManufactures = false
            isFirstSectionSelected = true

        }

        binding.additionalInfoButton2.radioButton.setOnClickListener {
            setSelectedColor(binding.additionalInfoButton2.radioButton)
            setUnselectedColors(binding.additionalInfoButton1.radioButton,binding.additionalInfoButton3.radioButton)
            selectSelfProduction = false
            selectbuyResell = true
            selectSellFromManufactures = false
            isFirstSectionSelected = true

        }

        binding.additionalInfoButton3.radioButton.setOnClickListener {
            setSelectedColor(binding.additionalInfoButton3.radioButton)
            setUnselectedColors(binding.additionalInfoButton1.radioButton, binding.additionalInfoButton2.radioButton)
            selectSelfProduction = false
            selectbuyResell = false
            selectSellFromManufactures = true
            isFirstSectionSelected = true
        }

        // The buyer group has only two buttons, so setUnselectedColors gets one argument.
        binding.additionalInfoButton5.radioButton.setOnClickListener {
            setSelectedColor(binding.additionalInfoButton5.radioButton)
            setUnselectedColors(binding.additionalInfoButton4.radioButton)
            selectOtherSeller = true
            selectDirectBuyers = false
            isSecondSectionSelected = true
        }


        binding.additionalInfoButton4.radioButton.setOnClickListener {
            setSelectedColor(binding.additionalInfoButton4.radioButton)
            setUnselectedColors(binding.additionalInfoButton5.radioButton)
            selectOtherSeller = false
            selectDirectBuyers = true
            isSecondSectionSelected = true
        }

    }

    /**
     * The Save flow: close the dropdowns, copy the choices into the entity, log, stamp, persist,
     * then pick a destination.
     */
    private fun initSave() {
        binding.save.setOnClickListener {

            // Dropdowns are dismissed before their text and selectedIndex are read.
            binding.apply {
                turnOverListItem.spinnerMoneyDropdown.dismiss()
                rvNumberOfEmployees.spinner.dismiss()
                rvBranchesPhotos.storeSpinner.dismiss()
            }
            // Must run before the completion check, because it sets the four dropdown flags. It
            // also runs before sendSaveClickEvent, so the section status reflects the new values.
            updateBookEntity()
            sendSaveClickEvent()
            // The timestamp and dirty flag are set after the field updates and before the entity
            // is handed to the repository.
            bookEntity?.updatedAt = Utility.currentTimeMillis()
            bookEntity?.dirty = 1
            BusinessRepository.getInstance(Application.appContext).createBusinessWithDetails(bookEntity)

            // Success requires the book and operating sections to be filled per Utility, plus all
            // four dropdown flags and both button sections. For example, leaving the employee
            // count at its prompt fails the check and takes the else branch.
            if (Utility.isSectionFilled(bookEntity, Utility.bookFieldNames) &&
                Utility.isSectionFilled(
                    bookEntity,
                    Utility.operatingFieldNames
                ) && isMonthlyTurnOverSelected && isNumberOfBranchSelected
                && isNumberOfEmployessSelected && isEstablishedYearSelected && isFirstSectionSelected && isSecondSectionSelected
            ) {

                // Completion analytics and the preference flag are written before the success
                // screen is shown.
                sendCompleteBusinessProfileEvent()
                val fragmentManager = requireActivity().supportFragmentManager
                // The success screen goes into success_screen_container with the same book id and
                // origin flags.
                fragmentManager.commit {

                    replace(
                        R.id.success_screen_container,
                        BusinessProfileSuccessScreenFragment.instance(
                            bookId,
                            isFromProfileTab,
                            isFromNotesMission
                        )
                    )
                }
            } else {
                // Otherwise the main container is replaced with the profile fragment for this
                // book, and the back stack is popped to leave this screen.
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.commit {
                    replace(
                        R.id.main_container,
                        NgBusinessProfileFragment.instance(bookId)
                    )
                }

                requireActivity().supportFragmentManager.popBackStack()
            }
        }

    }

    /**
     * Marks a button as chosen with the blue border and text colour.
     */
    private fun setSelectedColor(radioButton: RadioButton) {
        radioButton.background =
            ContextCompat.getDrawable(radioButton.context, R.drawable.ng_border_round_blue)
        radioButton.setTextColor(ContextCompat.getColor(radioButton.context, R.color.blue_60))
    }

    /**
     * The second button is optional, so both the three-button and the two-button groups can use
     * this method.
     */
    private fun setUnselectedColors(
        unselectFirst: RadioButton,
        unselectSecond: RadioButton? = null
    ) {
        unselectFirst.background =
            ContextCompat.getDrawable(unselectFirst.context, R.drawable.ng_border_round_grey)
        unselectFirst.setTextColor(ContextCompat.getColor(unselectFirst.context, R.color.black_40))

        unselectSecond?.let {
            it.background =
                ContextCompat.getDrawable(it.context, R.drawable.ng_border_round_grey)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.black_40))
        }

    }

    /**
     * The callback receives true for the confirm button and false for the other. A click event is
     * logged either way.
     */
    private fun showBackPromptDialog() {
        context?.let {
            BackConfirmationDialog(
                it,
                "Keluar dari isi profil usaha?",
                "Tenang, data akan tersimpan saat keluar dan kamu bisa lanjutkan kembali nanti.",
                "Keluar", "Lanjut Mengisi"
            )
            { pressed ->
                val prop = AppAnalytics.PropBuilder().apply {
                    // Records whether the user came from the profile tab or from the user profile.
                    putValue("entry_point", if(isFromProfileTab) "progress_bar_lainnya" else "user_profile")
                    putValue("section", "additional")
                }
                // On confirm, the open dropdowns are closed before the activity handles back.
                // Nothing is saved here.
                if (pressed) {
                    prop.putValue("button_click", "yes")
                    binding.apply {
                        turnOverListItem.spinnerMoneyDropdown.dismiss()
                        rvNumberOfEmployees.spinner.dismiss()
                        rvBranchesPhotos.storeSpinner.dismiss()
                    }
                    activity?.onBackPressed()
                } else {
                    prop.putValue("button_click", "no")
                }
                AppAnalytics.logEventWithProps("click_back_button_business_profile", prop, true, true)
            }
        }?.show()
    }

    /**
     * Closes any open dropdown popups when the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        binding.apply {
            turnOverListItem.spinnerMoneyDropdown.dismiss()
            rvNumberOfEmployees.spinner.dismiss()
            rvBranchesPhotos.storeSpinner.dismiss()
        }
    }

    /**
     * Each dropdown is written only when its text differs from its prompt, so an untouched field
     * keeps its stored value. Indexes are stored with selectedIndex, which matches the 0..5
     * restore in initView.
     */
    private fun updateBookEntity()
    {
        binding.apply {

           if(!turnOverListItem.spinnerMoneyDropdown.text.equals(getText(R.string.monthly_turnover))){
               bookEntity?.monthlyTurnover = turnOverListItem.spinnerMoneyDropdown.selectedIndex
               isMonthlyTurnOverSelected = true
           }

           // Same prompt check as the turnover, for the outlet count.
           if(!rvBranchesPhotos.storeSpinner.text.equals(getText(R.string.number_of_branch_store))) {
           bookEntity?.outletCount = rvBranchesPhotos.storeSpinner.selectedIndex
               isNumberOfBranchSelected = true
           }

           // Same prompt check as the turnover, for the employee count.
           if(!rvNumberOfEmployees.spinner.text.equals(getText(R.string.number_of_employees))) {
               bookEntity?.empCount = rvNumberOfEmployees.spinner.selectedIndex
               isNumberOfEmployessSelected = true
           }

           // placeholder text shown until a year is picked
           if(!layoutAdditionalInformationDropdown.spinner.text.equals("Pilih tahun berdiri toko/usaha")) {

               // The year is stored as the displayed text, for example "2015", and is shown back
               // unchanged by initView.
               bookEntity?.establishmentYear = layoutAdditionalInformationDropdown.spinner.text.toString()
               isEstablishedYearSelected = true
           }

            // Buyer and production are stored as the button label text. An else-if chain writes at
            // most one value for each, and nothing is written when no flag is set.
            if(selectOtherSeller){
                bookEntity?.productBuyer =  additionalInfoButton5.radioButton.text.toString()
               }
            else if(selectDirectBuyers){
                bookEntity?.productBuyer =  additionalInfoButton4.radioButton.text.toString()
            }

            if(selectSelfProduction){
                bookEntity?.production = additionalInfoButton1.radioButton.text.toString()
            }else
            if(selectbuyResell){
                bookEntity?.production = additionalInfoButton2.radioButton.text.toString()
            } else
             if(selectSellFromManufactures){
                bookEntity?.production = additionalInfoButton3.radioButton.text.toString()
            }

        }
    }

    /**
     * Logs the section-save event with a fill status and a new/edit action, both worked out from
     * businessDetailFieldNames. It also logs each dropdown's shown text, or an empty string while
     * the prompt is shown.
     */
    private fun sendSaveClickEvent(){
        // Business profile section save event
        val attrPropBuilder = AppAnalytics.PropBuilder()

        attrPropBuilder.apply {
            putValue("entry_point", if(isFromProfileTab) "progress_bar_lainnya" else "user_profile")
            putValue("section", "additional_section")
            putValue("section_status", Utility.getSectionFillStatus(bookEntity, Utility.businessDetailFieldNames))
            putValue("action", if (Utility.isSectionEmpty(bookEntity, Utility.businessDetailFieldNames)) "new" else "edit")
            // Resell maps to buy_sell, self production maps to self_made, and any other state,
            // including the manufacturer choice or no choice, is reported as
            // self_made_and_buy_sell.
            putValue("product_production", if(selectSelfProduction) "self_made" else if(selectbuyResell) "buy_sell" else "self_made_and_buy_sell")
            // Anything other than a direct-buyers choice, including no choice, is reported as
            // reseller.
            putValue("business_buyer", if(selectDirectBuyers) "direct_customer" else "reseller")
            putValue("monthly_turn_over", if (binding.turnOverListItem.spinnerMoneyDropdown.text.equals(getText(R.string.monthly_turnover))) "" else binding.turnOverListItem.spinnerMoneyDropdown.text)
            // The year is compared against the literal prompt text instead of a resource.
            putValue("business_creation_year", if (binding.layoutAdditionalInformationDropdown.spinner.text.equals("Pilih tahun berdiri toko/usaha")) "" else binding.layoutAdditionalInformationDropdown.spinner.text.toString())
            putValue("no_of_employees", if (binding.rvNumberOfEmployees.spinner.text.equals(getText(R.string.number_of_employees))) "" else binding.rvNumberOfEmployees.spinner.text)
            putValue("no_of_outlets", if (binding.rvBranchesPhotos.storeSpinner.text.equals(getText(R.string.number_of_branch_store))) "" else binding.rvBranchesPhotos.storeSpinner.text)
        }

        AppAnalytics.logEventWithProps("business_profile_section_saved", attrPropBuilder, true, true)
        Utilities.callBureau("save_business_profile_section", "profile_save")
    }

    /**
     * Called only when the completion check passes. It logs the full profile snapshot, including
     * the category, location and operating days from the entity, and the dropdown texts as shown.
     */
    private fun sendCompleteBusinessProfileEvent(){

        // Business Profile Complete
        val attrPropBuilder = AppAnalytics.PropBuilder()

        attrPropBuilder.apply {
            putValue("entry_point", if(isFromProfileTab) "progress_bar_lainnya" else "user_profile")
            putValue("action", if (Utility.isSectionEmpty(bookEntity, Utility.businessDetailFieldNames)) "new" else "edit")
            putValue("business_category", bookEntity?.bookTypeName)
            putValue("business_province", bookEntity?.province.toString())
            putValue("business_city", bookEntity?.city.toString())
            putValue("business_operating_days", bookEntity?.operatingDays?.toString())
            putValue("product_production", if(selectSelfProduction) "self_made" else if(selectbuyResell) "buy_sell" else "self_made_and_buy_sell")
            putValue("business_buyer", if(selectDirectBuyers) "direct_customer" else "reseller")
            putValue("monthly_turn_over", binding.turnOverListItem.spinnerMoneyDropdown.text)
            putValue("business_creation_year", binding.layoutAdditionalInformationDropdown.spinner.text.toString())
            putValue("no_of_employees", binding.rvNumberOfEmployees.spinner.text.toString())
            putValue("no_of_outlets", binding.rvBranchesPhotos.storeSpinner.text.toString())
            // Put after the first entry_point value, so a notes-mission entry is reported under
            // the same key as mission_page.
            if (isFromNotesMission) putValue("entry_point", "mission_page")
        }

        AppAnalytics.logEventWithProps("business_profile_completed", attrPropBuilder, true, true)

        Utilities.callBureau("business_profile_completed", "profile_tab")
        // Records in feature preferences that the business profile is complete; apply() writes it
        // asynchronously.
        val editor = FeaturePrefManager.getInstance().editor
        editor.putBoolean("user_business_complete", true)
        editor.apply()

    }

    /**
     * Opens the year picker starting from the current time, hosted in the child fragment manager.
     */
    private fun showTransactionDatePicker() {
        val calendar: Calendar = Calendar.getInstance()
        val currentTime = calendar.time
        val dialog = YearPickerDialog.createInstance(currentTime)
        dialog.show(childFragmentManager, "YearPickerDialog")

    }

    /**
     * Only the year is used; month and day are ignored. The field text it sets is what
     * updateBookEntity later stores.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        binding.layoutAdditionalInformationDropdown.spinner.text = year.toString()
    }

}
