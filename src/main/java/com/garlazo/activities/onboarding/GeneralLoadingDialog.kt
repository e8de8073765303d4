/*
 * Shows a loading dialog that the user cannot cancel. Its icon, texts and progress views depend on
 * a DialogType passed in the fragment arguments. createInstance stores the type and attaches a
 * CoroutineHelper; onViewCreated reads the type back and initView lays out the views. For
 * DATA_RESTORE, initView also starts a restore. If SyncManager reports that everything is
 * downloaded, the dialog goes straight to updateFirstSyncStatus; otherwise it hands off to
 * coroutineHandler.syncNewFirstDataRestore. updateFirstSyncStatus marks the first sync done, shows
 * the completed state and, one second later, opens MainActivity and finishes the current activity.
 */
package com.garlazo.activities.onboarding

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garlazo.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.GeneralLoadingDialogLayoutBinding
import com.garlazo.datasync.AppBookSyncManager
import com.garlazo.datasync.AppCustomerSyncManager
import com.garlazo.datasync.AppTransSyncManager
import com.garlazo.preference.SyncManager
import com.garlazo.setup.SetupManager
import com.garlazo.utils.CoroutineHelper
import com.bumptech.glide.Glide

class GeneralLoadingDialog : DialogFragment() {
    /**
     * createInstance sets this; onCreate creates one when the system rebuilt the dialog without
     * it.
     */
    private var coroutineHandler: CoroutineHelper? = null
    /**
     * This default is overwritten in onViewCreated from the arguments, or set to null when there
     * are none, so a type given through setType before the view exists is lost.
     */
    private var dialogType: DialogType? = DialogType.GENERIC

    enum class DialogType {
        GENERIC,
        OTP_VERIFICATION,
        DATA_RESTORE,
        DATA_RESTORE_COMPLETED
    }

