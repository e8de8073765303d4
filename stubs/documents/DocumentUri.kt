// Stand-in for the Zoho SalesIQ document reference that the chat screen imports as documents.DocumentUri (chat SDK, not served): a document's uri with the context to query it through.
package documents

import android.content.Context
import android.net.Uri

class DocumentUri(val context: Context, val uri: Uri)
