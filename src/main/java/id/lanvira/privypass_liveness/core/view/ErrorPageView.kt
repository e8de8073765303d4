/*
 * Custom error screen that inflates its layout into itself, shows a fixed error image, and passes
 * taps on the retry button to whatever onRetry holds at tap time. setButtonColor changes that
 * button's background color.
 */
package id.lanvira.privypass_liveness.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.garlazo.R
import id.lanvira.privypass_liveness.databinding.ViewErrorPageBinding
import id.lanvira.privypass_merchant_core.utils.loadImage

internal class ErrorPageView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet
) :
    LinearLayout(context, attributes) {

    val binding: ViewErrorPageBinding

    init {
        binding = ViewErrorPageBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivError.loadImage(ContextCompat.getDrawable(context, R.drawable.ic_error_liveness))
        // onRetry is set to null only after this block runs, but the lambda reads it when the
        // button is tapped, so a handler assigned after construction still takes effect.
        binding.btnRetry.onClick = {
            onRetry?.invoke()
        }
    }

    var onRetry: (() -> Unit)? = null
    fun setButtonColor(@ColorInt color: Int) {
        binding.btnRetry.setBackground(color)
    }
}
