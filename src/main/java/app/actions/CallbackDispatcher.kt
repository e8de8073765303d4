/*
 * A function object whose invoke forwards to one of four calls chosen by which, casting the stored
 * target, activity, extra and payload slots and the input argument to what that call expects. Both
 * public constructors only reorder their arguments into the private one; the second takes a String
 * payload and a Function extra. A slot of the wrong type is not caught at construction and throws
 * ClassCastException only when invoke runs. Any which other than 0, 1 or 2 falls to the last
 * branch.
 */
package app.actions

import androidx.fragment.app.FragmentActivity
import com.garlazo.activities.homepage.view.HomeStaticCallFunction
import com.garlazo.activities.profile.update.UserProfileDetailsFragment
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.history.OrderHistoryActivity
import com.zoho.livechat.android.modules.conversations.ui.fragments.PrechatFormFragment
import com.zoho.livechat.android.modules.messages.data.local.dao.MessagesDao_Impl
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import java.io.Serializable
import kotlin.coroutines.Continuation

/* `which` selects the callback this instance performs. */
class CallbackDispatcher private constructor(
    val which: Int,
    val target: Any?, val activity: Any?, val extra: Any?,
    val payload: Serializable?,
) : (Any?) -> Any? {

    constructor(
        target: Any?,
        activity: FragmentActivity?,
        extra: Any?,
        payload: Serializable?,
        which: Int,
    ) : this(which, target, activity, extra, payload)

    constructor(
        target: Any?,
        payload: String?,
        activity: Any?,
        extra: Function<*>?,
        which: Int,
    ) : this(which, target, activity, extra, payload)

    override fun invoke(input: Any?): Any? {
        return when (which) {
            // Case 0 ignores input; activity and extra must both be OrderHistoryActivity, and
            // payload a String.
            0 -> {
                (target as Neuro).route(
                    SourceLink(activity as OrderHistoryActivity, payload as String),
                    extra as OrderHistoryActivity,
                    HomeStaticCallFunction(29),
                    ResultRouter(0),
                )
                // Unit is returned explicitly, so route's own result is discarded.
                Unit
            }
            // Case 1 needs input to be a Throwable and activity and extra to be no-argument
            // lambdas.
            1 -> UserProfileDetailsFragment.onRedirectFailed(
                target as UserProfileDetailsFragment,
                payload as String, activity as () -> Unit, extra as () -> Unit, input as Throwable,
            )
            // Case 2 casts input to Boolean?, so a null input is accepted here.
            2 -> PrechatFormFragment.M(
                target as PrechatFormFragment, activity as FragmentActivity,
                extra as Message, payload as ArrayList<Pair<String, String>>, input as Boolean?,
            )
            else -> MessagesDao_Impl.d(
                target as MessagesDao_Impl, payload as String, activity as List<Map<String, Serializable>>,
                extra as Function2<Throwable, Continuation<Unit>?, Any?>, input as Continuation<Any?>,
            )
        }
    }
}
