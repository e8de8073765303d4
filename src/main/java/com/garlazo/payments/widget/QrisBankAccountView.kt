/*
 * Custom layout that shows a recipient bank account. setFraudBank switches it into a fraud warning
 * state with red styling, a lock title and a line of text whose trailing part links to a help
 * page. setQrisData only stores the response in a field. The layout is inflated and attached to
 * this view at construction.
 */
package com.garlazo.payments.widget

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garlazo.activities.WebviewActivity
import com.garlazo.databinding.QrisBankAccountViewBinding
import com.garlazo.payments.data.model.QrisResponse
import com.garlazo.ui_component.R
import com.garlazo.utils.Utilities
import com.garlazo.utils.setVisible

class QrisBankAccountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private var qrisResponse: QrisResponse? = null
    private val binding = QrisBankAccountViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Restyles each part in place, and nothing here resets these changes, so once called the view
     * stays in the fraud state. isVerified chooses which of two help pages the link opens.
     */
    fun setFraudBank(bankName: String?, isVerified: Boolean) {
        binding.innerLayout.apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.red_5))
        }

        binding.thirdText.apply {
            text = context.getString(R.string.qris_bank_fraud)
        }

        binding.secondImage.apply {
            setImageResource(R.drawable.ic_twinicon_alert_warning_location)
        }

        binding.secondText.apply {
            text = context.getString(R.string.qris_locked_account_title)
            setTextColor(ContextCompat.getColor(context, R.color.red_40))
        }

        binding.firstText.apply {
            // firstText is made visible here because, in this class, only this method fills it.
            setVisible()

            val careMoreText = context.getString(R.string.qris_account_more_info)
            // The bank name comes first, then the more-info text. A null bankName is interpolated
            // as the word null. Only careMoreText is handed over as the part to link.
            val completeTxt = "$bankName $careMoreText"

            text = Utilities.createLinkText(completeTxt, careMoreText, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = WebviewActivity.createIntent(
                        context,
                        if (isVerified)
                            "https://payments.example/verifikasi-rekening-penerima/"
                        else
                            "https://payments.example/rekening-penerima-terkunci/", ""
                    )
                    context.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the default link underline and draws the link in the same red as the
                    // title.
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(context, R.color.red_40)
                }
            })
            // Without a link movement method, taps on the clickable span are not delivered to
            // onClick.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setQrisData(qrisResponse: QrisResponse) {
        this.qrisResponse = qrisResponse
    }

    interface Callback {
        fun onVerifyClicked()
        fun onLockedAccountClicked()
    }
}
