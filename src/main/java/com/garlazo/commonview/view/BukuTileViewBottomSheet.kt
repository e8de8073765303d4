/*
 * Bottom-sheet dialog that lists tile groups parsed from remote-config JSON and hands them to
 * BukuTileBottomSheetItemAdapter with two BottomSheetClickHandler instances. Its arguments come
 * from newInstance and are read lazily, and the view binding lives only between onCreateView and
 * onDestroyView. Coach marks are chained through coachMarkQueue: each dismissal records the mark
 * as shown and shows the next queued one. redirect either opens the showKycKybBottomSheet sheet
 * for PPOB or routes the source through neuro, which can start activities through navigate.
 */
package com.garlazo.commonview.view

import com.garlazo.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.bulktransaction.view.SwitchDispatchFunction
import com.garlazo.activities.edc.cardhistory.ui.BottomSheetOnShowListener
import com.garlazo.activities.homepage.data.BukuTileViewBottomSheetBodyBlock
import com.garlazo.activities.homepage.data.BukuTileViewBottomSheetCoachMark
import com.garlazo.activities.homepage.view.HomeStaticCallFunction
import com.garlazo.commonview.adapter.BukuTileBottomSheetItemAdapter
import com.garlazo.databinding.LayoutBukuTileBottomsheetBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.ppob.base.listeners.PpobProductsListener
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.safeFromJson
import com.garlazo.ui_component.utils.setSingleClickListener
import com.garlazo.utils.visibilityOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedList
import javax.inject.Inject

@AndroidEntryPoint
class BukuTileViewBottomSheet : Hilt_BukuTileViewBottomSheet(), OnboardingWidget.OnboardingWidgetListener, Navigator {
    /**
     * Bundle.getString returns the default when the key is missing or holds null, so
     * newInstance(null, ...) yields "homepage".
     */
    internal val category by lazy {
        requireArguments().getString("category", "homepage")
    }
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses below rely on being called
     * within that span.
     */
    private var binding: LayoutBukuTileBottomsheetBinding? = null
    var onboardingWidget: OnboardingWidget? = null
    /**
     * FIFO: onOnboardingDismiss takes one mark off the head after each dismissal, until the queue
     * is empty.
     */
    internal val coachMarkQueue = LinkedList<BukuTileViewBottomSheetCoachMark>()
    internal val delayMillis = 500L
    internal val menuItems = listOf(
        "Atur Jadwal Pencatatan", "Atur Info Nota", "Buat Kartu Nama"
    )
    internal var ppobListener: PpobProductsListener? = null
    internal val isPaymentScreen by lazy {
        requireArguments().getBoolean(IS_PAYMENT_SCREEN, false)
    }

    private val showToolsSection by lazy {
        requireArguments().getBoolean(SHOW_TOOLS_SECTION, false)
    }

    @Inject
    lateinit var neuro: Neuro

