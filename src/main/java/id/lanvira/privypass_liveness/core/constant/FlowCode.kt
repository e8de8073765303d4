/*
 * Fixed string codes for the steps of a flow, grouped by letter; as compile-time constants they
 * are inlined wherever used.
 */
package id.lanvira.privypass_liveness.core.constant

object FlowCode {
    const val BOARDING = "1A-2"
    const val BUILD_COMPONENT = "1B-1"

    const val SHOW_CAPTURE_SUCCESS = "1C-1"
    const val SHOW_CAPTURE_FAILED = "1C-2"

    const val FIRST_IMAGE = "1D-1"
    const val SECOND_IMAGE = "1D-2"

    const val FACE_TOKEN = "1E-2"

    const val DANAMON_PROJECT_REFINE = "1Z-5"
}
