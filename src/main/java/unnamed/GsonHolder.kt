/*
 * Holds the injected Gson instance behind its own injectable type.
 */
package unnamed

import com.google.gson.Gson
import javax.inject.Inject

internal class GsonHolder @Inject constructor(val gson: Gson)
