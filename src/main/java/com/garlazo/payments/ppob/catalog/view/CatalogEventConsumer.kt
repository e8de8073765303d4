/*
 * Routes view-model events to one of three screens, chosen by the integer `branch` fixed at
 * construction. Branch 0 treats `target` as a `PromotionActivity` and the argument as a
 * `PromotionViewModel.Event`. Branch 1 treats `target` as a `PromotionBannerFragment` with the
 * same event type. Any other branch treats `target` as a `SetSellingPriceBottomSheet` with a
 * `PpobCatalogViewModel.Event`. Because the class is an `(Any?) -> Unit`, one instance can be
 * handed wherever such a function is expected. Each handler writes directly into the target's
 * bindings and fields, such as `selectedFilter`, `bannerFragment` and `promoFilterAdapter`.
 */
package com.garlazo.payments.ppob.catalog.view

import android.content.res.ColorStateList
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.DelegatingFunction0
import com.garlazo.activities.homepage.view.DeferredHomeAction
import com.garlazo.payments.ppob.catalog.adapter.PromoFilterAdapter
import com.garlazo.payments.ppob.catalog.adapter.ToggleSelectorAdapter
import com.garlazo.payments.ppob.catalog.viewmodel.PpobCatalogViewModel
import com.garlazo.payments.ppob.catalog.viewmodel.PromotionViewModel
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.styleOutlinedButton
import com.garlazo.utils.visibilityOf

/**
 * Helper class that encapsulates UI event handling for activities/fragments.
 * It encloses the when(event) logic for subscribing to ViewModel events.
 */
