/*
 * Lists e-wallet billers in an edge-to-edge screen, with system-bar and cutout insets applied as
 * padding on the root view. setupView asks the view model for the biller list, and subscribeState
 * sends the view model's eventStatus to an EwalletBillersObserver built with 0. Errors appear in
 * an ErrorBottomSheet, whose button asks for the list again. setViewBinding must run before
 * setupView, because setupView reads the lateinit viewBinding.
 */
package com.garlazo.payments.ppob.base.view

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.garlazo.R
import com.garlazo.databinding.ActivityEwalletBillersBinding
import com.garlazo.payments.data.model.Biller
import com.garlazo.payments.ppob.base.adapter.EWalletBillerListAdapter
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.payments.ppob.base.viewmodel.EwalletBillersViewModel
import com.garlazo.payments.widget.ErrorBottomSheet
import com.garlazo.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EwalletBillersActivity : Hilt_EwalletBillersActivity(), ErrorBottomSheet.Callback {

    private val viewModel by viewModels<EwalletBillersViewModel>()

    lateinit var viewBinding: ActivityEwalletBillersBinding

    // The biller the e-wallet form had chosen, sent with the launch under "selected_biller".
    val selectedBiller: Biller? by lazy {
        // Read once, on first access; it is null when the extra is missing or holds some other
        // Parcelable type.
        intent?.getParcelableExtra<Parcelable>("selected_biller") as? Biller
    }

    private val billerAdapter: EWalletBillerListAdapter by lazy {
        EWalletBillerListAdapter {
            EwalletBillersObserver(this, 1).invoke(it)
        }
    }

    override fun setViewBinding() {
        // Draw behind the system bars; the insets are applied as padding in setupView.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Reading viewBinding before this assignment throws UninitializedPropertyAccessException.
        viewBinding = ActivityEwalletBillersBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
    }

    override fun setupView() {
        viewBinding.toolbarBinding.apply {
            tvToolbar.text = getString(R.string.ewallet_pulsa_title)
            ivMenu.setSingleClickListener(500L) {
                onBackPressed()
            }
            tvSaved.setSingleClickListener(500L) {
                startActivity(Intent(this@EwalletBillersActivity, FavoriteActivity::class.java))
            }
        }
        // The result is not returned here; it arrives through eventStatus, which subscribeState
        // observes.
        viewModel.getBillerList()
        // Pads by the union of system bars and cutout; for example, a 24px status bar and a 48px
        // navigation bar give top 24 and bottom 48.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v, windowInsets ->
            val systemBarsInsets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            v.updatePadding(
                left = systemBarsInsets.left,
                right = systemBarsInsets.right,
                bottom = systemBarsInsets.bottom,
                top = systemBarsInsets.top
            )
            // Consuming the insets stops child views from receiving and applying them a second
            // time.
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun subscribeState() {
        // The observer is tied to this activity's lifecycle, so events are delivered only while
        // the activity is started.
        viewModel.eventStatus.observe(this, EwalletBillersObserver(this, 0))
    }

    fun showErrorBottomSheet(message: String?, isApiError: Boolean) {
        // Both error types use the same "ApiErrorBottomSheet" tag; the title and button text are
        // null.
        val errorType = if (isApiError)
            ErrorBottomSheet.Companion.ApiErrorType.API_ERROR
        else ErrorBottomSheet.Companion.ApiErrorType.CONNECTION_ERROR
        ErrorBottomSheet.newInstance(
            errorType = errorType,
            // Only an empty message is replaced; a null message is passed on as null.
            message = message?.ifEmpty { getString(R.string.connection_error_msg) },
            errorTitle = null,
            ctaText = null
        ).show(supportFragmentManager, "ApiErrorBottomSheet")
    }

    // The error sheet's button retries the biller list request that setupView made.
    override fun onButtonClicked() {
        // A new request is sent on each click, and its outcome comes back through the same
        // eventStatus observer.
        viewModel.getBillerList()
    }

    companion object
}
