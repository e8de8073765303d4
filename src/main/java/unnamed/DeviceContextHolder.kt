/*
 * Bundles an injected Context with a KeystoreCipher as one dependency.
 */
package unnamed

import android.content.Context
import javax.inject.Inject

class DeviceContextHolder @Inject constructor(
    val context: Context,
    val config: KeystoreCipher,
)
