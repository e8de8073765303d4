/*
 * Lets the user pick operating days from a radio group and a start and end time, with a checkbox
 * that locks both times to "00:00", and hands the result to a view model shared with the hosting
 * activity. getInstance builds the argument bundle, and onCreateView reads the book id from it to
 * load or create a BookEntity. setupView applies the header and button settings, restores any
 * earlier choice from the view model and wires the listeners. Save logs an analytics event, passes
 * the values to the view model, then removes the fragment and pops the back stack.
 */
package com.garlazo.activities.onboarding.form

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.OperationHourSelectorFragmentBinding
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.visibilityOf
import java.util.Calendar

class OperationHourSelectorFragment : BaseFragment() {
    private lateinit var binding: OperationHourSelectorFragmentBinding
    /**
     * Scoped to the activity, so values written on save outlive this fragment and are read back in
     * setupView when it is opened again.
     */
    private val vm:DetailedBusinessFormViewModel by activityViewModels()

    /**
     * Filled through getInstance on the new instance rather than through the argument bundle, so
     * these values are not rebuilt from arguments if the system recreates the fragment.
     */
    private val data:MutableList<CategoryOption> = mutableListOf()
    private var formType: FormType = FormType.BusinessCategory
    private var bookId: String = ""
    private var bookEntity: BookEntity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws when there are no arguments, so the null check has to run first.
        if (arguments!= null && requireArguments().containsKey(BOOK_ID)) {
            bookId = requireArguments().getString(BOOK_ID).toString()
        }

        if (bookId.isNotNullOrEmpty()) {
            // The lookup is called directly inside onCreateView before the layout is inflated; if
            // the repository comes back null, bookEntity stays null.
            val businessRepository = BusinessRepository.getInstance(context)
            bookEntity = businessRepository?.getBusinessByIdSync(bookId)
        } else {
            // An empty book id gets a fresh BookEntity instead of a lookup.
            bookEntity = BookEntity()
        }
        binding = OperationHourSelectorFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Opens a 24-hour picker preset to the current time and writes the choice into the given field
     * as hour:minute without zero padding, so 09:05 is written as "9:5".
     */
    fun setSelectedTime(etTime: EditText) {
        val mcurrentTime = Calendar.getInstance()
        val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
        val minute = mcurrentTime[Calendar.MINUTE]

        val mTimePicker = TimePickerDialog(requireActivity(), TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
            etTime.setText("$selectedHour:$selectedMinute")
        }, hour, minute, true) //Yes 24 hour time

