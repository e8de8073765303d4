/*
 * Shows a configurable confirmation bottom sheet with a title, description, image, two buttons and
 * their click actions, all held in fields that the setters fill. Those fields are read only in
 * onViewCreated, so every setter has to run before show() lays out the view. A setter called after
 * that does not change what is shown. Any field left null hides its view. Button clicks only run
 * the stored lambda, so a listener must call closeDialog itself to close the sheet.
 */
package com.garlazo.activities.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.garlazo.R
import com.garlazo.databinding.BottomsheetManualSyncBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CommonConfirmationBottomSheet: BaseBottomSheetDialogFragment {
    /**
     * Only the context constructor assigns this. The Int setters read it, so they need that
     * constructor, because reading an unassigned lateinit property throws.
     */
    private lateinit var mContext: Context
    private var title: String? = null
    private var description: String? = null
    private var imageId: Int? = null
    private var positiveButtonClickListener: (() -> Unit)? = null
    private var negativeButtonClickListener: (() -> Unit)? = null
    /**
     * Copied to isCancelable in onViewCreated. It defaults to false, so back presses and taps
     * outside do not close the sheet unless it is set to true.
     */
    private var cancelableFlag: Boolean = false
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    private var instance: CommonConfirmationBottomSheet? = null
    private var _binding: BottomsheetManualSyncBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    constructor(context: Context) {
       mContext = context
        instance = this
    }

    constructor()

    fun closeDialog() {
        this.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        setStyle(
            BottomSheetDialogFragment.STYLE_NORMAL,
            R.style.Theme_Design_BottomSheetDialog
        )
        // A sheet recreated from saved state is closed right away
        if (savedInstanceState != null) {
            // The setter values live only in fields, not in the bundle, so a restored sheet would
            // have no text or listeners. The state-loss variant avoids an exception when state has
            // already been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomsheetManualSyncBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to a destroyed view; binding throws until the
        // next onCreateView.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = cancelableFlag

        // Each block below fills its view when the field is non-null and otherwise hides it with
        // setGone. For example, a sheet with only a title set shows just the title text.
        title?.let {
            binding.tapToAddInvoicesTitle.text = it
        } ?:binding.tapToAddInvoicesTitle.setGone()

        description?.let {
            binding.tapToAddInvoicesDesc.text = it
        } ?: binding.tapToAddInvoicesDesc.setGone()

        imageId?.let {
            binding.summaryInvoicesImage.setImageResource(it)
        } ?: binding.summaryInvoicesImage.setGone()

        // Buttons are also made visible explicitly when their text is present.
        positiveButtonText?.let {
            binding.manualSyncBtn.text = it
            binding.manualSyncBtn.setVisible()
        } ?: binding.manualSyncBtn.setGone()

        negativeButtonText?.let {
            binding.ignoreBtn.text = it
            binding.ignoreBtn.setVisible()
        } ?: binding.ignoreBtn.setGone()


        // Listeners are attached even when a button is hidden. Neither listener dismisses the
        // sheet on its own.
        binding.ignoreBtn.setOnClickListener{
            negativeButtonClickListener?.invoke()
        }

        binding.manualSyncBtn.setOnClickListener{
            positiveButtonClickListener?.invoke()
        }
    }

    fun setCancellableFlag(setCancellable: Boolean) {
        cancelableFlag = setCancellable
    }
    /**
     * A null description hides the description view.
     */
    fun setDescription(description: String?){
        this.description = description
    }
    /**
     * Resolves the string resource at call time through mContext.
     */
    fun setDescription(description: Int){
        this.description = mContext.getString(description)
    }
    fun setImage(imageId:Int){
        this.imageId = imageId
    }
    fun setNegativeButtonClickListener(negativeButtonClickListener: (() -> Unit)){
        this.negativeButtonClickListener = negativeButtonClickListener
    }
    fun setNegativeButtonText(nbText: String?){
        this.negativeButtonText = nbText
    }
    fun setNegativeButtonText(nbText: Int){
        this.negativeButtonText = mContext.getString(nbText)
    }
    fun setPositiveButtonClickListener(positiveButtonClickListener: (() -> Unit)){
        this.positiveButtonClickListener = positiveButtonClickListener
    }
    fun setPositiveButtonText(pbText: String?){
        this.positiveButtonText = pbText
    }
    fun setPositiveButtonText(pbText: Int){
        this.positiveButtonText = mContext.getString(pbText)
    }
    fun setTitle(title: String){
        this.title = title
    }
    fun setTitle(title: Int){
        this.title = mContext.getString(title)
    }

    /**
     * Builds and shows a separate sheet rather than configuring this one. Only the positive button
     * gets text, so the negative button stays hidden. The positive click just closes the sheet.
     */
    fun showNoInternetBottomSheet(context: Context, fragmentManager: FragmentManager) {
        val noInternetBottomSheet = CommonConfirmationBottomSheet(context)
        noInternetBottomSheet.setTitle(R.string.no_connection_found)
        noInternetBottomSheet.setDescription(R.string.go_to_connected_network_view)
        noInternetBottomSheet.setImage(R.drawable.ic_no_internet_illustration)
        // With false, the button is the only way to close the sheet.
        noInternetBottomSheet.setCancellableFlag(false)
        noInternetBottomSheet.setPositiveButtonText(R.string.change_net)
        noInternetBottomSheet.setPositiveButtonClickListener {
            noInternetBottomSheet.closeDialog()
        }
        noInternetBottomSheet.show(
            fragmentManager,
            "NO_INTERNET_DIALOG"
        )
    }
}
