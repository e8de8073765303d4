/*
 * Declares the data binding class for the success animation layout: a Lottie animation view, a
 * ConstraintLayout and a message TextView. Each static inflate and bind method passes this
 * layout's id to ViewDataBinding, which inflates or maps the views and returns the binding the
 * data binding library builds for that layout. The abstract type only fixes the fields. The
 * overloads that take a component object are deprecated, and the others pass null for it.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garlazo.R;

public abstract class TransactionSuccessAnimationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView messageView;

  /**
   * Passing 0 as the local field count means the binding registers no observable fields to watch.
   */
  public TransactionSuccessAnimationLayoutBinding(DataBindingComponent component, View root,
      LottieAnimationView animationView, ConstraintLayout layout, TextView messageView) {
    super(component, root, 0);
    this.animationView = animationView;
    this.layout = layout;
    this.messageView = messageView;
  }

  @NonNull
  public static TransactionSuccessAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unused read; it only loads DataBindingUtil.
    DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TransactionSuccessAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout using root and attachToRoot and returns the binding the
    // library maps to it. The cast assumes that binding has this type.
    return (TransactionSuccessAnimationLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_success_animation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionSuccessAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Unused read; it only loads DataBindingUtil.
    DataBindingUtil.getDefaultComponent();
    // Same path with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TransactionSuccessAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned root has no parent-derived LayoutParams.
    return (TransactionSuccessAnimationLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_success_animation_layout, null, false, component);
  }

  public static TransactionSuccessAnimationLayoutBinding bind(@NonNull View view) {
    // Unused read; it only loads DataBindingUtil.
    DataBindingUtil.getDefaultComponent();
    // The cast assumes the library maps this layout id to this binding type.
    return (TransactionSuccessAnimationLayoutBinding)ViewDataBinding.bind(null, view, R.layout.transaction_success_animation_layout);
  }
}
