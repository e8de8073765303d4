/*
 * Shows an update prompt as a bottom sheet: two text views are filled from the remote config
 * update title and message, and the button reports the tap to a Callback listener. newInstance
 * stores the feature and entry point strings in the arguments bundle, and the lazy fields read
 * them back on first access. onAttach picks the listener, the binding exists only between
 * onCreateView and onDestroyView, and onViewCreated relies on it being set by then.
 */
package com.garlazo.dialogs.update

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garlazo.databinding.BottomSheetUpdateBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.utils.RemoteConfigUtils

class UpdateBottomSheet : BaseBottomSheetDialogFragment() {

    interface Callback {
        fun onUpdateRequested()
    }

    private var binding: BottomSheetUpdateBinding? = null
    /**
     * Read once on first access and then fixed; null when there are no arguments or the key was
     * never stored.
     */
    internal val feature by lazy { arguments?.getString("feature") }
    internal val entryPoint by lazy { arguments?.getString("entry_point") }

    private var listener: Callback? = null

    companion object {
        fun newInstance(feature: String?, entryPoint: String?): UpdateBottomSheet {
            return UpdateBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("feature", feature)
                    putString("entry_point", entryPoint)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence over nothing, the hosting context over both
        parentFragment?.let { listener = it as? Callback }
        if (context is Callback) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetUpdateBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no view after it is destroyed; any later binding!! access
        // would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.secondText.text = RemoteConfigUtils.getValue().appUpdateTitle
        binding!!.firstText.text = RemoteConfigUtils.getValue().appUpdateMessage
        binding!!.button.setOnClickListener {
            // With no listener attached, a tap does nothing, and the sheet is not dismissed here
            // in either case.
            listener?.onUpdateRequested()
        }
        // Passing this requires the base class to be a DialogInterface.OnDismissListener.
        dialog?.setOnDismissListener(this)
    }
}
