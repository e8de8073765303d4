/*
 * Shows profile menu entries in a RecyclerView and reports taps by position through the
 * getSubMenuItem callback. Each row shows or hides its icon based on preference flags from
 * FeaturePrefManager. The flags are chosen by which key text the pin's readabaleName contains.
 * Some branches also set an AppAnalytics user property while binding. The click listener is
 * attached once per holder when it is created, and taps go through invokeSubMenuItem.
 */
package com.garlazo.activities.profile.update

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.profile.ProfilePins
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.UserProfileOptionItemBinding
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import com.garlazo.utils.setItemViewClickListener

class UserProfileOptionsAdapter(
    private val pins: List<ProfilePins>,
    val getSubMenuItem: (Int) -> Unit
) : RecyclerView.Adapter<UserProfileOptionsAdapter.PinViewHolder>() {

    class PinViewHolder(val binding: UserProfileOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pin: ProfilePins) {
            with(binding) {
                // Branches are checked in order and the first match wins, so a name containing
                // both business_profile and user_profile takes the business branch. A name
                // matching no branch leaves the icon's visibility as it was, which on a reused
                // holder comes from the row it showed before.
                when {
                    // orEmpty turns a null readabaleName into an empty string, and an empty string
                    // matches no branch.
                    pin.readabaleName.orEmpty().contains("business_profile") -> {
                        // The analytics property is written on every bind, so it is sent again
                        // whenever the row is bound again.
                        if(FeaturePrefManager.getInstance().preferences.getBoolean("user_business_complete", false)) {
                            itemIcon.visibility = View.VISIBLE
                            AppAnalytics.setUserProperty("business_profile_status", "complete")
                        } else {
                            itemIcon.visibility = View.GONE
                            AppAnalytics.setUserProperty("business_profile_status", "partial")
                        }
                    }
                    pin.readabaleName.orEmpty().contains("user_profile") -> {
                        if(FeaturePrefManager.getInstance().preferences.getBoolean("user_profile_complete", false)) itemIcon.visibility = View.VISIBLE
                        else itemIcon.visibility = View.GONE
                    }
                    // Unlike the other rows, this check is per business and is keyed by the
                    // current session's businessId.
                    pin.readabaleName.orEmpty().contains("bank_profile") -> {
                        if (FeaturePrefManager.getInstance()
                                .hasBankAccount(SessionManager.getInstance().businessId)
                        ) {
                            itemIcon.visibility = View.VISIBLE
                            AppAnalytics.setUserProperty("bank_account_saved", "true")
                        } else {
                            itemIcon.visibility = View.GONE
                            AppAnalytics.setUserProperty("bank_account_saved", "false")
                        }
                    }
                    // Only the verified case sets kyc_status; an incomplete KYC sets no property
                    // here.
                    pin.readabaleName.orEmpty().contains("user_kyc") -> {
                        if(FeaturePrefManager.getInstance().preferences.getBoolean("user_kyc_complete", false)) {
                            itemIcon.visibility = View.VISIBLE
                            AppAnalytics.setUserProperty("kyc_status", "VERIFIED")
                        }
                        else itemIcon.visibility = View.GONE
                    }
                    pin.readabaleName.orEmpty().contains("brick_integration") -> {
                        // Both flags must be true for the icon to show; if either key is missing,
                        // its default of false hides the icon.
                        if(FeaturePrefManager.getInstance()
                                .preferences
                                .getBoolean("brick_integrated", false) && FeaturePrefManager.getInstance()
                                .preferences
                                .getBoolean(
                                    "AUTO_RECORD_ENABLED", false))
                            itemIcon.visibility = View.VISIBLE
                        else itemIcon.visibility = View.GONE
                    }
                }
                labelText.text = pin.name
            }

        }
    }

    override fun getItemCount(): Int = pins.size
    fun getPins() = pins

    override fun onBindViewHolder(holder: PinViewHolder, position: Int) {
        val pin = pins[position]
        holder.bind(pin)
    }

    /**
     * Only position is passed on to getSubMenuItem.
     */
    internal fun invokeSubMenuItem(position: Int, type: Int) {
        getSubMenuItem.invoke(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinViewHolder {
        val binding = UserProfileOptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = PinViewHolder(binding)
        // The listener is set once per holder here rather than in bind, so rebinding a holder
        // never adds a second listener.
        setItemViewClickListener(holder) { position, type -> invokeSubMenuItem(position, type) }
        return holder
    }
}