        mTimePicker.show()
    }

    /**
     * getBoolean returns false for a missing key, so a bundle without the show flags hides both
     * the toolbar and the save button.
     */
    override fun setupView(view: View) {
        val bundle = requireArguments()
        binding.tvOperationSelected.text = bundle.getString(HEADER_TEXT)
        binding.completeProfileButton.text = bundle.getString(ACTION_BUTTON_TEXT)
        val showHeader = bundle.getBoolean(SHOW_HEADER)
        val showActionButton = bundle.getBoolean(SHOW_ACTION_BUTTON)
        binding.toolbar.visibility = showHeader.visibilityOf()
        binding.completeProfileButton.visibility = showActionButton.visibilityOf()
        binding.completeProfileButton.setOnClickListener { onSaveClick(it) }
        binding.backButton.setOnClickListener { onCloseClick(it) }
        // State is restored only when an end time was stored and a radio id above zero is
        // recorded, meaning a day option was saved before.
        if (vm.bookData?.operatingHourEnd.isNotNullOrEmpty() && vm.checkedRadioId > 0) {
            binding.endTimeInput.setText(vm.bookData?.operatingHourEnd)
            binding.startTimeInput.setText(vm.bookData?.operatingHourStart)
            // The radio group and checkbox are set before their listeners are attached further
            // down, so restoring them does not run the listeners or overwrite the restored times
            // with "00:00".
            binding.scheduleGroup.check(vm.checkedRadioId)
            binding.enableCheckBox.isChecked = vm.alwaysOpenFlag
            binding.startTimeInput.isEnabled = !vm.alwaysOpenFlag
            binding.endTimeInput.isEnabled = !vm.alwaysOpenFlag
            validateForm()
        }
        binding.startTimeInput.setOnClickListener { onStartTimeClick(it) }
        binding.endTimeInput.setOnClickListener { onEndTimeClick(it) }
        // Checking sets both times to "00:00" and locks them. Unchecking only unlocks them and
        // leaves "00:00" in the fields.
        binding.enableCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.startTimeInput.setText("00:00")
                binding.endTimeInput.setText("00:00")
                binding.startTimeInput.isEnabled = false
                binding.endTimeInput.isEnabled = false
            } else {
                binding.startTimeInput.isEnabled = true
                binding.endTimeInput.isEnabled = true
            }
        }
        binding.scheduleGroup.setOnCheckedChangeListener { group, checkedId ->
            onOperatingDaysChanged(group, checkedId)
        }
    }


    override fun subscribeState() {
    }

    private fun setData(data:List<CategoryOption>) {
        // The list is a val, so its contents are replaced in place rather than reassigned.
        this.data.clear()
        this.data.addAll(data)
    }
    private fun setFormType(formType: FormType) {
        this.formType = formType
    }

    private fun onSaveClick(view: View) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("entry_point", "business_profile")
        val selectedRadio = binding.scheduleGroup.findViewById<RadioButton>(binding.scheduleGroup.checkedRadioButtonId)
        props.putValue("business_operating_days", selectedRadio.text.toString())
        // The end time comes first here, so start 8:0 and end 17:0 are logged as "17:0-8:0".
        props.putValue("business_operating_hours", "${binding.endTimeInput.text}-${binding.startTimeInput.text}")

        AppAnalytics.logEventWithProps(
            "save_business_operations_time",
            props,
            true,
            true
        )
        // Passes the raw radio id together with its label, both time texts and the checkbox state.
        vm.setBusinessTiming(binding.scheduleGroup.checkedRadioButtonId,
            selectedRadio.text.toString(),
            binding.startTimeInput.text.toString(),
            binding.endTimeInput.text.toString(), binding.enableCheckBox.isChecked)
        // The fragment is removed and the back stack is then popped to leave the screen. Close
        // only removes it.
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * Nothing is written to the view model here, so edits are dropped and the next opening
     * restores the last saved values.
     */
    private fun onCloseClick(view: View) {
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }

    private fun onStartTimeClick(view: View) {
        setSelectedTime(binding.startTimeInput)
    }

    private fun onEndTimeClick(view: View) {
        setSelectedTime(binding.endTimeInput)
    }

    private fun onOperatingDaysChanged(view: RadioGroup, checked: Int) {
        validateForm()
    }

    /**
     * Enables the save button whenever it is called, without checking the inputs. It runs after a
     * restore and on each day change.
     */
    private fun validateForm() {
        val checkedId = binding.scheduleGroup.checkedRadioButtonId

        binding.completeProfileButton.isEnabled = true
    }

    companion object {
        const val BOOK_ID = "BOOK_ID"
        private const val HEADER_TEXT = "header_text"
        private const val ACTION_BUTTON_TEXT = "action_button_text"
        private const val SHOW_HEADER = "show_header"
        private const val SHOW_ACTION_BUTTON = "show_action_button"

        /**
         * targetBookId is stored under BOOK_ID for onCreateView. An empty id makes the fragment
         * use a fresh BookEntity.
         */
        fun getInstance(
            header: String = "Jam Buka",
            actionBtnText: String = "Simpan",
            showHeader: Boolean = true,
            showActionButton: Boolean = true,
            formType: FormType = FormType.BusinessCategory,
            data: List<CategoryOption>,
            targetBookId: String
        ): OperationHourSelectorFragment {
            val args = Bundle()
            args.putString(HEADER_TEXT, header)
            args.putString(ACTION_BUTTON_TEXT, actionBtnText)
            args.putBoolean(SHOW_HEADER, showHeader)
            args.putBoolean(SHOW_ACTION_BUTTON, showActionButton)
            args.putString(BOOK_ID, targetBookId)
            return OperationHourSelectorFragment().apply {
                this.arguments = args
                setData(data)
                setFormType(formType)
            }
        }
    }
}
