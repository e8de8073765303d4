// Stand-in for the Zoho SalesIQ themed context that the chat screen imports as theming.ThemedContext (chat SDK, not served): a context under the dialog theme.
package theming

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper

class ThemedContext(base: Context?, themeId: Int) : ContextThemeWrapper(base, themeId)
