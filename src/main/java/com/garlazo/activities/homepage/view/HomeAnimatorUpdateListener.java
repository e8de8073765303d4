/*
 * Forwards each frame update from a ValueAnimator to a static updater along with a view binding,
 * so the updater can read the animator's current value and apply it to that binding. Kind 0
 * targets the BNPL fragment binding and any other kind targets the Bukumodal entry-point item
 * binding.
 */
package com.garlazo.activities.homepage.view;

import android.animation.ValueAnimator;

import androidx.viewbinding.ViewBinding;

import com.garlazo.databinding.ItemBnplFragmentBinding;
import com.garlazo.databinding.ItemBukumodalEntryPointBinding;

public final class HomeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    /**
     * Held as the general ViewBinding and cast on every frame to the class its kind expects, so a
     * binding of the other layout throws ClassCastException during the animation.
     */
    public final ViewBinding binding;

    public HomeAnimatorUpdateListener(ViewBinding viewBinding, int kind) {
        this.kind = kind;
        this.binding = viewBinding;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                HomeBnplFragment.updateSaldoAnimation(valueAnimator, (ItemBnplFragmentBinding) this.binding);
                return;
            default:
                HomeSaldoBukumodalAdapter.HomeSaldoBukumodalViewHolder.updateShimmerAnimation(valueAnimator, (ItemBukumodalEntryPointBinding) this.binding);
                return;
        }
    }
}
