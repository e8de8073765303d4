/*
 * Shows promotion banners for a chosen filter group, loading data through PromotionViewModel and
 * reacting to PromotionBannerFragment through the IPromoBanner overrides for loading, content
 * visibility, errors and file sharing. setViewBinding must run before the other overrides, because
 * they all read the lateinit binding. setupView fetches the filter list and wires the toolbar, the
 * error retry and the two action buttons, while subscribeState hands view-model events to
 * CatalogEventConsumer. isSharing decides whether a PDF goes to a share chooser or to a snackbar
 * that offers to open it.
 */
package com.garlazo.payments.ppob.catalog.view

import android.app.ActionBar
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.ActivityPromotionBinding
import com.garlazo.payments.data.model.ppob.FilterGroupsItem
import com.garlazo.payments.ppob.catalog.adapter.PromoFilterAdapter
import com.garlazo.payments.ppob.catalog.viewmodel.PromotionViewModel
import com.garlazo.session.User
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.NotificationUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.dpToPx
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.visibilityOf
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import dagger.hilt.android.AndroidEntryPoint
import com.garlazo.ui_component.R as UiComponentR

@AndroidEntryPoint
class PromotionActivity : Hilt_PromotionActivity(), PromotionBannerFragment.IPromoBanner {

    companion object {
        /**
         * Index of the single toggle read from each filtered toggle list in trackDownloadShare.
         */
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: ActivityPromotionBinding

    var selectedFilter:FilterGroupsItem? = null
    val viewModel:PromotionViewModel by viewModels()

    lateinit var promoFilterAdapter: PromoFilterAdapter

    /**
     * Redraws the filter list, scrolls it to the picked position and reloads the banners for the
     * item; a null item is passed to updateBanners as it is.
     */
    fun  clickFilter(position: Int, item: FilterGroupsItem?) {
        promoFilterAdapter.notifyDataSetChanged()
        binding.promotionList.scrollToPosition(position)
        viewModel.updateBanners(item)

        // Only an explicit true flag shows the export bar; a missing flags map, a missing key or
        // false skips it.
        if(item?.data?.flags?.get("IS_READY_FOR_EXPORT") == true) {
            //show bar
            showExportSnackbar()
        }
    }

    fun showExportSnackbar() {
        val snackbar = Snackbar.make(binding.root, resources.getText(R.string.catalog_success_bar_text), Snackbar.LENGTH_SHORT)
        snackbar.setActionTextColor(ContextCompat.getColor(this@PromotionActivity, R.color.thin_green))

        val checkMarkImageView = ImageView(this@PromotionActivity)
        val ivImageParam = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        checkMarkImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        checkMarkImageView.setImageResource(R.drawable.ic_check_mark)

        val snackbarView = snackbar.view
        // The check mark goes into the same content layout that holds the action text, so it sits
        // beside that text and dismisses the bar when tapped.
        val actionView = snackbarView.findViewById<View>(UiComponentR.id.snackbar_action) as TextView
        val parent = actionView.parent as SnackbarContentLayout
        parent.addView(checkMarkImageView, ivImageParam)
        checkMarkImageView.setOnClickListener { snackbar.dismiss() }

        snackbar.setBackgroundTint(ContextCompat.getColor(this@PromotionActivity, UiComponentR.color.red_5))
        // Copies the existing layout params into ActionBar.LayoutParams so that gravity can be
        // set, which moves the bar to the top with a 56 dp top margin.
        val params = ActionBar.LayoutParams(snackbarView.layoutParams)
        params.gravity = Gravity.TOP
        params.setMargins(0, dpToPx(56), 0, 0)
        snackbarView.layoutParams = params
        snackbar.show()
    }

    fun trackDownloadShare(isDownload:Boolean){
        val attributes = AppAnalytics.PropBuilder()
        attributes.putValue("type", viewModel.filterItem?.id)
        // Each toggle flag takes the first toggle with the matching id; no filter item, no toggles
        // or no match all log false.
        attributes.putValue("show_selling_price", viewModel.filterItem?.data?.toggleFilters?.filter {
            it.id == "with_pricing_toggle"
        }?.getOrNull(DEFAULT_FLAG)?.isSelected == true)
        attributes.putValue("hide_sku_without_selling_price", viewModel.filterItem?.data?.toggleFilters?.filter {
            it.id == "no_notset_toggle"
        }?.getOrNull(DEFAULT_FLAG)?.isSelected == true)
        // download and share are always opposite values, so one event covers both actions.
        attributes.putValue("download", isDownload)
        attributes.putValue("share", !isDownload)
        AppAnalytics.logEventWithProps("download_share_catalog", attributes, false, false)
        TalsanoAnalytics.triggerSurvey(this@PromotionActivity, "download_share_catalog")
    }

    override fun setLoading(loading: Boolean) {
        binding.progressBar.visibility = loading.visibilityOf()
    }

    override fun onClose() {
        NotificationUtils.showToast(getString(R.string.catalog_error))
    }

    override fun setContentVisible(visible: Boolean) {
        binding.contentLayout.visibility = visible.visibilityOf()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 331 is the request code answered here; an empty result, as after a cancelled request, is
        // treated as denied and shows a toast.
        if (requestCode == 331) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Nothing is printed if bannerFragment is null.
                bannerFragment?.printBanner()
            } else {
                NotificationUtils.showToast(getString(R.string.catalog_no_permission))
            }
        }
    }

    override fun setViewBinding() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false)
        binding = ActivityPromotionBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        //set business to  model
        BusinessRepository.getInstance(this@PromotionActivity).getBusinessByIdSync(User.getBusinessId())?.let {
            viewModel.businessName = if(Utility.isValidBusinessName(it.businessName))it.businessName!! else ""
        }
        with(binding.titleLayout) {
            this.toolbar.navigationIcon = ContextCompat.getDrawable(
                this@PromotionActivity,
                R.drawable.ic_vector_arrow_left
            )
            this.titleView.text = getString(R.string.promotion_title)
            this.toolbar.setNavigationOnClickListener { onBackPressed() }
            backButton.setGone()
            subtitleView.setGone()
        }

        // Loads the filter groups at start; the error view retry calls this again when no filter
        // is selected.
        viewModel.getBannersFilter()

        binding.errorView.addCallback(errorViewCallBack)

        // Both buttons run the same action type and differ only in the 0 or 1 passed with the
        // activity.
        binding.primaryButton.setSingleClickListener(500L) {
            PromotionToggleAction(this, 0).invoke()
        }

        binding.secondaryButton.setSingleClickListener(500L) {
            PromotionToggleAction(this, 1).invoke()
        }

        // Pads the root layout by the system bar insets, since the window draws edge to edge
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }


    override fun subscribeState() {
        viewModel.observeEvent.observe(this, CatalogEventConsumer(this, 0))
    }

    @JvmField var isSharing = false
    @JvmField var bannerFragment: PromotionBannerFragment? = null

    /**
     * Retry from the error view reloads the banners for selectedFilter when one exists, and
     * otherwise fetches the filter list again; tapping the message does nothing.
     */
    private val errorViewCallBack = object : BaseErrorView.Callback {
        override fun messageClicked() {
        }

        override fun ctaClicked() {
            selectedFilter?.run {
                viewModel.updateBanners(selectedFilter)
            } ?: viewModel.getBannersFilter()
        }
    }

    /**
     * Receives a PDF URI; isSharing chooses between sending the file and offering to open it.
     */
    override fun shareFile(url:Uri?) {
        //show SnackBar instead of open
        if (isSharing) {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "application/pdf"
            share.putExtra(Intent.EXTRA_STREAM, url)
            // Wrapping the intent in a chooser makes the user pick a target app each time instead
            // of going to a default one.
            startActivity(Intent.createChooser(share, "Share file"))
        }
        else {

            val snackbar: Snackbar = Snackbar
                .make(binding.contentLayout, getString(R.string.catalog_open_file_content), 5000)
                .setAction(R.string.open) { view ->
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(url, "application/pdf")
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_HISTORY
                    val pm: PackageManager? = applicationContext.packageManager
                    // resolveActivity returns null when no installed app can view PDFs, so the tap
                    // then does nothing; the catch still guards startActivity itself.
                    if (intent.resolveActivity(pm!!) != null) {
                        try {
                            startActivity(intent)
                        } catch (ex: ActivityNotFoundException) {
                            ex.printStackTrace()
                        }
                    }
                }
            val colorPrimary = ContextCompat.getColor(this, UiComponentR.color.colorPrimary)
            // The first child of the snackbar view is taken as its content layout, so that the
            // Open action text can be recolored.
            val view = (snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
            view.actionView.setTextColor(colorPrimary)
            snackbar.show()
        }
    }
}
