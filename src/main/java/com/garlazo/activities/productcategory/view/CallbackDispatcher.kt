/*
 * Routes framework and library callbacks to per-screen handlers. One instance implements the
 * window-insets, RxJava Consumer, Retrofit Converter and animation-start interfaces, and the
 * integer kind fixed at construction picks which branch of each method runs against target. Inset
 * callbacks either forward to a method on the cast target or set padding, margins and bar icon
 * appearance inline, and accept forwards the emitted value to the cast target as a function. A
 * kind that does not match its target fails with a ClassCastException when the callback fires, not
 * at construction.
 */
package com.garlazo.activities.productcategory.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garlazo.R
import com.garlazo.activities.profile.update.BusinessProfileFormActivity
import com.garlazo.activities.referral.leaderboard.LeaderboardActivity
import com.garlazo.activities.referral.leaderboard.LeaderboardPresenter
import com.garlazo.activities.referral.main_referral.MainReferralActivity
import com.garlazo.activities.referral.main_referral.MainReferralFunctionAdapter
import com.garlazo.activities.referral.main_referral.MainReferralPresenter
import com.garlazo.activities.settings.SettingsActivity
import com.garlazo.activities.supplier.AddSupplierActivity
import com.garlazo.collectingcalendar.addcollectingdate.AddCollectingDateActivity
import com.garlazo.collectingcalendar.main.CollectingCalendarActivity
import com.garlazo.collectingcalendar.main.CollectingCalendarFragment
import com.garlazo.contact.ui.UserContactFragment
import com.garlazo.data.restclient.NullOnEmptyConverterFactory
import com.garlazo.feature.login.createPassword.screen.ChangePasswordActivity
import com.garlazo.feature.login.createPassword.screen.CreateNewPasswordActivity
import com.garlazo.feature.login.createPassword.screen.ForgotPasswordActivity
import com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormActivity
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormActivity
import com.garlazo.feature.transaction.inventory.screen.TransactionProductInventoryActivity
import com.garlazo.inventory.ui.product.AddProductFragment
import com.garlazo.keyboard.CustomKeyboardView
import com.garlazo.payments.ppob.train.view.TrainTicketDetailsActivity
import com.garlazo.payments.ppob.train.view.TrainTicketWebviewActivity
import com.garlazo.payments.selectbank.SelectBankActivity
import com.garlazo.tutor.animation.AnimationListener
import com.garlazo.utils.EdgeToEdgeUtils
import app.dispatch3.ArgDispatchFunction
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Shared listener whose behaviour is selected by [kind]; [target] is the object the callback acts on.
 */