    /**
     * This is set only in onCreateView. Calling initView before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: GeneralLoadingDialogLayoutBinding

    /**
     * Looks for any fragment tagged TAG in the given manager, not this instance, so another
     * GeneralLoadingDialog added under TAG also makes it true.
     */
    fun isAdded(fm: FragmentManager): Boolean {
        return fm.findFragmentByTag(TAG) != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it coroutineHandler, across configuration changes.
        retainInstance = true
        if (coroutineHandler == null) coroutineHandler = CoroutineHelper()
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_DayNight_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, ignoring the passed
        // inflater and container.
        binding = GeneralLoadingDialogLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStop() {
        // Cancels the helper's work each time the dialog stops; this class has no onStart that
        // would start it again.
        coroutineHandler?.cancel()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so it goes away only through
        // dismiss, either in updateFirstSyncStatus or from the caller.
        isCancelable = false
        // createInstance(DialogType.DATA_RESTORE) stores DATA_RESTORE under dialog_type, and it is
        // read back here. A fragment with no arguments gets null, so initView leaves the layout
        // untouched.
        dialogType = if (arguments != null) requireArguments()
            .getSerializable(DIALOG_TYPE) as DialogType? else null
        initView()
    }

    fun setType(newType: DialogType) {
        dialogType = newType
    }

    /**
     * Sets the same icon, texts and progress views for each type. DATA_RESTORE also starts the
     * restore, so each call to initView with that type starts it again.
     */
    fun initView() {
        when (dialogType) {
            DialogType.OTP_VERIFICATION -> {
                binding.iconImage.visibility = View.VISIBLE
                Glide.with(binding.iconImage)
                    .load(R.drawable.ic_otp)
                    .into(binding.iconImage)
                binding.sourceOfFinancingLayoutHeading.visibility = View.VISIBLE
                binding.sourceOfFinancingLayoutHeading.text =
                    binding.sourceOfFinancingLayoutHeading.context.getString(R.string.please_wait)
                binding.sourceOfFinancingLayoutTitle.visibility = View.VISIBLE
                binding.sourceOfFinancingLayoutTitle.text =
                    binding.sourceOfFinancingLayoutTitle.context.getString(R.string.verifying_otp)
                // The OTP and GENERIC states show the loader view and hide the other progress bar
                // and the status text; DATA_RESTORE reverses this.
                binding.progressbarSourceOfFinancingLoader.visibility = View.VISIBLE
                binding.progressbarSourceOfFinancing.visibility = View.GONE
                binding.sourceOfFinancingLayoutProgressStatus.visibility = View.GONE
            }

            DialogType.DATA_RESTORE -> {
                binding.iconImage.visibility = View.VISIBLE
                Glide.with(binding.iconImage)
                    .load(R.drawable.ic_data_save)
                    .into(binding.iconImage)
                binding.sourceOfFinancingLayoutHeading.visibility = View.VISIBLE
                binding.sourceOfFinancingLayoutHeading.text =
                    binding.sourceOfFinancingLayoutHeading.context.getString(R.string.login_success_data_restoring_message)
                binding.sourceOfFinancingLayoutTitle.visibility = View.VISIBLE
                binding.sourceOfFinancingLayoutTitle.text =
                    binding.sourceOfFinancingLayoutTitle.context.getString(R.string.data_restore)
                binding.progressbarSourceOfFinancingLoader.visibility = View.GONE
                binding.progressbarSourceOfFinancing.visibility = View.VISIBLE
                binding.sourceOfFinancingLayoutProgressStatus.visibility = View.VISIBLE
                // This runs after the views are set because the restore uses
                // progressbarSourceOfFinancing and may re-enter initView through
                // updateFirstSyncStatus.
                startDataRestore()
            }

            DialogType.DATA_RESTORE_COMPLETED -> {
                binding.iconImage.visibility = View.VISIBLE
                Glide.with(binding.iconImage)
                    .load(R.drawable.ic_data_success)
                    .into(binding.iconImage)
                binding.sourceOfFinancingLayoutHeading.visibility = View.VISIBLE
                binding.sourceOfFinancingLayoutHeading.text =
                    binding.sourceOfFinancingLayoutHeading.context.getString(R.string.data_restore_completed)
                // The completed state keeps only the icon and heading.
                binding.sourceOfFinancingLayoutTitle.visibility = View.GONE
                binding.progressbarSourceOfFinancingLoader.visibility = View.GONE
                binding.progressbarSourceOfFinancing.visibility = View.GONE
                binding.sourceOfFinancingLayoutProgressStatus.visibility = View.GONE
            }

            DialogType.GENERIC -> {
                binding.iconImage.visibility = View.GONE
                binding.sourceOfFinancingLayoutHeading.visibility = View.VISIBLE
                binding.sourceOfFinancingLayoutHeading.text =
                    binding.sourceOfFinancingLayoutHeading.context.getString(R.string.please_wait)
                binding.sourceOfFinancingLayoutTitle.visibility = View.VISIBLE
                binding.sourceOfFinancingLayoutTitle.text =
                    binding.sourceOfFinancingLayoutTitle.context.getString(R.string.loading)
                binding.progressbarSourceOfFinancingLoader.visibility = View.VISIBLE
                binding.progressbarSourceOfFinancing.visibility = View.GONE
                binding.sourceOfFinancingLayoutProgressStatus.visibility = View.GONE
            }

            // no type set: views are left as they are
            null -> {}
        }
    }

    private fun startDataRestore() {
        // If everything is already downloaded, the sync is skipped and the restore finishes at
        // once.
        if (SyncManager.getInstance().isAllDownloaded()) {
            updateFirstSyncStatus()
        } else {
            // activity!! throws a NullPointerException when the fragment is not attached to an
            // activity.
            coroutineHandler?.syncNewFirstDataRestore(this, activity!!, binding.progressbarSourceOfFinancing)
        }
    }

    /**
     * Any failure in the first block is reported, and the sync timestamps below are still written
     * afterwards.
     */
    private fun updateFirstSyncStatus() {
        try {
            SetupManager.getInstance().setFirstSyncDone(true)
            var eventPropertyValue = AppAnalytics.eventProperties
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("IS_NEW_LOGIN_EXTRA", true)
            // HAS_MULTIPLE_BOOKS is added only when the multiple_books preference is true; if the
            // key is missing, it reads as false.
            if (SyncManager.getInstance().preferences.getBoolean(
                    "multiple_books",
                    false
                )
            ) {
                intent.putExtra("HAS_MULTIPLE_BOOKS", true)
            }
            // Switching to the completed type and rerunning initView shows the success icon and
            // heading during the one-second wait before navigation.
            setType(DialogType.DATA_RESTORE_COMPLETED)
            initView()
            // Runs on this thread's looper after the delay and does nothing if the dialog is
            // detached by then. A failing dismiss is only printed, so the navigation still
            // happens.
            Handler().postDelayed({
                val act = activity ?: return@postDelayed
                act.startActivity(intent)
                act.finish()
                try {
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)
        } catch (e: Exception) {
            // Exceptions from marking setup, building the intent or posting the delayed task are
            // reported and are not rethrown.
            androidx.lifecycle.AnalyticsHelper.reportException(e, e)
        }
        try {
            // Each manager gets its own currentTimeMillis call, so the three timestamps may differ
            // by a few milliseconds.
            AppTransSyncManager.getInstance().setTransSyncTime(System.currentTimeMillis())
            AppBookSyncManager.getInstance().setBookSyncTime(System.currentTimeMillis())
            AppCustomerSyncManager.getInstance().setCustomerSyncTime(System.currentTimeMillis())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val TAG = "GeneralLoadingDialog"
        private const val DIALOG_TYPE = "dialog_type"
        /**
         * Puts the type into arguments, which Android restores when it recreates the fragment, so
         * onViewCreated can still read it; the helper set here is the one onCreate keeps.
         */
        fun createInstance(dialogType: DialogType = DialogType.GENERIC): GeneralLoadingDialog {
            val fragment = GeneralLoadingDialog()
            val args = Bundle()
            args.putSerializable(DIALOG_TYPE, dialogType)
            fragment.setArguments(args)
            fragment.coroutineHandler = CoroutineHelper()
            return fragment
        }
    }
}
