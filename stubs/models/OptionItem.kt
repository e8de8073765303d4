// Stand-in for the Zoho SalesIQ attachment option that the chat screen imports as models.OptionItem (chat SDK, not served): a row's label and icon.
package models

data class OptionItem(val title: String, val iconRes: Int)
