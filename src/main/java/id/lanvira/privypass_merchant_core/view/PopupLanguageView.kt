/*
 * Builds a language picker once in init, as an AlertDialog around an inflated layout, shown at the
 * top of the screen over a transparent window. Picking Indonesian or English passes "indonesia" or
 * "english" to onClick, and the close icon calls onClose; each of these then dismisses the dialog.
 * showDialog reopens the same dialog.
 */
package id.lanvira.privypass_merchant_core.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import id.lanvira.privypass_liveness.R
import id.lanvira.privypass_merchant_core.base.BaseFrameLayout
import id.lanvira.privypass_merchant_core.databinding.MerchantCoreViewDialogLanguageBinding

class PopupLanguageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFrameLayout<MerchantCoreViewDialogLanguageBinding>(context, attrs) {

    var onClick: ((String) -> Unit)? = null
    var onClose: (() -> Unit)? = null

    init {
        // Inflated without a parent because the dialog, not this layout, hosts the root view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.merchant_core_view_dialog_language,
            null,
            false
        )

        val dialog = AlertDialog.Builder(context)
        dialog.setView(binding.root)

        alertDialog = dialog.create()

        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setGravity(Gravity.TOP)
        // A touch outside dismisses the dialog without calling onClick or onClose.
        alertDialog.setCanceledOnTouchOutside(true)

        binding.cvIdn.setOnClickListener {
            onIndonesiaClick(it)
        }
        binding.cvEn.setOnClickListener {
            onEnglishClick(it)
        }
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onIndonesiaClick(view: View) {
        onClick?.invoke("indonesia")
        alertDialog.dismiss()
    }

    private fun onEnglishClick(view: View) {
        onClick?.invoke("english")
        alertDialog.dismiss()
    }

    private fun onCloseClick(view: View) {
        onClose?.invoke()
        alertDialog.dismiss()
    }

    /**
     * Changes the header text; the dialog keeps it for later showings.
     */
    fun setTitle(title: String) {
        binding.tvChooseLanguage.text = title
    }

    fun showDialog() {
        alertDialog.show()
    }
}
