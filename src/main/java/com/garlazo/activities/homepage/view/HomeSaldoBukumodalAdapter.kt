/*
 * Adapter for the home-page loan cards: position 0 is a fixed loan promo, and position 1, shown
 * only when the remote BNPL config allows it, shows balance state. Callers report results through
 * the update methods; each one sets a flag and rebinds every item. The holder's bind reads all of
 * those flags. Position 1 shows a shimmer until a flag is set. In the not-registered state, a
 * looping animator slides the title out and the subtitle in, and pauses for three seconds each
 * time it pauses. The shown code only ever sets the flags to true, so several can be on together.
 */
package com.garlazo.activities.homepage.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnPause
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.databinding.ItemBukumodalEntryPointBinding
import com.garlazo.databinding.LayoutBnplItemShimmerBinding
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.setGone
import com.garlazo.utils.setItemViewClickListener
import com.garlazo.utils.setVisible
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * itemHeight is applied to each card's content layout on every bind, and getOnClickItem receives
 * the clicked adapter position.
 */
class HomeSaldoBukumodalAdapter(
    val itemHeight: Int,
    val getOnClickItem: (Int) -> Unit
) : RecyclerView.Adapter<HomeSaldoBukumodalAdapter.HomeSaldoBukumodalViewHolder>() {

    private var isSaldoDataFetched = false
    private var isBnplRegistered = false
    private var saldoAmount: Double? = null
    private var isSaldoErrorState = false
    /**
     * These three flags are read only by position 1; when more than one is true, the block checked
     * later in bind decides the final view state.
     */
    private var isBnplNotRegistered = false

    override fun getItemCount(): Int {
        // Position 1 exists only while the config flag is on; otherwise the balance card is never
        // bound.
        return if (RemoteConfigUtils.getBnplConfig().showBnplEntrypoint) 2 else 1
    }

    fun updateIsBnplNotRegistered() {
        isBnplNotRegistered = true
        notifyDataSetChanged()
    }

    fun updateIsBnplRegistered(amount: Double) {
        isBnplRegistered = true
        // Stored so bind can pass it to Utility.formatCurrencyOrZero, which receives null if this
        // method was never called.
        saldoAmount = amount
        notifyDataSetChanged()
    }

    fun updateSaldoErrorState() {
        isSaldoErrorState = true
        notifyDataSetChanged()
    }

    fun updateUi() {
        isSaldoDataFetched = true
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HomeSaldoBukumodalViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSaldoBukumodalViewHolder {
        val binding = ItemBukumodalEntryPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeSaldoBukumodalViewHolder(binding).apply {
            // The listener forwards the adapter position, so 0 means the promo card and 1 means
            // the balance card.
            setItemViewClickListener(this) { position, _ -> getOnClickItem(position) }
        }
    }

    companion object {
        private fun resumeAndShowSubtitle(animator: ValueAnimator, binding: ItemBukumodalEntryPointBinding) {
            animator.resume()
            binding.subtitleText.setVisible()
        }

        internal fun scheduleResume(animator: ValueAnimator, binding: ItemBukumodalEntryPointBinding, animation: Animator?) {
            // The no-argument Handler posts to the calling thread's looper, which runs the
            // animator's pause callback. Three seconds later the runnable resumes the animation
            // and reveals the subtitle.
            Handler().postDelayed({ resumeAndShowSubtitle(animator, binding) }, 3000)
        }

        private fun updateTranslation(animation: ValueAnimator, binding: ItemBukumodalEntryPointBinding) {
            // The animated value runs 0 to 1 and back, because the repeat mode is REVERSE. It is
            // scaled by the title height: at 0 the title sits in place with the subtitle one
            // height above, and at 1 the title sits one height below with the subtitle in place.
            val translatePos = animation.animatedValue as Float
            val totalHeight = binding.titleText.height.toFloat()
            val newPos = translatePos * totalHeight
            val values = 12
            val cycleTime = animation.currentPlayTime % animation.duration
            // With a duration of 1000, a play time of 2005 gives cycleTime 5 and 5 / 12 = 0, so
            // the animation pauses. A play time of 1500 gives 500 / 12 = 41, so it keeps running.
            // Only the first 12 ms of each pass give 0.
            val currentCycleTime = cycleTime / values
            // Pause when the current cycle is near its start
            if (currentCycleTime == 0L) {
                animation.pause()
            }
            binding.titleText.translationY = newPos
            binding.subtitleText.translationY = newPos - totalHeight
        }
    }

    inner class HomeSaldoBukumodalViewHolder(private val binding: ItemBukumodalEntryPointBinding) : RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context

        private var bnplAnimator: ValueAnimator? = null

        fun bind(position: Int) {

            // Holders are recycled, so an animator left from an earlier bind is cancelled.
            // Otherwise it would keep moving this holder's text views.
            bnplAnimator?.cancel()
            bnplAnimator = null

            val lp = binding.content.layoutParams

            // The content's existing layout params are changed in place on every bind.
            lp.height = itemHeight

            val badgeText: TextView = binding.badgeText
            val subtitleText: TextView = binding.subtitleText
            val logo: ImageView = binding.logo
            val unregisteredContent: ConstraintLayout = binding.content
            val shimmerLayout: ShimmerFrameLayout = binding.shimmerLayout
            val icon: ImageView = binding.icon
            val shimmer: LayoutBnplItemShimmerBinding = binding.shimmer

            when (position) {
                // The promo card ignores all state flags and always shows the same logo and texts.
                0 ->
                {
                    icon.setGone()
                    shimmerLayout.stopShimmer()
                    shimmer.rootLayout.setGone()
                    unregisteredContent.setVisible()

                    logo.setImageResource(R.drawable.ic_bukumodal_logo_50x50)
                    badgeText.text = context.getString(R.string.pinjam_uang_bukumodal)
                    subtitleText.text = context.getString(R.string.pinjam_modal_sekarang)
                }
                else ->
                {
                    icon.setGone()

                    // Position 1 stays in this loading state until one of the flag blocks below
                    // stops the shimmer.
                    shimmerLayout.startShimmer()
                    unregisteredContent.setGone()

                    // This is the same view as unregisteredContent, so each flag block re-shows
                    // the layout that was just hidden.
                    val registeredContent: ConstraintLayout = binding.content
                    if (isBnplRegistered) {
                        shimmerLayout.stopShimmer()
                        shimmer.rootLayout.setGone()
                        registeredContent.setVisible()

                        val yourBalanceText: TextView = binding.descriptionText
                        val saldoAmountText: TextView = binding.titleText

                        badgeText.text = context.getString(R.string.bukumodal_balance)
                        logo.setImageResource(R.drawable.ic_bukumodal_logo_64x64)
                        saldoAmountText.setVisible()
                        saldoAmountText.text = Utility.formatCurrencyOrZero(saldoAmount)
                        subtitleText.setGone()
                        yourBalanceText.setGone()
                        icon.setGone()
                    }

                    // This block is an independent if, not an else branch. Its texts and
                    // visibility can overwrite those set by the registered block.
                    if (isBnplNotRegistered) {
                        shimmerLayout.stopShimmer()
                        shimmer.rootLayout.setGone()
                        registeredContent.setVisible()

                        val animator = ValueAnimator.ofFloat(0f, 1f)
                        bnplAnimator = animator

                        badgeText.text = context.getString(R.string.bukumodal_balance)
                        logo.setImageResource(R.drawable.ic_bukumodal_logo_64x64)
                        icon.setGone()
                        animator.repeatMode = ValueAnimator.REVERSE
                        animator.repeatCount = ValueAnimator.INFINITE
                        animator.interpolator = LinearInterpolator()
                        animator.duration = 1000

                        // The subtitle stays hidden until the first delayed resume makes it
                        // visible.
                        subtitleText.setGone()

                        val titleText: TextView = binding.titleText
                        titleText.text = context.getString(R.string.saldo_mulai_dari)
                        animator.addUpdateListener {
                            updateTranslation(it, binding)
                        }
                        // Each pause triggered in updateTranslation schedules its own resume,
                        // which gives the animation a run, stop, wait three seconds pattern.
                        animator.doOnPause {
                            scheduleResume(animator, binding, it)
                        }
                        subtitleText.text = context.getString(R.string.bukupay_activate_bnpl)
                        animator.start()
                    }
                    // Checked last, so the error state wins: it hides the title shown by the
                    // earlier blocks and shows the description text instead.
                    if (isSaldoErrorState) {
                        shimmerLayout.stopShimmer()
                        shimmer.rootLayout.setGone()
                        registeredContent.setVisible()

                        val yourBalanceText: TextView = binding.descriptionText

                        badgeText.text = context.getString(R.string.bukumodal_balance)
                        logo.setImageResource(R.drawable.ic_bukumodal_logo_64x64)
                        binding.titleText.setGone()
                        subtitleText.setGone()
                        yourBalanceText.setVisible()
                        icon.setGone()
                    }
                }
            }
        }
    }
}
