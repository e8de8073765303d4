/*
 * Shows an onboarding step where the user picks one category from a three-column grid and, if the
 * arguments require it, enters a referral code. getInstance puts display texts and the referral
 * flag in the arguments bundle, and gives the option list and form type directly to the instance.
 * setupView reads those arguments, fills the views and wires the grid and text field so each
 * change is stored and re-checked by validateForm. Submitting sends the form type and the chosen
 * category to the activity-scoped FormViewModel.
 */
package com.garlazo.activities.onboarding.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.garlazo.databinding.CategoryListFormFragmentBinding
import com.garlazo.utils.afterTextChanged
import com.garlazo.utils.visibilityOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryListFormFragment : Hilt_CategoryListFormFragment() {
    private lateinit var binding: CategoryListFormFragmentBinding
    /**
     * Read from the arguments in setupView; while it is false, validateForm ignores referralCode.
     */
    private var requireReferral: Boolean = false
    private var selectedCategory: CategoryOption? = null
    /**
     * Filled through setData by getInstance before any view exists; setupView then hands it to the
     * grid adapter.
     */
    private val data = ArrayList<CategoryOption>()
    private fun setData(options: List<CategoryOption>){
        data.clear()
        data.addAll(options)
    }

    /**
     * Scoped to the host activity, so other screens of that activity share this model instance.
     */
    private val vm: FormViewModel by activityViewModels()
    private var referralCode: String = ""
    private var formType: FormType = FormType.BusinessCategory

    private fun setFormType(_formType: FormType) {
        formType = _formType
    }


    private fun validateForm() {
        // A code of only spaces counts as empty: with requireReferral true and referralCode "  ",
        // trim gives "" and the button stays disabled.
        val isReferralValid = !requireReferral || referralCode.trim().isNotEmpty()
        val isAllRequired = selectedCategory != null
        binding.actionButton.isEnabled = isAllRequired && isReferralValid
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CategoryListFormFragmentBinding.inflate(inflater)
        return binding.root
    }


    override fun subscribeState() {

    }

    override fun setupView(view: View) {
        val args = requireArguments()
        binding.subtitleText.text = args.getString(HEADER_TEXT)
        binding.errorText.text = args.getString(SUB_HEADER_TEXT)
        binding.footerText.text = args.getString(SUB_HEADER_TEXT)
        binding.titleText.text = args.getString(BODY_TEXT)
        // One flag switches between layouts: true shows the error and footer texts and hides the
        // title, false does the reverse.
        val isUseHeader = args.getBoolean(SHOW_SUB_HEADER)
        binding.errorText.visibility = visibilityOf(isUseHeader)
        binding.footerText.visibility = visibilityOf(isUseHeader)
        binding.titleText.visibility = visibilityOf(!isUseHeader)

        requireReferral = args.getBoolean(REQUIRE_REFERRAL, false)
        binding.inputLayout.visibility = visibilityOf(requireReferral)
        binding.actionButton.setOnClickListener { onSubmitClicked() }


        // Each tap on a grid item stores that option as the single selection and re-checks whether
        // submit may be enabled.
        val adapter = OnBoardingCategoryAdapter {
            selectedCategory = it
            validateForm()
        }
        adapter.setData(data)
        binding.categoryList.also {
            it.adapter = adapter
            it.layoutManager = GridLayoutManager(requireContext(), 3)
        }

        binding.inputText.afterTextChanged {
            referralCode = it.toString()
            validateForm()
        }
    }

    fun onSubmitClicked() {
        // With no selection, the name falls back to "NA" and the string template turns the null
        // resource id into the text "null". The button only reaches this call once validateForm
        // has seen a selection.
        vm.formAction(formType, selectedCategory?.name ?: "NA", "${selectedCategory?.resourceId}")
    }

    companion object  {
        private const val HEADER_TEXT = "header_text"
        private const val SUB_HEADER_TEXT = "sub_header_text"
        private const val BODY_TEXT = "body_text"
        private const val SHOW_SUB_HEADER = "use_sub_header"
        private const val SUB_HEADER_LABEL_TEXT = "sub_header_label_text"
        private const val REQUIRE_REFERRAL = "require_referral"

        fun getInstance(
            header : String = "", showSubHeader :Boolean = false, body: String = "",
            subHeader: String = "", subHeaderLabel: String = "", requireReferral : Boolean = false,
            formType: FormType = FormType.BusinessCategory, data: List<CategoryOption>,
        ): CategoryListFormFragment {
            val args = Bundle()
            val frag = CategoryListFormFragment()
            args.putString(HEADER_TEXT, header)
            args.putBoolean(SHOW_SUB_HEADER, showSubHeader)
            args.putString(BODY_TEXT, body)
            args.putString(SUB_HEADER_TEXT, subHeader)
            args.putString(SUB_HEADER_LABEL_TEXT, subHeaderLabel)
            args.putBoolean(REQUIRE_REFERRAL, requireReferral)
            frag.arguments = args
            // These two values live only on this instance, not in the arguments bundle.
            frag.setData(data)
            frag.setFormType(formType)
            return frag
        }
    }
}
