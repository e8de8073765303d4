/*
 * Presents a bottom sheet that pitches one of two products, chosen by the MERCHANT_TYPE argument:
 * PPOB gets the listrik texts, and any other value or none gets the pulsa texts. newInstance packs
 * the arguments, and onViewCreated reads merchantType from them and fills the nine text views.
 * Both buttons and onDismiss branch on the same value. The first button opens a web tutorial and
 * the second opens the PPOB flow through PpobUtils. Each button bumps a seen count in
 * SessionManager and dismisses the sheet, and dismissing marks the matching sheet as seen.
 */
package com.garlazo.activities.homepage.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.AnalyticsHelper
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.databinding.BottomsheetPpobPulsaBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.session.SessionManager

class PpobPulsaBottomSheet : BaseBottomSheetDialogFragment() {
    lateinit var binding: BottomsheetPpobPulsaBinding
    /**
     * Null until onViewCreated reads it from the arguments. The comparisons below use Kotlin's
     * nullable equals, so null simply counts as not PPOB.
     */
    private var merchantType: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomsheetPpobPulsaBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Runs on every dismissal, including the ones the buttons trigger, so a button press both
     * bumps the seen count and sets the seen flag. A null or unmatched merchantType sets the pulsa
     * flag.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!merchantType.equals("PPOB", ignoreCase = true)) {
            SessionManager.getInstance().setPpobPulsaBottomSheetSeen()
        } else {
            SessionManager.getInstance().setPpobListrikBottomSheetSeen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each lookup must find its view in the inflated layout, because the results are used
        // below without null checks.
        val title = view.findViewById<TextView>(R.id.title)
        val itemTitle1 = view.findViewById<TextView>(R.id.second_text_10)
        val itemText1 = view.findViewById<TextView>(R.id.text_view_115)
        val itemTitle2 = view.findViewById<TextView>(R.id.third_text_8)
        val itemText2 = view.findViewById<TextView>(R.id.text_view_104)
        val itemTitle3 = view.findViewById<TextView>(R.id.fourth_text_5)
        val itemText3 = view.findViewById<TextView>(R.id.text_view_118)
        val itemTitle4 = view.findViewById<TextView>(R.id.text_view_165)
        val itemText4 = view.findViewById<TextView>(R.id.text_view_124)

        // Arguments are absent when the sheet is built without newInstance, in which case
        // merchantType stays null and the pulsa texts are shown.
        val args = arguments
        merchantType = if (args != null) {
            args.getString(MERCHANT_TYPE)
        } else {
            null
        }

        // Case is ignored, so ppob or Ppob pick the same texts as PPOB.
        if (merchantType.equals("PPOB", ignoreCase = true)) {
            title.text = getString(R.string.ppob_pulsa_title_2)
            itemTitle1.text = getString(R.string.ppob_pulsa_item_title1)
            itemTitle2.text = getString(R.string.ppob_pulsa_item_title2)
            itemTitle3.text = getString(R.string.ppob_pulsa_item_title3)
            itemText1.text = getString(R.string.ppob_pulsa_item_text1)
            itemText2.text = getString(R.string.ppob_pulsa_item_text2)
            itemText3.text = getString(R.string.ppob_pulsa_item_text3)
            itemTitle4.text = getString(R.string.ppob_pulsa_item_title4)
            itemText4.text = getString(R.string.ppob_pulsa_item_text4)
        } else {
            title.text = getString(R.string.ppob_pulsa_title_3)
            itemTitle1.text = getString(R.string.ppob_pulsa_item_title1_2)
            itemTitle2.text = getString(R.string.ppob_pulsa_item_title2_2)
            itemTitle3.text = getString(R.string.ppob_pulsa_item_title3_2)
            itemText1.text = getString(R.string.ppob_pulsa_item_text1_2)
            itemText2.text = getString(R.string.ppob_pulsa_item_text2_2)
            itemText3.text = getString(R.string.ppob_pulsa_item_text3_2)
            itemTitle4.text = getString(R.string.ppob_pulsa_item_title4_2)
            itemText4.text = getString(R.string.ppob_pulsa_item_text4_2)
        }



        view.findViewById<View>(R.id.first_button_6).setOnClickListener {
            val url: String
            val screenName: String
            // The tutorial URL has four cases: PAYMENT_AGENT, FMCG and PPOB each get their own
            // page, and any other type, null included, gets the general one. The screen name only
            // splits PPOB from the rest.
            if (merchantType.equals("PAYMENT_AGENT", ignoreCase = true)) {
                url = "https://company.example/yuk-jualan-pulsa-1/"
            } else if (merchantType.equals("FMCG", ignoreCase = true)) {
                url = "https://company.example/yuk-jualan-pulsa-3/"
            } else if (merchantType.equals("PPOB", ignoreCase = true)) {
                url = "https://company.example/yuk-jualan-token-listrik/"
            } else {
                url = "https://company.example/fitur-pembayaran/jual-pulsa/"
            }
            if (merchantType.equals("PPOB", ignoreCase = true)) {
                SessionManager.getInstance().setPpobListrikBottomSheetSeenCount()
                screenName = "Listrik Tutorial"
            } else {
                SessionManager.getInstance().setPpobPulsaBottomSheetSeenCount()
                screenName = "Pulsa Tutorial"
            }
            // With no attached activity the ?. call skips the launch, while the count above and
            // the dismiss below still run.
            activity?.startActivity(
                Intent(
                    WebviewActivity.createIntent(
                        this@PpobPulsaBottomSheet.activity, url, screenName
                    )
                )
            )
            this.dismiss()

        }

        view.findViewById<View>(R.id.second_button_6).setOnClickListener {
            // Non-PPOB types log ppob_pulsa and open the PULSA flow. PPOB logs ppob_listrik and
            // opens LISTRIK, with homepage passed as an extra argument.
            if (!merchantType.equals("PPOB", ignoreCase = true)) {
                AnalyticsHelper.logEventWithProp(
                    "cross_sell_pitch",
                    "ppob_pulsa",
                    "cross_sell_tutorial_cta_click",
                    true,
                    true
                )

                val intent = PpobUtils.createPpobIntent(
                    childFragmentManager,
                    requireContext(),
                    "PULSA"
                )
                // createPpobIntent may return null, in which case nothing starts but the seen
                // count on the next line is still updated.
                intent?.let { context?.startActivity(it) }
                SessionManager.getInstance().setPpobPulsaBottomSheetSeenCount()
            } else {
                AnalyticsHelper.logEventWithProp(
                    "cross_sell_pitch",
                    "ppob_listrik",
                    "cross_sell_tutorial_cta_click",
                    true,
                    true
                )
                val intent = PpobUtils.createPpobIntent(
                    childFragmentManager,
                    requireContext(),
                    "LISTRIK",
                    "homepage"
                )
                intent?.let { context?.startActivity(it) }
                SessionManager.getInstance().setPpobListrikBottomSheetSeenCount()
            }

            // This second event is logged for both branches, after the branch-specific one.
            AnalyticsHelper.logEventWithProp(
                "cross_sell_choice",
                "try",
                "cross_sell_cta_click",
                true,
                true
            )
            this.dismiss()
        }

    }

    companion object {
        const val TAG = "loginSheet"

        private const val ENTRY_POINT = "ENTRY_POINT"
        private const val MERCHANT_TYPE = "MERCHANT_TYPE"

        /**
         * Either argument may be null, and a null merchantType behaves like any non-PPOB type. The
         * entry point is stored under ENTRY_POINT alongside it.
         */
        fun newInstance(entryPoint: String?, merchantType: String?): PpobPulsaBottomSheet {
            val pulsaBottomsheet = PpobPulsaBottomSheet()
            val args = Bundle()
            args.putString(ENTRY_POINT, entryPoint)
            args.putString(MERCHANT_TYPE, merchantType)
            pulsaBottomsheet.arguments = args
            return pulsaBottomsheet
        }

    }
}
