/*
 * Shows one reusable warning dialog, created once in init and centered over a transparent window.
 * A preset method fills its title, description, image or button text just before showing it. Every
 * preset calls showTexts first, which makes the title and description visible again after
 * showDialog may have hidden them. Both close controls call onClose and then dismiss;
 * dismissDialog dismisses without calling it.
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
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import id.lanvira.privypass_liveness.R
import id.lanvira.privypass_merchant_core.base.BaseFrameLayout
import id.lanvira.privypass_merchant_core.databinding.MerchantCoreViewDialogWarningBinding
import id.lanvira.privypass_merchant_core.utils.gone
import id.lanvira.privypass_merchant_core.utils.loadImage

class PopupWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFrameLayout<MerchantCoreViewDialogWarningBinding>(context, attrs) {

    var onClose: (() -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.merchant_core_view_dialog_warning,
            null,
            false
        )

        val dialog = AlertDialog.Builder(context)
        dialog.setView(binding.root)

        alertDialog = dialog.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setGravity(Gravity.CENTER)
        // A touch outside dismisses the dialog without calling onClose.
        alertDialog.setCanceledOnTouchOutside(true)

        binding.ivClose.setOnClickListener {
            onIvCloseClick(it)
        }

        binding.btnClose.setOnClickListener {
            onBtnCloseClick(it)
        }
    }

    private fun onIvCloseClick(view: View) {
        onClose?.invoke()
        alertDialog.dismiss()
    }

    private fun onBtnCloseClick(view: View) {
        onClose?.invoke()
        alertDialog.dismiss()
    }

    /**
     * Undoes the hiding that showDialog does for a null title or description, since the dialog and
     * its views are reused.
     */
    private fun showTexts() {
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvDescription.visibility = View.VISIBLE
    }

    fun alreadyCheckin() {
        showTexts()
        // Only this preset sets the warning image; the others keep whatever image the view already
        // shows, including this one after an earlier call.
        binding.ivWarning.loadImage(ContextCompat.getDrawable(context, R.drawable.ic_already_checkin))
        binding.tvTitle.text = context.getString(R.string.check_in_title)
        binding.tvDescription.text = context.getString(R.string.check_in_desc)
        alertDialog.show()
    }

    /**
     * Leaves the image and button text as they are; like the presets below it, only the two texts
     * change before the dialog is shown.
     */
    fun dataNotValid() {
        showTexts()
        binding.tvTitle.text = context.getString(R.string.popup_confirmation_data_title)
        binding.tvDescription.text = context.getString(R.string.popup_confitmation_data_desc)
        alertDialog.show()
    }

    /**
     * Closes the dialog without calling onClose.
     */
    fun dismissDialog() {
        alertDialog.dismiss()
    }

    fun enableCamera() {
        showTexts()
        binding.tvTitle.text = context.getString(R.string.popup_enable_camera_title)
        binding.tvDescription.text = context.getString(R.string.popup_enable_camera_desc)
        alertDialog.show()
    }

    fun enableLocation() {
        showTexts()
        binding.tvTitle.text = context.getString(R.string.popup_enable_location_title)
        binding.tvDescription.text = context.getString(R.string.popup_enable_location_desc)
        alertDialog.show()
    }

    fun enableLocationCamera() {
        showTexts()
        binding.tvTitle.text = context.getString(R.string.popup_location_camera_title)
        binding.tvDescription.text = context.getString(R.string.popup_location_camera_desc)
        alertDialog.show()
    }

    fun noInternet(configStatus: Boolean = true) {
        showTexts()
        if (configStatus) {
            binding.tvTitle.text = context.getString(R.string.popup_no_internet_title)
        } else {
            binding.tvTitle.text = context.getString(R.string.popup_no_internet_title)
        }
        binding.tvDescription.text = context.getString(R.string.popup_no_internet_desc)
        alertDialog.show()
    }

    /**
     * Sets only what is given: a null title or description hides that view, and runCatching
     * ignores any failure of the hide. A null buttonText keeps the button's current text, which
     * later presets also keep. For example, showDialog(null, "Try again") hides the title and
     * shows the description.
     */
    fun showDialog(title: String? = null, desc: String? = null, buttonText: String? = null) {
        showTexts()
        if (title != null) {
            binding.tvTitle.text = title
        } else {
            runCatching {
                binding.tvTitle.gone()
            }
        }

        if (desc != null) {
            binding.tvDescription.text = desc
        } else {
            runCatching {
                binding.tvDescription.gone()
            }
        }

        if (buttonText != null) {
            binding.btnClose.text = buttonText
        }

        // With both title and desc null, neither text is shown.
        alertDialog.show()
    }

    fun systemError() {
        showTexts()
        binding.tvTitle.text = context.getString(R.string.popup_system_error_title)
        binding.tvDescription.text = context.getString(R.string.popup_system_error_desc)
        alertDialog.show()
    }
}
