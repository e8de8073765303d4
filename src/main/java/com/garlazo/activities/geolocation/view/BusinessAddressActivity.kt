/*
 * Hosts the address-picking flow. It opens GeoLocationFragment, passes intent options to
 * GeoLocationViewModel, and reacts to the view model's one-shot states by swapping fragments or
 * returning the chosen Address to the caller. Callers build the launch intent with createIntent.
 * isForAddress decides whether picking a location ends the activity at once or moves on to
 * BusinessAddressFragment. The result comes back as RESULT_OK with the address under the ADDRESS
 * key. The layout draws behind the system bars, so setupWindowInsets pads the toolbar or the
 * fragment container itself.
 */
package com.garlazo.activities.geolocation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.garlazo.R
import com.garlazo.activities.geolocation.data.model.Address
import com.garlazo.activities.geolocation.viewmodel.GeoLocationViewModel
import com.garlazo.activities.geolocation.viewmodel.GeoLocationViewModel.State
import com.garlazo.wrapper.EventWrapper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessAddressActivity : Hilt_BusinessAddressActivity() {

  /**
   * Created lazily on first access and kept across configuration changes.
   */
  private val vm by viewModels<GeoLocationViewModel>()

  companion object {
    // Exposed for callers that start this activity for a result.
    const val ADDRESS_REQUEST_CODE = 1133
    // Extra key under which the chosen Address is returned in the result intent.
    const val ADDRESS = "address"

    private const val IS_FOR_ADDRESS = "is_for_address"
    private const val SHOULD_SAVE_ON_FULL_FLOW = "should_save_on_full_flow"
    private const val ENTRY_POINT = "entry_point"

    // Defaults: picking a location leads on to the business address step, saveOnFullFlow is false,
    // and the entry point is "nota".
    fun createIntent(
      context: Context,
      isForAddress: Boolean = false,
      saveOnFullFlow: Boolean = false,
      entryPoint: String = "nota"
    ) = Intent(context, BusinessAddressActivity::class.java).apply {
      putExtra(IS_FOR_ADDRESS, isForAddress)
      putExtra(SHOULD_SAVE_ON_FULL_FLOW, saveOnFullFlow)
      putExtra(ENTRY_POINT, entryPoint)
    }
  }

  override fun onBackPressed() {
    val stackSize = supportFragmentManager.backStackEntryCount
    // Every fragment change is added to the back stack. With one entry left, popping would leave
    // the container empty, so the activity finishes instead.
    if (stackSize == 1) {
      finish()
    } else {
      supportFragmentManager.popBackStack()
    }
  }

  override fun setViewBinding() {
    // Lets content draw under the system bars; setupWindowInsets then adds padding from the
    // insets.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    setContentView(R.layout.activity_business_address)

    setUpToolbarWithHomeUp(findViewById<View>(R.id.toolbar) as Toolbar)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun setupView() {
    val shouldSaveOnFullFlow = intent.getBooleanExtra(SHOULD_SAVE_ON_FULL_FLOW, false)
    // The flag reaches the view model before GeoLocationFragment is added.
    vm.onEventReceipt(GeoLocationViewModel.Event.SetShouldSaveOnFullFlow(shouldSaveOnFullFlow))
    changeFragment(GeoLocationFragment(), "GeoLocationFragment")
    // A missing extra leaves the view model's entry point unchanged. createIntent always supplies
    // one.
    intent.getStringExtra(ENTRY_POINT)?.let {
      vm.onEventReceipt(GeoLocationViewModel.Event.SetEntryPoint(it))
    }

    setupWindowInsets()
  }

  private fun setupWindowInsets() {
    val clMainContent = findViewById<View>(R.id.cl_main_content)
    val fragmentContainerView = findViewById<View>(R.id.container)
    // The status bar inset goes to the toolbar when present, otherwise to the fragment container
    ViewCompat.setOnApplyWindowInsetsListener(clMainContent) { _, windowInsets ->
      val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
      // The toolbar is looked up on each inset pass, so the branch follows whether it is currently
      // in the layout.
      val toolbar = clMainContent!!.findViewById<View>(R.id.toolbar)
      val statusBarHeight = insets.top
      // Example: with a 24px top inset and a toolbar, the toolbar gets 24px of top padding, the
      // container gets 0, and status bar icons are drawn light. Without a toolbar, the container
      // takes the 24px and the icons are drawn dark.
      if (toolbar != null) {
        toolbar.setPadding(
          toolbar.paddingLeft,
          statusBarHeight,
          toolbar.paddingRight,
          toolbar.paddingBottom
        )
        fragmentContainerView!!.setPadding(
          fragmentContainerView!!.paddingLeft,
          0,
          fragmentContainerView!!.paddingRight,
          fragmentContainerView!!.paddingBottom
        )
        WindowCompat.getInsetsController(window, window.decorView)
          .isAppearanceLightStatusBars = false
      } else {
        fragmentContainerView!!.setPadding(
          fragmentContainerView!!.paddingLeft,
          statusBarHeight,
          fragmentContainerView!!.paddingRight,
          fragmentContainerView!!.paddingBottom
        )
        WindowCompat.getInsetsController(window, window.decorView)
          .isAppearanceLightStatusBars = true
      }
      // Runs after either branch. It keeps the top padding just set and adds the left, right and
      // bottom system bar insets, so content clears the navigation bar.
      fragmentContainerView!!.setPadding(
        insets.left,
        fragmentContainerView!!.paddingTop,
        insets.right,
        insets.bottom
      )
      WindowCompat.getInsetsController(window, window.decorView)
        .isAppearanceLightNavigationBars = true
      // The insets are returned unconsumed, so child views still receive them.
      windowInsets
    }
  }

  override fun subscribeState() {
    // onEventReceived acts on each wrapped state at most once.
    vm.state.observe(this) { onEventReceived(it) }
  }

  internal fun onEventReceived(wrapperEvent: EventWrapper<State>) {
    // Returns early when this event was already consumed, for example when LiveData replays its
    // last value to a new observer.
    val state = wrapperEvent.getContentIfNotHandled() ?: return
    when (state) {
      is State.OnLocationResult -> {
      }

      is State.OnBusinessCompleted -> {
        returnResultForAddress(state.address)
      }

      State.OnChangeAddressRequest -> {
        // Opens a fresh GeoLocationFragment on top of the back stack rather than popping back to
        // the earlier one.
        changeFragment(GeoLocationFragment(), "GeoLocationFragment")
      }

      is State.OnLocationSelected -> {
        // true returns the picked location straight away; false continues to the business address
        // form.
        val isForAddress = intent.getBooleanExtra(IS_FOR_ADDRESS, false)
        if (isForAddress) {
          returnResultForAddress(state.address)
        } else {
          changeFragment(BusinessAddressFragment(), "BusinessAddressFragment")
        }
      }
      else -> {}
    }
  }

  /**
   * Each call adds a back stack entry named by tag, and onBackPressed counts these entries.
   */
  private fun changeFragment(fr: Fragment, tag: String) {
    supportFragmentManager.beginTransaction()
      .replace(R.id.container, fr, tag)
      .addToBackStack(tag)
      .commit()
  }

  /**
   * putExtra needs Address to be storable in an Intent. finish then hands the result to the
   * starting activity.
   */
  private fun returnResultForAddress(address: Address) {
    val intent = Intent()
    intent.putExtra(ADDRESS, address)
    setResult(Activity.RESULT_OK, intent)
    finish()
  }
}