class CatalogEventConsumer(
    val target: Any,
    val branch: Int
) : (Any?) -> Unit {
    /**
     * The casts below are unconditional. A target or event that does not match the branch fails
     * with a ClassCastException on the first invocation, not at construction.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun invoke(param: Any?) {
        // The branch value decides both the cast of `target` and the event type expected in
        // `param`, so the two must be paired correctly by whoever builds the instance.
        when (branch) {
            0 -> {
                val event = param as PromotionViewModel.Event
                val t = target as PromotionActivity
                when(event) {
                    is PromotionViewModel.Event.ShowLoader -> {
                        // The loader state hides the error view, the no-banner layout and the
                        // content, leaving only the progress bar visible.
                        t.binding.progressBar.setVisible()
                        t.binding.errorView.setGone()
                        t.binding.noBannerLayout.setGone()
                        t.setContentVisible(false)
                    }
                    is PromotionViewModel.Event.ShowInternetError -> {
                        t.binding.progressBar.setGone()
                        // The failing event's filter item is stored on the activity before the
                        // error screen is shown; the server-error case below does the same.
                        t.selectedFilter = event.filterItem
                        // show error view
                        t.binding.errorView.setVisible()
                        // The CUSTOM error type takes an explicit title, prompt, button label and
                        // icon; here they are the no-connection strings and drawable.
                        t.binding.errorView.setErrorType(
                            BaseErrorView.Companion.ErrorType.CUSTOM,
                            t.getString(R.string.failure_tx_internet_screen_title),
                            t.getString(R.string.failure_tx_internet_screen_prompt),
                            t.getString(R.string.action_try_again),
                            R.drawable.ic_no_connection_found
                        )
                    }
                    is PromotionViewModel.Event.ShowServerError -> {
                        t.binding.progressBar.setGone()
                        t.selectedFilter = event.filterItem
                        // show error view
                        t.binding.errorView.setVisible()
                        t.binding.errorView.setErrorType(
                            BaseErrorView.Companion.ErrorType.CUSTOM,
                            t.getString(R.string.other_server_error_title),
                            t.getString(R.string.failure_tx_server_offline_screen_prompt),
                            t.getString(R.string.action_try_again),
                            R.drawable.ic_something_went_wrong
                        )
                    }
                    is PromotionViewModel.Event.ShowBanner -> {
                        // Every ShowBanner creates a fresh fragment and replaces whatever is in
                        // `fragment_container_view`. The `!!` cannot fail because the field was
                        // assigned on the line above. `commit()` only schedules the transaction,
                        // so the fragment's view is not created at this point.
                        t.bannerFragment = PromotionBannerFragment()
                        t.supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.fragment_container_view, t.bannerFragment!!, null)
                            .commit()
                        t.binding.promotionList.visibility = visibilityOf(true)
                        t.binding.bannerImage.visibility = visibilityOf(true)
                        t.binding.noBannerLayout.setGone()
                    }
                    is PromotionViewModel.Event.ShowFilters -> {
                        val filterData = event.promotionBannerResponse
                        // The flags come from the view model's current `filterItem`, not from this
                        // event. A null at any step gives null, and only an exact `true` shows the
                        // snackbar; a missing flag or `false` skips it.
                        val flags = t.viewModel.filterItem?.data?.flags
                        val isReadyForExport = flags?.get("IS_READY_FOR_EXPORT")
                        if (isReadyForExport == true) {
                            t.showExportSnackbar()
                        }
                        // show the filter data UI
                        val layoutManager = LinearLayoutManager(
                            t,
                            LinearLayoutManager.HORIZONTAL, false
                        )
                        t.binding.promotionList.layoutManager = layoutManager
                        // A new adapter replaces the old one on each ShowFilters. Taps call back
                        // into the activity through the bound `clickFilter` reference.
                        t.promoFilterAdapter = PromoFilterAdapter(
                            t::clickFilter,
                            filterData.filterGroups
                        )
                        t.binding.promotionList.adapter = t.promoFilterAdapter
                        t.binding.promotionList.setVisible()
                        t.binding.bannerImage.setVisible()
                        // The banner image opens `FilterDialogAction` over the same `filterGroups`
                        // that feed the list adapter, so the list and the dialog show identical
                        // groups.
                        t.binding.bannerImage.setSingleClickListener(
                            500L,
                            action = FilterDialogAction(
                                t,
                                filterData.filterGroups,
                                1
                            )
                        )
                    }
                }
            }
            1 -> {
                val event = param as PromotionViewModel.Event
                val t = target as PromotionBannerFragment
                // This throws if the fragment's binding is null when the event arrives.
                val fragmentPromotionBannerBinding = t.binding!!
                // Only ShowBanner is handled for the fragment; every other event falls to the
                // empty else.
                when(event) {
                    is PromotionViewModel.Event.ShowBanner -> {
                        fragmentPromotionBannerBinding.previewCatalog.root.setVisible()
                        // With no context, the whole preview-card setup is skipped, but the web
                        // view below is still configured and loaded.
                        val context = t.context
                        if (context != null) {
                            val flag = event.item?.data?.flags
                            // This is true only when the item, its data and its flags are all
                            // present and the `IS_BANNER_EMPTY` entry equals true. For example, a
                            // null item or a missing key yields false, which selects the share
                            // styling.
                            val isBannerEmpty = (event.item != null && event.item?.data != null && flag != null && flag["IS_BANNER_EMPTY"] == true)

                            val titleText = fragmentPromotionBannerBinding.previewCatalog.titleText
                            val subtitleText = fragmentPromotionBannerBinding.previewCatalog.subtitleText
                            val actionButton = fragmentPromotionBannerBinding.previewCatalog.actionButton

                            // An empty banner gets a filled primary-colour button labelled create
                            // catalogue. Otherwise the button is outlined and labelled
                            // download/share, with the share message as the subtitle.
                            if (isBannerEmpty) {
                                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_primary))
                                subtitleText.setTextColor(ContextCompat.getColor(context, R.color.color_primary))
                                subtitleText.text = t.getString(R.string.empty_prompt)

                                actionButton.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(context, R.color.color_primary))
                                // A stroke width of zero removes the outline that the outlined
                                // style would otherwise draw around the filled button.
                                actionButton.strokeWidth = 0
                                actionButton.setTextColor(ContextCompat.getColor(context, com.zoho.livechat.android.R.color.white))
                                actionButton.text = t.getString(R.string.create_catalogue)
                            } else {
                                titleText.setTextColor(ContextCompat.getColor(context, R.color.default_green))
                                subtitleText.setTextColor(ContextCompat.getColor(context, com.garlazo.ui_component.R.color.black_40))
                                actionButton.text = t.getString(R.string.download_share_catalog)
                                actionButton.styleOutlinedButton(context)

                                subtitleText.text = t.getString(R.string.share_banner_message)
                            }

                            // Each click builds a new `DeferredHomeAction` from this event, the
                            // fragment and the captured context, then invokes it at once.
                            actionButton.setSingleClickListener(
                                500L,
                                action = { DeferredHomeAction(
                                    event, 5, t, context
                                )() }
                            )

                            val layoutManager = LinearLayoutManager(context)
                            fragmentPromotionBannerBinding.previewCatalog.itemsList.layoutManager = layoutManager
                            // The toggle filters are passed as they are, possibly null;
                            // `ToggleFilterClickAction` receives the fragment to handle taps.
                            fragmentPromotionBannerBinding.previewCatalog.itemsList.adapter = ToggleSelectorAdapter(
                                event.item?.data?.toggleFilters,
                                ToggleFilterClickAction(t)
                            )
                        }

                        // The web view is reconfigured on every ShowBanner event, before any URL
                        // is loaded.
                        fragmentPromotionBannerBinding.webView.setVisible()
                        fragmentPromotionBannerBinding.webView.isVerticalScrollBarEnabled = true
                        // LOAD_NO_CACHE makes the web view fetch from the network and ignore its
                        // cache.
                        fragmentPromotionBannerBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                        fragmentPromotionBannerBinding.webView.settings.javaScriptEnabled = true
                        fragmentPromotionBannerBinding.webView.scrollBarStyle =
                            WebView.SCROLLBARS_OUTSIDE_OVERLAY
                        // `BannerWebViewClient` is given the event and the fragment, so page
                        // callbacks can reach both.
                        fragmentPromotionBannerBinding.webView.webViewClient =
                            BannerWebViewClient(event, t)

                        // Together with the wide viewport setting, this makes the page honour its
                        // viewport width and start zoomed out to fit the screen.
                        fragmentPromotionBannerBinding.webView.settings.loadWithOverviewMode =
                            true
                        fragmentPromotionBannerBinding.webView.settings.useWideViewPort = true

                        val url = event.bannerUrl
                        // With a null URL the web view is shown but nothing is loaded into it.
                        if (url != null) {
                            fragmentPromotionBannerBinding.webView.loadUrl(url)
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                // This branch covers every branch value other than 0 and 1, for example 2 or -1.
                val event = param as PpobCatalogViewModel.Event
                val t = target as SetSellingPriceBottomSheet
                // The conditions are tested in order and the first match wins; event types not
                // listed are ignored.
                when {
                    (event is PpobCatalogViewModel.Event.CurrentProductItem) -> {
                        val product = event.productItem
                        val fragmentSetSellingPriceBottomSheetBinding =
                            t.binding!!
                        // If `sourceArg` is null, binding the product and setting the button
                        // states are skipped, but the three click listeners are still attached.
                        val screenType = t.sourceArg
                        with(fragmentSetSellingPriceBottomSheetBinding.amountView) {
                            if (screenType != null) {
                                bindProduct(
                                    product,
                                    event.pricingType,
                                    event.stepChange,
                                    event.minAdminFee,
                                    event.maxAdminFee,
                                    screenType
                                )
                                // Previous is disabled on the first product and Next on the last.
                                // The flags are kept on the amount view so that
                                // SellingPriceUpdated can reapply them later.
                                shouldPreviousButtonBeEnabled =
                                    !t.viewModel.checkIfFirstProduct()
                                setPreviousButtonEnabled(shouldPreviousButtonBeEnabled)
                                shouldNextButtonBeEnabled =
                                    !t.viewModel.checkIfLastProduct()
                                setNextButtonEnabled(shouldNextButtonBeEnabled)
                            }
                            // Each click creates a `DelegatingFunction0` with the fragment, this
                            // amount view, and the pricing type, category and product taken from
                            // this event.
                            binding.button.setSingleClickListener(
                                500L,
                                action = { DelegatingFunction0(
                                    t,
                                    this,
                                    event.pricingType,
                                    event.category,
                                    product
                                )() }
                            )

                            // Both arrows use `ProductNavigationAction` on the fragment and differ
                            // only in the second argument: 0 here and 1 for imageView2.
                            binding.imageView4.setSingleClickListener(
                                500L,
                                action = { ProductNavigationAction(t, 0)() }
                            )
                            binding.imageView2.setSingleClickListener(
                                500L,
                                action = { ProductNavigationAction(t, 1)() }
                            )
                        }
                    }
                    event is PpobCatalogViewModel.Event.SellingPriceUpdated -> {
                        // Only this exact screen type is handled. For any other value the whole
                        // update is skipped, including hiding the progress bar.
                        if (event.screenType == "SCREEN_CATALOG_BOTTOM_SHEET") {
                            // The billers list is refreshed only when the event carries a
                            // category.
                            event.category?.let { t.viewModel.getBillersList(it) }
                            val fragmentSetSellingPriceBottomSheetBinding =
                                t.binding!!
                            // The value just saved becomes the new baseline amount on the amount
                            // view.
                            fragmentSetSellingPriceBottomSheetBinding.amountView.initialAmount =
                                fragmentSetSellingPriceBottomSheetBinding.amountView.binding.amountEditText.numberValue
                            val screenType = t.sourceArg
                            // When the screen type is 0, the button is hidden and textView9 is
                            // shown. Any other value, or a null `sourceArg`, sets the same two
                            // views through `visibilityOf` and also reapplies the stored
                            // Previous/Next enabled flags.
                            if (screenType != null && screenType.toInt() == 0) {
                                fragmentSetSellingPriceBottomSheetBinding.amountView.binding.button.setGone()
                                fragmentSetSellingPriceBottomSheetBinding.amountView.binding.textView9.setVisible()
                            } else {
                                fragmentSetSellingPriceBottomSheetBinding.amountView.binding.button.visibility = visibilityOf(false)
                                fragmentSetSellingPriceBottomSheetBinding.amountView.binding.textView9.visibility = visibilityOf(true)
                                fragmentSetSellingPriceBottomSheetBinding.amountView.setPreviousButtonEnabled(fragmentSetSellingPriceBottomSheetBinding.amountView.shouldPreviousButtonBeEnabled)
                                fragmentSetSellingPriceBottomSheetBinding.amountView.setNextButtonEnabled(fragmentSetSellingPriceBottomSheetBinding.amountView.shouldNextButtonBeEnabled)
                            }
                            // This clears the spinner raised by ShowLoadingOnBottomSheet, but only
                            // on the matching screen-type path.
                            t.binding!!.progressBar.visibility = visibilityOf(false)
                        }
                    }
                    event is PpobCatalogViewModel.Event.ShowLoadingOnBottomSheet -> {
                        // The spinner stays visible until a SellingPriceUpdated event for the
                        // bottom-sheet screen type hides it.
                        t.binding!!.progressBar.visibility = visibilityOf(true)
                    }
                    event is PpobCatalogViewModel.Event.DismissBottomSheet -> {
                        // The bottom sheet closes directly, with no check of its current state.
                        t.dismiss()
                    }
                }
            }
        }
    }
}
