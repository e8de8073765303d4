/*
 * Shows the category options in a three-column grid and lets the user pick one. The action button
 * then reports the pick to the activity-scoped DetailedBusinessFormViewModel, and also to the host
 * context if that context implements ICategoryCommunicator. getInstance packs the texts,
 * visibility flags, options (as Gson JSON) and form type into the arguments. onViewCreated
 * rebuilds the option list and form type from those arguments, binds the adapter and wires the
 * click listeners. Each tap on an option stores it in selectedCategory and re-checks whether the
 * action button may be enabled.
 */
package com.garlazo.activities.onboarding.form

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.garlazo.databinding.CategorySelectorFragmentBinding
import com.garlazo.utils.visibilityOf
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategorySelectorFragment : Hilt_CategorySelectorFragment() {

    companion object {

        private const val HEADER_TEXT = "header_text"
        private const val ACTION_BUTTON_TEXT = "action_button_text"
        private const val SHOW_HEADER = "show_header"
        private const val SHOW_ACTION_BUTTON = "show_action_button"
        private const val OPTIONS = "options"
        private const val FORM_TYPE = "form_type"

        /**
         * The defaults build the business category form, so only data must be passed.
         */
        fun getInstance(
            header: String = "Kategori Usaha",
            actionBtnText: String = "Simpan",
            showHeader: Boolean = true,
            showActionButton: Boolean = true,
            formType: FormType = FormType.BusinessCategory,
            data: List<CategoryOption>
        ): CategorySelectorFragment {
            val bundle = Bundle()
            bundle.putString(HEADER_TEXT, header)
            bundle.putString(ACTION_BUTTON_TEXT, actionBtnText)
            bundle.putBoolean(SHOW_HEADER, showHeader)
            bundle.putBoolean(SHOW_ACTION_BUTTON, showActionButton)
            // The list and form type also go in the arguments, so a fragment recreated by the
            // system reads them back in onViewCreated.
            bundle.putString(OPTIONS, Gson().toJson(data))
            bundle.putString(FORM_TYPE, formType.name)

            val categorySelectorFragment = CategorySelectorFragment()
            categorySelectorFragment.arguments = bundle
            // These direct setters do not decide what is shown, because onViewCreated replaces
            // both fields from the arguments.
            categorySelectorFragment.setData(data)
            categorySelectorFragment.setFormType(formType)

            return categorySelectorFragment
        }
    }

    private lateinit var binding: CategorySelectorFragmentBinding

    /**
     * This is null when the host context does not implement the interface, and the selection then
     * goes only to the view model.
     */
    private var iCategoryCommunicator: ICategoryCommunicator? = null

    /**
     * This stays null until the first tap and nothing resets it, so once a pick is made the button
     * stays enabled.
     */
    private var selectedCategory: CategoryOption? = null

    private val data = mutableListOf<CategoryOption>()

    private var formType: FormType = FormType.BusinessCategory

    private fun setData(data: List<CategoryOption>) {
        this.data.clear()
        this.data.addAll(data)
    }

    private val vm: DetailedBusinessFormViewModel by activityViewModels()

    private fun setFormType(formType: FormType) {
        this.formType = formType
    }

    /**
     * This is called only from onCategorySelected, so before the first pick the button's enabled
     * state comes from the layout.
     */
    private fun validateForm() {
        val isFormValid = selectedCategory != null

        binding.actionButton.isEnabled = isFormValid
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null for a host without the interface instead of throwing
        // ClassCastException.
        iCategoryCommunicator = context as? ICategoryCommunicator
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CategorySelectorFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = requireArguments()
        // The TypeToken keeps the List element type for Gson, which the erased generic parameter
        // alone would lose.
        setData(Gson().fromJson<List<CategoryOption>>(arguments.getString(OPTIONS), object : TypeToken<List<CategoryOption>>() {}.type))
        // This matches the stored key against each FormType object, so "usage_goal" gives
        // UsageGoal. first throws if nothing matches, so a new FormType object must also be added
        // to this list.
        setFormType(listOf(FormType.BusinessCategory, FormType.BusinessName, FormType.BusinessTiming, FormType.UsagePast, FormType.UsageGoal)
            .first { it.name == arguments.getString(FORM_TYPE) })

        binding.titleTextView.text = arguments.getString(HEADER_TEXT)
        binding.actionButton.text = arguments.getString(ACTION_BUTTON_TEXT)
        val showHeader = arguments.getBoolean(SHOW_HEADER)
        val showActionButton = arguments.getBoolean(SHOW_ACTION_BUTTON)

        binding.toolbar.visibility = visibilityOf(showHeader)
        binding.actionButton.visibility = visibilityOf(showActionButton)

        binding.actionButton.setOnClickListener { view -> onActionButtonClick(view) }
        binding.imageView.setOnClickListener { view -> onCloseClick(view) }

        // The adapter calls back with the tapped option, and that option becomes selectedCategory.
        val onBoardingCategoryAdapter = OnBoardingCategoryAdapter { option -> onCategorySelected(option) }
        onBoardingCategoryAdapter.setData(data)
        binding.categoryRecyclerView.adapter = onBoardingCategoryAdapter

        binding.categoryRecyclerView.layoutManager = GridLayoutManager(
            requireContext(),
            3
        )
    }

    /** Click listener of the action button: reports and hands on the selection, then closes. */
    fun onActionButtonClick(view: View) {
        // With no selection, formValue becomes "-" and formValueId becomes the string "null",
        // because toString on a null receiver returns "null".
        vm.categoryFormAction(
            formType = formType,
            formValue = selectedCategory?.name ?: "-",
            formValueId = selectedCategory?.resourceId.toString()
        )

        iCategoryCommunicator?.setCategory(
            category = selectedCategory?.name ?: "-",
            categoryId = selectedCategory?.resourceId.toString()
        )
        // dismiss runs only after both reports, so both receivers already have the value when the
        // fragment closes.
        dismiss()
    }

    /** Click listener of the close image. */
    fun onCloseClick(view: View) {
        dismiss()
    }

    internal fun onCategorySelected(option: CategoryOption) {
            selectedCategory = option
            validateForm()
    }

    interface ICategoryCommunicator {
        /**
         * categoryId defaults to empty, but this fragment always passes one.
         */
        fun setCategory(category: String, categoryId: String = "")
    }
}
