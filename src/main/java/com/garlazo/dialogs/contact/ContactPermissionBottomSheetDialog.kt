/*
 * A bottom sheet that asks the user to allow contact access, with text chosen by the entry point
 * passed through newInstance. For "add_supplier_page" it uses string resources and hides two text
 * rows. Any other entry point fills the title, three instruction rows and both button labels from
 * remote config referral content. In both cases the positive button calls
 * listener.allowPermission() and then dismisses, and the negative button only dismisses. onAttach
 * picks the listener from the parent fragment or the host context.
 */
package com.garlazo.dialogs.contact

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.garlazo.R
import com.garlazo.activities.edc.cardhistory.ui.BottomSheetOnShowListener
import com.garlazo.databinding.BottomsheetContactPermissionBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.setGone

class ContactPermissionBottomSheetDialog: BaseBottomSheetDialogFragment() {

    /**
     * requireArguments() throws when the sheet was created without a Bundle, so build it with
     * newInstance, which stores this key.
     */
    private val entryPoint by lazy { requireArguments().getString("entry_point") }
    private val referralContent by lazy {
        // Evaluated only in the non-supplier branch; it throws there if remote config holds no
        // referral content.
        RemoteConfigUtils.referralContentConfig()
    }

    /**
     * May remain null, and then the allow button only dismisses the sheet.
     */
    @JvmField var listener : ContactPermissionSheetListener? = null
    private lateinit var binding : BottomsheetContactPermissionBinding

    interface ContactPermissionSheetListener{
        fun allowPermission()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that does not implement the interface sets listener to null through
        // as?. A context that does implement it overrides the parent, because it is assigned last.
        if(parentFragment != null){
            listener = parentFragment as? ContactPermissionSheetListener
        }
        if(context is ContactPermissionSheetListener){
            listener = context
        }
    }

    companion object{
        fun newInstance(entryPoint: String): ContactPermissionBottomSheetDialog{
            val instance = ContactPermissionBottomSheetDialog()
            val args  = Bundle()
            // Uses the same "entry_point" key that entryPoint reads.
            args.putString("entry_point", entryPoint)
            instance.arguments = args
            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetContactPermissionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetOnShowListener(22))
        // Changes the host activity's window, not the dialog's, so it pans rather than resizes
        // when the keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Only an exact match takes this branch. Any other value, including a missing one, reads
        // remote config.
        if(entryPoint == "add_supplier_page"){
            // The supplier layout leaves only the title and the second and third text rows
            // visible.
            binding.firstText.setGone()
            binding.fourthText.setGone()
            // Keeps the button labels in the case their layout text uses instead of forcing upper
            // case.
            binding.firstButton.isAllCaps = false
            binding.secondButton.isAllCaps = false
            val title = getString(R.string.contact_permission_bottomsheet_supplier_title)
            binding.title.text = title
            // On API 24 and above the text goes through Html.fromHtml with FROM_HTML_MODE_LEGACY; older releases use the flagless
            // Html.fromHtml.
            val instructions1SupplierPage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(getString(R.string.contact_permission_bottomsheet_supplier_instruction_1), Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml(getString(R.string.contact_permission_bottomsheet_supplier_instruction_1))
            binding.secondText.text = instructions1SupplierPage
            val instructions3SupplierPage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(getString(R.string.contact_permission_bottomsheet_supplier_instruction_3), Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml(getString(R.string.contact_permission_bottomsheet_supplier_instruction_3))
            binding.thirdText.text = instructions3SupplierPage
            binding.secondButton.setOnClickListener {
                dismiss()
            }
            // The listener is notified before the dismiss, so the callback runs while the sheet is
            // still attached.
            binding.firstButton.setOnClickListener {
                listener?.allowPermission()
                dismiss()
            }
        }
        else {
            // Indices 0 to 2 of instruction_list are read below, so the config list must hold at
            // least three entries or the view setup throws.
            val permissionContent = referralContent.referral_permission_content

            val title = permissionContent.title
            binding.title.text = title
            val instructions1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(permissionContent.instruction_list[0].data, Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml(permissionContent.instruction_list[0].data)
            binding.secondText.text = instructions1
            val instruction2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(permissionContent.instruction_list[1].data, Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml(permissionContent.instruction_list[1].data)
            binding.thirdText.text = instruction2
            val instruction3 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(permissionContent.instruction_list[2].data, Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml(permissionContent.instruction_list[2].data)
            binding.fourthText.text = instruction3
            // Button labels are replaced only in this branch, and the supplier branch keeps the
            // layout's own labels.
            binding.firstButton.text = permissionContent.positive_button_text
            binding.secondButton.text = permissionContent.negative_button_text
            binding.secondButton.setOnClickListener {
                dismiss()
            }
            binding.firstButton.setOnClickListener {
                listener?.allowPermission()
                dismiss()
            }
        }
    }
}