class CallbackDispatcher(val target: Any?, val kind: Int): OnApplyWindowInsetsListener, Consumer<Any?>, Converter<Any?, Any?>, AnimationListener.OnAnimationStartListener {
  /**
   * Inline branches return the insets they received unchanged, and forwarding branches return
   * whatever the target's handler returns. Any kind without its own branch falls to the
   * SelectBankActivity branch, including the kinds that accept uses.
   */
  override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    return when(kind) {
      0 ->  {
        (target as CategoryAssociatorActivity).applyWindowInsets(v, insets)
      }
      1 ->  {
        (target as ProductCategoryActivity).applyWindowInsets(v, insets)
      }
      2 ->  {
        (target as BusinessProfileFormActivity).onApplyWindowInsets(v, insets)
      }
      5 ->  {
        (target as LeaderboardActivity).onApplyWindowInsets(v, insets)
      }
      9 ->  {
        (target as MainReferralActivity).onApplyWindowInsets(v, insets)
      }
      11 ->  {
        (target as SettingsActivity).onApplyWindowInsets(v, insets)
      }
      12 ->  {
        (target as AddSupplierActivity).onApplyInsets(v, insets)
      }
      13 ->  {
        // The status bar height goes to the toolbar through applyHeaderInset, and the navigation
        // bar height goes to the bottom container's bottom padding, with its other sides kept. For
        // example, top 24 and bottom 48 give the toolbar a 24 header inset and the container a
        // bottom padding of 48.
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val activity = target as AddCollectingDateActivity
        EdgeToEdgeUtils.applyHeaderInset(systemBars.top, activity.binding.toolbar)
        val bottomContainer = activity.binding.bottomContainer
        bottomContainer.setPadding(
          bottomContainer.paddingLeft,
          bottomContainer.paddingTop,
          bottomContainer.paddingRight,
          systemBars.bottom
        )
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        // Passing false keeps status-bar icons light, and passing true makes navigation-bar icons
        // dark.
        controller.setAppearanceLightStatusBars(false)
        controller.setAppearanceLightNavigationBars(true)
        insets
      }
      14 ->  {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // This matches kind 13 but has no bottom container, so no bottom inset is applied here.
        val activity = target as CollectingCalendarActivity
        EdgeToEdgeUtils.applyHeaderInset(systemBars.top, activity.binding.toolbar)
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        controller.setAppearanceLightStatusBars(false)
        controller.setAppearanceLightNavigationBars(true)
        insets
      }
      15 ->  {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The !! throws a NullPointerException if _binding is null when the insets arrive.
        val binding = (target as CollectingCalendarFragment)._binding!!
        val contentLayout = binding.contentLayout
        contentLayout.paddingLeft
        contentLayout.paddingTop
        contentLayout.paddingRight
        // Only the left and right system-bar insets reach v, and its own top and bottom padding
        // are kept.
        v.setPadding(systemBars.left, v.paddingTop, systemBars.right, v.paddingBottom)
        insets
      }
      16 ->  {
        (target as UserContactFragment).applyWindowInsets(v, insets)
      }
      18 ->  {
        (target as ChangePasswordActivity).onApplyWindowInsets(v, insets)
      }
      19 ->  {
        CreateNewPasswordActivity.applyWindowInsets(target as CreateNewPasswordActivity, v, insets)
      }
      20 ->  {
        ForgotPasswordActivity.onApplyWindowInsets(target as ForgotPasswordActivity, v, insets)
      }
      21 ->  {
        (target as NewOnBoardingFormActivity).applyWindowInsets(v, insets)
      }
      22 ->  {
        (target as OnBoardingFormActivity).applyWindowInsets(v, insets)
      }
      23 ->  {
        (target as TransactionProductInventoryActivity).applyEdgeToEdgeInsets(v, insets)
      }
      24 ->  {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInset = insets.getInsets(WindowInsetsCompat.Type.ime())
        (v.layoutParams as ViewGroup.MarginLayoutParams).also {
          // The larger of the navigation bar and the keyboard is used, so the view sits above
          // whichever is taller. For example, a bar of 48, an IME of 600 and a base margin of 16
          // give a bottomMargin of 616, and with the keyboard hidden (IME 0) it is 64.
          val targetInset = maxOf(systemBars.bottom, imeInset.bottom)
          val baseMargin = (target as AddProductFragment).resources.getDimensionPixelSize(R.dimen.product_base_margin)
          it.bottomMargin = baseMargin + targetInset
                }.let {
          // Reassigning layoutParams is what requests a new layout, because changing the object
          // alone would not.
          v.layoutParams = it
                }
        insets
      }
      25 ->  {
        // Inside this with block, findViewById and resources belong to the keyboard view (target),
        // not to v.
        with(target as CustomKeyboardView) {
          val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
          // If there is no buttons container, only v is adjusted.
          findViewById<View>(R.id.buttons_container)?.let { container ->
            val layoutParams = container.layoutParams
            layoutParams?.let {
              val keyboardHeightDp = 245f
              // This converts 245 dp to pixels and rounds the result. At density 2.0, 245 × 2.0 +
              // 0.5 = 490.5 truncates to 490, and adding a 48 px navigation bar gives a container
              // height of 538.
              val additionalBottomSpace = (keyboardHeightDp * resources.displayMetrics.density + 0.5f).toInt()
              it.height = additionalBottomSpace + systemBarInsets.bottom
              container.layoutParams = it
            }
            val currentPaddingTop = container.paddingTop
            // The side and bottom system-bar insets become the container's padding, so its content
            // stays clear of the bars inside the enlarged height.
            container.setPadding(
              systemBarInsets.left,
              currentPaddingTop,
              systemBarInsets.right,
              systemBarInsets.bottom
            )
          }
          // v is reset to wrap content with no padding, so the insets are applied once, on the
          // buttons container, and not again on v.
          v.layoutParams?.let {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            v.layoutParams = it
          }
          v.setPadding(0, 0, 0, 0)
        }
        insets
      }
      26 ->  {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val activity = target as TrainTicketDetailsActivity
        // findViewById returns null when the layout has no toolbar view, and that null picks the
        // branch below.
        val toolbar = activity.binding.root.findViewById<View>(R.id.toolbar)
        val top = systemBars.top
        // With a toolbar the toolbar takes the status bar inset, otherwise the root does
        if (toolbar != null) {
          toolbar.setPadding(toolbar.paddingLeft, top, toolbar.paddingRight, toolbar.paddingBottom)
          val root = activity.binding.root
          root.setPadding(root.paddingLeft, 0, root.paddingRight, root.paddingBottom)
          // A toolbar under the status bar gets light icons (false), and a bare root gets dark
          // icons (true).
          WindowInsetsControllerCompat(activity.window, activity.window.decorView).setAppearanceLightStatusBars(false)
        } else {
          val root = activity.binding.root
          root.setPadding(root.paddingLeft, top, root.paddingRight, root.paddingBottom)
          WindowInsetsControllerCompat(activity.window, activity.window.decorView).setAppearanceLightStatusBars(true)
        }
        val root = activity.binding.root
        // This runs after either branch. It keeps the top padding just set and adds the side and
        // bottom system-bar insets, so with a toolbar and a top of 24 the root top stays 0 while
        // the toolbar top is 24.
        root.setPadding(systemBars.left, root.paddingTop, systemBars.right, systemBars.bottom)
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).setAppearanceLightNavigationBars(true)
        insets
      }
      27 ->  {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The handling is identical to kind 26, applied to TrainTicketWebviewActivity.
        val activity = target as TrainTicketWebviewActivity
        val toolbar = activity.binding.root.findViewById<View>(R.id.toolbar)
        val top = systemBars.top
        // With a toolbar the toolbar takes the status bar inset, otherwise the root does
        if (toolbar != null) {
          toolbar.setPadding(toolbar.paddingLeft, top, toolbar.paddingRight, toolbar.paddingBottom)
          val root = activity.binding.root
          root.setPadding(root.paddingLeft, 0, root.paddingRight, root.paddingBottom)
          WindowInsetsControllerCompat(activity.window, activity.window.decorView).setAppearanceLightStatusBars(false)
        } else {
          val root = activity.binding.root
          root.setPadding(root.paddingLeft, top, root.paddingRight, root.paddingBottom)
          WindowInsetsControllerCompat(activity.window, activity.window.decorView).setAppearanceLightStatusBars(true)
        }
        val root = activity.binding.root
        root.setPadding(systemBars.left, root.paddingTop, systemBars.right, systemBars.bottom)
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).setAppearanceLightNavigationBars(true)
        insets
      }
      else ->  {
        // The header takes the status bar inset as top padding. The root's top padding is forced
        // to 0 so the inset is not applied twice, while its sides and bottom take the system-bar
        // insets.
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val activity = target as SelectBankActivity
        val headerLayout = activity.binding.headerLayout
        headerLayout.setPadding(
          headerLayout.paddingLeft,
          systemBars.top,
          headerLayout.paddingRight,
          headerLayout.paddingBottom
        )
        val root = activity.binding.root
        root.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
        insets
      }
    }
  }

  /**
   * Kinds 4 and 8 treat target as a plain Kotlin function, kind 7 as MainReferralFunctionAdapter,
   * and kinds 3, 6 and every other kind as ArgDispatchFunction. The emitted value is passed
   * through uncast, and any result is dropped.
   */
  override fun accept(t: Any?) {
    when(kind) {
      3 ->  {
        (target as ArgDispatchFunction).invoke(t)
      }
      4 ->  {
        (target as (Any?) -> Any?).invoke(t)
      }
      6 ->  {
        (target as ArgDispatchFunction).invoke(t)
      }
      7 ->  {
        (target as MainReferralFunctionAdapter).invoke(t)
      }
      8 ->  {
        (target as (Any?) -> Any?).invoke(t)
      }
      else ->  {
        (target as ArgDispatchFunction).invoke(t)
      }
    }
  }

  /**
   * kind is not consulted here. target must be a Converter from ResponseBody and input must be a
   * ResponseBody, or the casts throw; both are then handed to
   * NullOnEmptyConverterFactory.convertBody.
   */
  override fun convert(input: Any?): Any? {
    return NullOnEmptyConverterFactory.convertBody(target as Converter<ResponseBody, *>, input as ResponseBody)
  }

  override fun onAnimationStart() {
  }
}
