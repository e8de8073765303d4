package unnamed

import android.content.ContentResolver
import javax.inject.Inject

/**
 * Holds the injected ContentResolver as-is, with no behaviour of its own.
 */
internal class ContentResolverHolder @Inject constructor(
    val contentResolver: ContentResolver,
)
