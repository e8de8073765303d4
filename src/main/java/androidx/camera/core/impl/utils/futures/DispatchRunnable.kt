/*
 * Runs one of several deferred actions, chosen by an integer selector, so that one Runnable type
 * can be posted to a handler or executor for many unrelated callbacks. Each instance stores a
 * selector and two untyped values. run() casts those values to the types the selected branch
 * expects and then calls the matching helper or callback. A mismatch between selector and value
 * types surfaces only when run() executes, as a ClassCastException. Any selector without its own
 * branch falls through to the ConversationFragment branch.
 */
package androidx.camera.core.impl.utils.futures

import android.animation.ValueAnimator
import android.app.job.JobParameters
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import androidx.viewpager2.widget.ViewPager2
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.garlazo.session.AuthHelper
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.zoho.livechat.android.ui.fragments.ArticleFragment
import com.zoho.livechat.android.ui.fragments.`ArticleFragment$handleActionBarContent$1`
import com.zoho.livechat.android.ui.fragments.ConversationFragment
import kotlin.jvm.internal.Ref

/**
 * The meaning of target and argument depends entirely on taskIndex; for example, 17 expects target
 * to be a Ref.IntRef and argument a VideoKycActivity, the reverse of most branches.
 */
class DispatchRunnable(val taskIndex: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        // Casts to non-null types throw when the stored value is null; branches 11, 12, 13 and 28
        // cast argument to nullable types, so a null argument passes through to the call there.
        when (taskIndex) {
            3 -> {
                val n = target as androidx.core.content.res.ResourcesCompat.FontCallback
                val typeface = argument as android.graphics.Typeface
                // Delivers the loaded Typeface on whichever thread runs this Runnable, which is
                // decided by where the instance is posted.
                n.onFontRetrieved(typeface)
            }
            5 -> {
                val n = target as androidx.room.MultiInstanceInvalidationClient
                val fromTables = argument as Array<String>
                val array = java.util.Arrays.copyOf(fromTables, fromTables.size)
                throw NullPointerException()
            }
            6 -> {
                val n = target as Runnable
                val commandExecutor = argument as androidx.room.TransactionExecutor
                // The finally block makes commandExecutor.scheduleNext() run even when the task throws, and
                // the exception still propagates afterwards.
                try {
                    n.run()
                } finally {
                    commandExecutor.scheduleNext()
                }
            }
            7 -> {
                val n = target as com.garlazo.activities.expense.ProductListActivity
                val products = argument as List<*>
                com.garlazo.activities.expense.ProductListActivity.updateAdapterData(n, products)

            }
            8 -> {
                val n = target as ValueAnimator
                val b = argument as com.garlazo.databinding.ItemBnplFragmentBinding
                com.garlazo.activities.homepage.view.HomeBnplFragment.resumeSaldoAnimation(n, b)
            }
            9 -> {
                val n = target as ValueAnimator
                val b = argument as com.garlazo.databinding.ItemBukumodalEntryPointBinding
                com.garlazo.activities.homepage.view.HomeSaldoBukumodalAdapter.HomeSaldoBukumodalViewHolder.resumeEntryPointAnimation(n, b)
            }
            10 -> {
                val n = target as com.garlazo.activities.livelinesscheck.CameraLivelinessActivity
                val future = argument as com.google.common.util.concurrent.ListenableFuture<*>
                com.garlazo.activities.livelinesscheck.CameraLivelinessActivity.onCameraProviderReady(n, future)
            }
            11 -> {
                val n = target as com.garlazo.activities.onboarding.GeneralLoadingDialog
                // A null intent is passed on unchanged, so launchMainAndDismiss receives null when
                // no deep link exists.
                val deepLinkIntent = argument as Intent?
                com.garlazo.activities.onboarding.GeneralLoadingDialog.launchMainAndDismiss(n, deepLinkIntent)
            }
            12 -> {
                val n = target as com.garlazo.activities.payment.PaymentTabFragment
                val message = argument as String?
                com.garlazo.activities.payment.PaymentTabFragment.showSuccessSnackbarFor(n, message)
            }
            13 -> {
                val n = target as com.garlazo.activities.payment.PaymentTabFragment
                val pager2 = argument as ViewPager2?
                com.garlazo.activities.payment.`PaymentTabFragment$onViewCreated$1$2`.scrollToNextPage(n, pager2)
            }
            14 -> {
                val n = target as com.garlazo.lib.webview.DefaultWebViewClient
                val url = argument as String
                // The safe call below drops the URL change without error when the client has no
                // host activity.
                val hostActivity = n.hostActivity
                hostActivity?.onUrlChange(url)
            }
            17 -> {
                val ref = target as Ref.IntRef
                val n = argument as com.garlazo.lib.webview.camera.VideoKycActivity
                // A negative count marks the end of the countdown: the timer is cancelled before
                // recording is toggled, so it cannot tick again afterwards. With element 3 the
                // code only redraws the text showing 3.
                if (ref.element < 0) {
                    n.countdownTimer?.cancel()
                    n.toggleRecording()
                } else {
                    n.updateTimerText(ref.element)
                }
            }
            18 -> {
                val n = target as RequestQueue
                val requests = argument as JsonObjectRequest
                AuthHelper.addToRequestQueue(n, requests)
            }
            19 -> {
                val n = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // Passing false as wantsReschedule tells JobScheduler the job is complete and
                // should not be retried.
                n.jobFinished(params, false)
            }
            28 -> {
                `ArticleFragment$handleActionBarContent$1`.a(target as ArticleFragment, argument as InsetDrawable?)
            }
            else -> {
                // Reached for 0, 1, 2, 4, 15, 16 and every other selector not matched above, so
                // those instances must carry a ConversationFragment and a Function0.
                ConversationFragment.F(target as ConversationFragment, argument as Function0<*>)
            }
        }
    }
}
