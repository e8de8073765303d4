/*
 * Toolbar view that shows a remote logo and a language toggle. Each tap on the language area flips
 * its selected state. A selected state shows the English flag and label, and an unselected state
 * shows the Indonesian ones. The tap then calls onClickLanguange. setLanguageEn and setLanguageId
 * can also be called directly, but they leave the selected flag unchanged.
 */
package id.lanvira.privypass_liveness.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.garlazo.R
import com.bumptech.glide.Glide
import id.lanvira.privypass_liveness.databinding.LivenessToolbarBinding
import id.lanvira.privypass_merchant_core.utils.loadImage

internal class ToolbarLiveness @JvmOverloads constructor(
    context: Context, attributes: AttributeSet
) : LinearLayout(context, attributes) {
    private val binding: LivenessToolbarBinding
    var onClickLanguange: (() -> Unit)? = null

    companion object {
        const val DEFAULT_STATE = 0
    }

    init {
        binding = LivenessToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.llLanguage.setOnClickListener {
            // The state flips before the branch below, so the branch sees the new value. For
            // example, an unselected area becomes selected and shows English.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                setLanguageEn()
            } else {
                setLanguageId()
            }
            onClickLanguange?.invoke()
        }
    }

    fun setupLogo(image: String) {
        binding.ivLogo.run {
            // Glide loads the given string source into the logo view asynchronously, tied to this
            // image view.
            Glide.with(this)
                .load(image)
                .into(this)
        }
    }

    fun setLanguageEn() {
        binding.ivLanguage.loadImage(ContextCompat.getDrawable(context, R.drawable.ic_en))
        binding.tvLanguage.text = context.getString(R.string.language_en)
    }

    fun setLanguageId() {
        binding.ivLanguage.loadImage(ContextCompat.getDrawable(context, R.drawable.ic_idn))
        binding.tvLanguage.text = context.getString(R.string.language_id)
    }

}
