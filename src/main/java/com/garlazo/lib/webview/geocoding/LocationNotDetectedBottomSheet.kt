/*
 * Shows a bottom sheet for a location problem, with texts that depend on a UseCase passed in
 * through newInstance's arguments. It reports the action button click to the host when the host
 * implements ICommunicator. newInstance stores the case in the arguments bundle, and onViewCreated
 * reads it back and sets the texts. A click calls the host with that same case and then dismisses
 * the sheet.
 */
package com.garlazo.lib.webview.geocoding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garlazo.lib.webview.R
import com.garlazo.lib.webview.bottomsheet.BaseBottomSheetDialogFragment
import com.garlazo.lib.webview.databinding.BottomSheetLocationNotDetectedBinding

class LocationNotDetectedBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; the non-null asserts below rely
     * on that window.
     */
    private var binding: BottomSheetLocationNotDetectedBinding? = null
    internal var communicator: ICommunicator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves this null when the host does not implement ICommunicator, and a
        // click then only dismisses the sheet.
        communicator = context as? ICommunicator
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetLocationNotDetectedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to LOCATION_NOT_DETECTED, which keeps the layout's own
        // texts through the else branch.
        val useCase = arguments?.getSerializable(USE_CASE) as UseCase? ?: UseCase.LOCATION_NOT_DETECTED
        binding!!.run {
            actionButton.setOnClickListener {
                // The host is told before dismiss runs, so it receives the case while the sheet is
                // still attached.
                communicator?.handleBottomSheetClick(useCase)
                dismiss()
            }
            when (useCase) {
                UseCase.LOCATION_NOT_DETECTED_PHYSICAL_VISIT -> {
                    titleText.text = getString(R.string.erroWithTheLocation)
                    actionButton.text = getString(R.string.retry)
                }
                UseCase.LOCATION_OUT_OF_RANGE -> {
                    messageText.text = getString(R.string.locationOutOfRangeMessage)
                    titleText.text = getString(R.string.locationNotMatchingMessage)
                    actionButton.text = getString(R.string.retry)
                }
                else -> Unit
            }
        }
    }

    enum class UseCase {
        LOCATION_NOT_DETECTED,
        LOCATION_OUT_OF_RANGE,
        LOCATION_NOT_DETECTED_PHYSICAL_VISIT,
    }

    interface ICommunicator {
        fun handleBottomSheetClick(useCase: UseCase)
    }

    companion object {
        private const val USE_CASE = "use_case"

        fun newInstance(
            isCancelable: Boolean?,
            useCase: UseCase,
        ): LocationNotDetectedBottomSheet {
            return LocationNotDetectedBottomSheet().apply {
                // A null flag counts as false, so the sheet can be cancelled only when true is
                // passed.
                setCancelable(isCancelable == true)
                arguments = Bundle().apply {
                    putSerializable(USE_CASE, useCase)
                }
            }
        }
    }
}
