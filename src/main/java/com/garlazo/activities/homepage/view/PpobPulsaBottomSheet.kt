package com.garlazo.activities.homepage.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.e_2
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.databinding.BottomsheetPpobPulsaBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.session.SessionManager

/**
 * Bottom sheet with four titled items. Merchant type "PPOB" (any case) gets the listrik content,
 * link and tracking; every other value, null included, gets pulsa.
 */
class PpobPulsaBottomSheet : BaseBottomSheetDialogFragment() {
    lateinit var binding: BottomsheetPpobPulsaBinding
    private var merchantType: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomsheetPpobPulsaBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal marks a sheet as seen, whether by a button or by swiping it away. "PPOB"
        // marks listrik, anything else marks pulsa.
        if (!merchantType.equals("PPOB", ignoreCase = true)) {
            SessionManager.getInstance().setPpobPulsaBottomSheetSeen()
        } else {
            SessionManager.getInstance().setPpobListrikBottomSheetSeen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.title)
        val itemTitle1 = view.findViewById<TextView>(2131367110)
        val itemText1 = view.findViewById<TextView>(2131366570)
        val itemTitle2 = view.findViewById<TextView>(2131367111)
        val itemText2 = view.findViewById<TextView>(2131366418)
        val itemTitle3 = view.findViewById<TextView>(2131367112)
        val itemText3 = view.findViewById<TextView>(2131366596)
        val itemTitle4 = view.findViewById<TextView>(2131367113)
        val itemText4 = view.findViewById<TextView>(2131366669)

        // Without arguments merchantType stays null. The String? equals checks below then return
        // false, so the sheet takes the pulsa path. onDismiss and both click handlers read this
        // field later.
        val args = arguments
        merchantType = if (args != null) {
            args.getString(MERCHANT_TYPE)
        } else {
            null
        }

        // Only this check and the ones in the click handlers switch the text. Adding a merchant
        // type here also needs matching branches below.
        if (merchantType.equals("PPOB", ignoreCase = true)) {
            title.text = getString(2131954056)
            itemTitle1.text = getString(2131954055)
            itemTitle2.text = getString(2131954053)
            itemTitle3.text = getString(2131954058)
            itemText1.text = getString(2131954054)
            itemText2.text = getString(2131954052)
            itemText3.text = getString(2131954057)
            itemTitle4.text = getString(2131954060)
            itemText4.text = getString(2131954059)
        } else {
            title.text = getString(2131954069)
            itemTitle1.text = getString(2131954068)
            itemTitle2.text = getString(2131954066)
            itemTitle3.text = getString(2131954071)
            itemText1.text = getString(2131954067)
            itemText2.text = getString(2131954065)
            itemText3.text = getString(2131954070)
            itemTitle4.text = getString(2131954073)
            itemText4.text = getString(2131954072)
        }



        // The tutorial link depends on all three merchant types. The screen name and seen counter
        // only separate "PPOB" from everything else.
        view.findViewById<View>(2131362307).setOnClickListener {
            val url: String
            val screenName: String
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
            // When the fragment is detached, activity is null and no page opens, but the sheet is
            // still dismissed.
            activity?.startActivity(
                Intent(
                    WebviewActivity.createIntent(
                        this@PpobPulsaBottomSheet.activity, url, screenName
                    )
                )
            )
            this.dismiss()

        }

        // The main button opens the PPOB flow: "PULSA" with a null entry point, or "LISTRIK" with
        // "homepage". Each uses its own request code.
        view.findViewById<View>(2131362383).setOnClickListener {
            if (!merchantType.equals("PPOB", ignoreCase = true)) {
                e_2.z(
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
                // A null intent starts nothing, but the seen count, tracking and dismiss still
                // run.
                intent?.let { context?.startActivity(it) }
                SessionManager.getInstance().setPpobPulsaBottomSheetSeenCount()
            } else {
                e_2.z(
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

            e_2.z(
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
         * Both values may be null. A null merchantType shows the pulsa content.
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
