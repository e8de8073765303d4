/*
 * Renders a business card from a card design, which supplies the background and all text and icon
 * colors, and a book entity, which supplies the business name, owner, tagline, phone and address.
 * setData stores both and then applies them. Nothing is drawn until both are non-null. Design
 * values are applied first and entity text second, and the phone and address rows are each shown
 * or hidden as a group of three views.
 */
package com.garlazo.activities.card.newcard

import com.garlazo.R
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garlazo.database.entity.BookEntity
import com.garlazo.databinding.NewBusinessCardLayoutBinding
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.loadImageUrl
import com.garlazo.utils.visibilityOf
import com.garlazo.utils.extensions.loadImage

class NewBusinessCardWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the card layout is added to this FrameLayout and its
     * views are reached through the binding.
     */
    private val binding: NewBusinessCardLayoutBinding =
        NewBusinessCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var cardDesign: BusinessCardDesign? = null
    private var bookEntity: BookEntity? = null;

    private fun setupView() {
        // If either input is null the method returns without touching any view, so the card keeps
        // what it showed before.
        val cardDesign = cardDesign ?: return
        val book = bookEntity ?: return
        with(binding) {
            // The container's tag carries the design's cardUID, so code holding the view can read
            // which design is shown.
            container.tag = cardDesign.cardUID
            val imageSource = cardDesign.backgroundUrl

            // The background is either a remote URL or a local drawable resource
            with(cardBackground) {
                // A value that is neither a String nor an Int, including null, matches no branch
                // and leaves the current background in place.
                when (imageSource) {
                    is String -> loadImageUrl(
                        imageSource,
                        R.drawable.new_business_card_widget_icon
                    )
                    is Int -> setImageResource(imageSource)
                }
            }
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // every design color must be a valid color string such as "#FF0000".
            val heading1 = Color.parseColor(cardDesign.topTextColor)
            with(footerText) {
                setTextColor(heading1)
            }
            with(subtitleText) {
                setTextColor(heading1)
            }

            val headingSub = Color.parseColor(cardDesign.tagLineTextColor)
            with(countText) {
                setTextColor(headingSub)
            }

            val description = Color.parseColor(cardDesign.bottomTextColor)
            with(detailText) {
                setTextColor(description)
            }
            with(titleText) {
                setTextColor(description)
            }

            val iconColor = Color.parseColor(cardDesign.iconColor)
            with(trailingIcon) {
                // The tint goes onto each icon's current drawable, so both icons need a drawable
                // from the layout before this runs.
                drawable.setTint(iconColor)
            }
            with(actionIcon) {
                drawable.setTint(iconColor)
            }

            val bgColor = ColorDrawable(Color.parseColor(cardDesign.iconBgColor))
            with(cardShopPhoneIconBg) {
                loadImage(bgColor)
            }
            with(cardShopLinkIconBg) {
                loadImage(bgColor)
            }
        }

        with(book) {
            binding.footerText.text = businessName
            binding.subtitleText.text = businessOwnerName
            binding.countText.text = businessTagLine

            //Hide unnecessary views
            binding.detailText.text = Utility.normalizePhoneNumber(businessPhone)
            val availablePhoneNumber = visibilityOf(businessPhone.isNotNullOrEmpty())
            binding.detailText.visibility = availablePhoneNumber
            binding.cardShopPhoneIconBg.visibility = availablePhoneNumber
            binding.trailingIcon.visibility = availablePhoneNumber
            // The address text is only set when an address exists. The address text, its
            // background and its icon are shown or hidden together, like the phone's.
            if (!businessAddress.isNullOrEmpty()) {
                binding.titleText.text = Utility.formatBusinessAddress(book)
            }
            val availableBusinessAddress =
                visibilityOf(businessAddress?.isNotEmpty() ?: false)
            binding.titleText.visibility = availableBusinessAddress
            binding.cardShopLinkIconBg.visibility = availableBusinessAddress
            binding.actionIcon.visibility = availableBusinessAddress
        }
    }

    /**
     * Can be called again with new inputs. Each call reapplies every color, text and visibility,
     * except that the address text is overwritten only when an address exists.
     */
    fun setData(bookEntity: BookEntity?, cardDesign: BusinessCardDesign?) {
        this.bookEntity = bookEntity
        this.cardDesign = cardDesign
        setupView()
    }
}