    companion object {
        private const val IS_PAYMENT_SCREEN = "is_payment_screen"
        private const val SHOW_TOOLS_SECTION = "show_tools_section"

        fun newInstance(category: String?, isPaymentScreen: Boolean, showToolsSection: Boolean): BukuTileViewBottomSheet {
            return BukuTileViewBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("category", category)
                    putBoolean(IS_PAYMENT_SCREEN, isPaymentScreen)
                    putBoolean(SHOW_TOOLS_SECTION, showToolsSection)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LayoutBukuTileBottomsheetBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The widget is dismissed and dropped before the binding is cleared, so no coach mark
        // stays tied to a destroyed view.
        onboardingWidget?.dismiss(false, false, true)
        onboardingWidget = null
        binding = null
    }

    override fun onOnboardingDismiss(
        id: String?,
        body: String?,
        disableOnboarding: Boolean,
        isSuccess: Boolean,
        closeCard: Boolean
    ) {
        // The dismissed mark is recorded first, so showCoachMark skips it later. If the next
        // showCoachMark call returns without building a widget, no dismissal follows from it, and
        // the rest of the queue stays in place.
        OnboardingPrefManager.getInstance().markShown(id)
        if (coachMarkQueue.isNotEmpty()) {
            val item = coachMarkQueue.remove()
            showCoachMark(item)
        }
    }

    override fun onOnboardingButtonClicked(id: String?, isSuccess: Boolean) {
        // do nothing here
    }

    fun showCoachMark(item: BukuTileViewBottomSheetCoachMark) {
        // Returns when the dialog is not a BottomSheetDialog or its sheet is not fully expanded,
        // so a mark never points into a collapsed sheet.
        if ((dialog as? BottomSheetDialog)?.behavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
            return
        }
        // Skipped when the block has no analytics name (its usage id, as on the home top section)
        // or its mark was already shown.
        item.fragmentBlock.analytics_block_name?.let { id ->
            if (OnboardingPrefManager.getInstance().isShown(id).not()) {
                // The anchor's row is scrolled to the top of the list with no offset, so the
                // target view is on screen before the widget is built.
                item.anchorViewPosition.let {
                    ((binding!!.tileList.layoutManager) as? LinearLayoutManager)?.run {
                        scrollToPositionWithOffset(it, 0)
                    }
                }
                // Stays null when the fragment has no activity; keeping the reference lets
                // onDestroyView dismiss it. Missing header or body text becomes an empty string,
                // and missing step values default to 1 of 1.
                onboardingWidget = activity?.let {
                    OnboardingWidget.build(
                        activity = it,
                        listener = this,
                        usageId = id,
                        targetView = item.anchorView,
                        imageResource = null,
                        headerText = item.fragmentBlock.coachmark_header ?: "",
                        infoText = item.fragmentBlock.coachmark_body ?: "",
                        buttonText = "",
                        focusGravity = FocusGravity.CENTER,
                        shapeType = ShapeType.RECTANGLE,
                        currentStep = item.fragmentBlock.coachmark_step ?: 1,
                        maxSteps = item.fragmentBlock.coachmark_max_steps ?: 1,
                        trackAnalytics = true,
                        sendAnalyticsOnDismiss = true,
                        delay = 0,
                        rootView = binding!!.tileList.rootView as? ViewGroup,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes STATE_EXPANDED, the state showCoachMark requires before it shows anything.
        dialog?.setOnShowListener(BottomSheetOnShowListener(BottomSheetBehavior.STATE_EXPANDED))
        val binding = binding!!
        binding.tileList.layoutManager = LinearLayoutManager(context)
        // Example: category "ppob" on a non-payment screen reads "ppob_bottomsheet_homepage"; on
        // the payment screen the key is "ppob_payments_bottomsheet" whatever the category.
        val remoteConfig = if (isPaymentScreen) {
            RemoteConfigUtils.getString("ppob_payments_bottomsheet")
        } else {
            RemoteConfigUtils.getString("${category}_bottomsheet_homepage")
        }
        val type = object : TypeToken<BukuTileViewBottomSheetBodyBlock>() {}.type
        // Parsing may yield null; every use below is null-safe, and the list falls back to empty.
        val tileViewBottomSheetBodyBlocks = remoteConfig.safeFromJson<BukuTileViewBottomSheetBodyBlock>(type)
        val title = if (showToolsSection) {
            tileViewBottomSheetBodyBlocks?.title
        } else {
            getString(R.string.buku_tile_view_text)
        }
        // With the tools section the remote title is shown, otherwise a string resource. Either
        // way, the view is visible only when the remote title is not blank. Tapping the title
        // dismisses the sheet.
        binding.titleText.apply {
            text = title
            visibility = tileViewBottomSheetBodyBlocks?.title.isNotNullOrBlank().visibilityOf()
            setSingleClickListener {
                dismiss()
            }
        }
        val subtitle = tileViewBottomSheetBodyBlocks?.subTitle
        binding.subtitleText.apply {
            text = subtitle
            // Without the tools section the subtitle stays INVISIBLE, keeping its space, whatever
            // the remote text holds.
            visibility = if (showToolsSection) {
                tileViewBottomSheetBodyBlocks?.subTitle.isNotNullOrBlank().visibilityOf()
            } else {
                View.INVISIBLE
            }
        }
        binding.tileList.adapter = BukuTileBottomSheetItemAdapter(
            // the payment screen without the tools section leaves out PPOB promotions
            if(isPaymentScreen && showToolsSection.not()) {
                // Only blocks named exactly "promotions_ppob_body" are removed; a null parse still
                // gives an empty list.
                tileViewBottomSheetBodyBlocks?.fragmentBodyBlockList?.filter { it.body_block_name != "promotions_ppob_body" }?: emptyList()
            }else {
                tileViewBottomSheetBodyBlocks?.fragmentBodyBlockList ?: emptyList()
            }, category, BottomSheetClickHandler(
                this@BukuTileViewBottomSheet,
                0
            ), BottomSheetClickHandler(
                this@BukuTileViewBottomSheet,
                1
            )
        )
    }

    fun redirect(source: String, category: String) {
        // For the "ppob" category, when PaymentUtils.isFeatureAllowed("PPOB") is true, the
        // showKycKybBottomSheet sheet opens from the parent fragment manager and no routing
        // happens.
        if(category == "ppob" && PaymentUtils.isFeatureAllowed("PPOB")) {
            PaymentUtils.showKycKybBottomSheet(parentFragmentManager, "homepage")
            return
        }
        // Routes the source link with this fragment as Navigator, passing a no-argument callback
        // and a Throwable callback built from the two function objects.
        neuro.route(
            SourceLink(requireActivity(), source),
            this,
            HomeStaticCallFunction(29) as () -> Unit,
            SwitchDispatchFunction(22, this, source) as (Throwable) -> Unit
        )
    }

    /**
     * Navigator callback: starts the given Intent from this fragment.
     */
    override fun navigate(intent: Intent) {
        startActivity(intent)
    }
}
