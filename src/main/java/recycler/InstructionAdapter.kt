/*
 * Binds each TextItem to a row inflated from item_boarding_liveness, picking its English or
 * Indonesian text from the "language_active" preference and its icon from the instruction key that
 * the item's key contains. The caller sets themeColor before rows are bound; when it holds a "#"
 * colour, that colour tints each icon and the card turns transparent.
 */
package recycler

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import id.lanvira.privypass_liveness.feature.adapter.BoardingLivenessVH
import id.lanvira.privypass_merchant_core.utils.getPreferenceString
import id.lanvira.privypass_merchant_core.utils.loadImage
import model.TextItem

/**
 * The instruction rows of the liveness capture screen (written from CameraAutoCaptureActivity, in
 * the way of BoardingLivenessAdapter): each row shows its text in the active language and the
 * icon of its instruction key.
 */
class InstructionAdapter(
    private val context: Context,
    private val data: List<TextItem>
) : RecyclerView.Adapter<BoardingLivenessVH>() {

    /**
     * Empty by default, so rows keep the layout's own icon colour and card background.
     */
    var themeColor = ""

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardingLivenessVH {
        val v = LayoutInflater.from(context).inflate(R.layout.item_boarding_liveness, parent, false)
        return BoardingLivenessVH(v)
    }

    override fun onBindViewHolder(holder: BoardingLivenessVH, position: Int) {
        val item = data[position]
        // Only the exact value "english" picks textEn; any other value, or none saved, shows the
        // Indonesian textId.
        holder.tvInstruction.text =
            if (context.getPreferenceString("language_active") == "english") item.textEn else item.textId
        // Keys are matched by substring, in this order: "liveness_instruction_3" gets
        // svg_contrast, and a key with none of the three gets svg_contact.
        val icon = when {
            item.key.contains("instruction_2") -> R.drawable.svg_emoji
            item.key.contains("instruction_3") -> R.drawable.svg_contrast
            item.key.contains("instruction_4") -> R.drawable.svg_spinner
            else -> R.drawable.svg_contact
        }
        holder.ivIcon.loadImage(ContextCompat.getDrawable(context, icon))
        // Only a value with a "#", such as "#1A73E8", is parsed and applied.
        if (themeColor.isNotEmpty() && themeColor.contains("#")) {
            holder.ivIcon.setColorFilter(Color.parseColor(themeColor))
            holder.cvInstruction.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }
    }
}
