/*
 * Shows a bottom sheet where the user enters a phone number, picks a country code and asks for a
 * login OTP by WhatsApp or SMS. The phone field is checked on every edit to toggle the SMS button
 * and error text. Each button calls requestOtp, which checks the network and the attempt count,
 * logs analytics, swaps the layout groups and sends OnRequestOTP to LoginViewModel. The view model
 * answers through its state LiveData: Error restores the form with a message, while GoToVerifyOtp
 * forwards phone, country code and method to the LoginSheetListener and dismisses the sheet. Hosts
 * should build the sheet with newInstance so the entry point and listener flag reach the
 * arguments.
 */
package com.garlazo.dialogs.login

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.garlazo.R
import com.garlazo.activities.edc.cardhistory.ui.BottomSheetOnShowListener
import com.garlazo.activities.onboarding.LoginViewModel
import com.garlazo.activities.superclasses.AppActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.data.repository.AuthRemoteDataSource
import com.garlazo.data.repository.AuthRepository
import com.garlazo.data.repository.LoginRemoteDataSource
import com.garlazo.data.repository.LoginRepository
import com.garlazo.data.restclient.ApiResponseCallAdapterFactory
import com.garlazo.data.restclient.HeadersInterceptor
import com.garlazo.data.restclient.NullOnEmptyConverterFactory
import com.garlazo.data.restclient.OtpInterceptor
import com.garlazo.databinding.BottomsheetLoginBinding
import com.garlazo.domain.auth.AuthUseCase
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.AuthHelper
import com.garlazo.session.SessionManager
import com.garlazo.utils.InputUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.afterTextChanged
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A bottom sheet dialog that handles the login OTP request.
 *
 */
@AndroidEntryPoint
class LoginBottomSheetDialog : Hilt_LoginBottomSheetDialog() {

    /**
     * Assigned in onCreateView; as a lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: BottomsheetLoginBinding
    /**
     * Set only by newInstance. Because the listener is cast to AppActivity there, a non-null
     * listener that is not an AppActivity throws ClassCastException.
     */
    private var activity: AppActivity? = null
    private lateinit var imageAdapter: ImageViewPagerAdapter

    /**
     * Scoped to this fragment, so the view model and its state survive configuration changes but
     * not the sheet's removal.
     */
    internal val viewModel: LoginViewModel by viewModels()

    /**
     * Read lazily on first use, after the arguments are set; null when the arguments or the key
     * are absent.
     */
    private val entryPoint: String? by lazy { arguments?.getString("ENTRY_POINT") }

    /**
     * Pages shown by vpItems through imageAdapter; four entries, so valid page indexes are 0 to 3.
     */
    private val imageResIds =
        intArrayOf(R.drawable.login_icon, R.drawable.login_icon_2, R.drawable.login_icon_3, R.drawable.login_icon_4)

    companion object {
        /**
         * Utility function to make a new instance of the LoginBottomSheetDialog
         * @param entryPoint: String, The entry point String so that analytics can read from which
         * screen the login is initiated from
         * @param loginSheetListener: LoginSheetListener callback to receive events from the dialog
         */
        fun newInstance(
            entryPoint: String,
            loginSheetListener: LoginSheetListener?
        ): LoginBottomSheetDialog {
            // The fields and arguments set below must be in place before the fragment is shown.
            val fragment = LoginBottomSheetDialog()
            fragment.activity = (loginSheetListener as AppActivity?)
            val args = Bundle()
            args.putString("ENTRY_POINT", entryPoint)
            // Stored in the arguments because the bundle is kept across recreation, unlike the
            // activity field.
            args.putBoolean("HAS_LISTENER", loginSheetListener != null)
            fragment.arguments = args
            return fragment
        }

        /**
         * Utility function to create an http client builder
         */
        private fun createHttpClientBuilder(): OkHttpClient.Builder {
            // Each call returns a fresh builder, so the OtpInterceptor added later goes only into
            // the first client.
            val httpClientBuilder = OkHttpClient.Builder().addInterceptor(HeadersInterceptor())
            val interceptor = HttpLoggingInterceptor()
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
            httpClientBuilder.addInterceptor(interceptor)
            // The call, connect, read and write timeouts are all one minute.
            httpClientBuilder.callTimeout(1L, TimeUnit.MINUTES)
            httpClientBuilder.connectTimeout(1L, TimeUnit.MINUTES)
            httpClientBuilder.readTimeout(1L, TimeUnit.MINUTES)
            httpClientBuilder.writeTimeout(1L, TimeUnit.MINUTES)
            return httpClientBuilder
        }
    }

    interface LoginSheetListener {
        /**
         * Receives the values carried by LoginViewModel.State.GoToVerifyOtp.
         */
        fun goToVerifyOtp(phone: String, countryCode: String, method: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Creating the view binding, and returning the root view
        binding = BottomsheetLoginBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Installs the shared show listener on the dialog before it is shown.
        dialog?.setOnShowListener(BottomSheetOnShowListener(4))
        // Pan the host window when the user shows the keyboard
        getActivity()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Create networking resources
        val httpClientWithOtpInterceptor = createHttpClientBuilder()
        // Only this client carries OtpInterceptor; noInterceptorClient below is built from a
        // separate builder without it.
        httpClientWithOtpInterceptor.addInterceptor(OtpInterceptor())
        val client = httpClientWithOtpInterceptor.build()

        // NullOnEmptyConverterFactory is registered before the lenient Gson converter, and
        // Retrofit consults converter factories in registration order.
        val retrofitWithOtpInterceptor: Retrofit = Retrofit.Builder()
            .baseUrl(AppConfigManager.getInstance().getAuthUrl())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setLenient().create()
                )
            )
            .client(client)
            .build()

        val dataSourceWithInterceptor: AuthRemoteDataSource =
            retrofitWithOtpInterceptor.create(AuthRemoteDataSource::class.java)
        // The auth repository talks through the client that has the OTP interceptor.
        val repository = AuthRepository(dataSourceWithInterceptor)

        val noInterceptorClient = createHttpClientBuilder().build()
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(AppConfigManager.getInstance().getAuthUrl())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setLenient().create()
                )
            )
            .client(noInterceptorClient)
            .build()

        val dataSource: LoginRemoteDataSource =
            retrofit.create(LoginRemoteDataSource::class.java)
        // The login repository talks through the client without the OTP interceptor.
        val remoteRepository = LoginRepository(dataSource)

        // Combines both repositories; the two Retrofit instances share the auth base URL and
        // converters.
        val newAuthUseCase = AuthUseCase(repository, remoteRepository)

        // ViewModel logic
        viewModel.onEventReceived(LoginViewModel.Event.OnCreateView)

        // Adding listeners to the input fields
        binding.editTextPhone.afterTextChanged { s ->
            val startsWithPrefix = binding.countryCodePicker.selectedCountryCode
            // Validity depends on the selected country code as well as the text.
            val isValidNumber = Utilities.isValidPhoneNumber(s, startsWithPrefix)
            // The emptiness check comes before the validity result, so an empty field disables the
            // button and hides the error instead of showing it.
            if (binding.editTextPhone.text.toString().isEmpty()) {
                binding.secondButton.isEnabled = false
                binding.errorText.visibility = View.INVISIBLE
                return@afterTextChanged
            }
            if (!isValidNumber) {
                binding.secondButton.isEnabled = false
                val cc = binding.countryCodePicker.selectedCountryCode
                // Country code 62 gets one message, and every other code gets the other.
                binding.errorText.text = if (cc == "62") {
                    getString(R.string.invalid_phone_number)
                } else {
                    getString(R.string.invalid_phone_number_intn)
                }
                binding.errorText.visibility = View.VISIBLE
            } else {
                // Validation only toggles secondButton (SMS); firstButton stays clickable whatever
                // the input.
                binding.secondButton.isEnabled = true
                binding.errorText.visibility = View.INVISIBLE
            }
        }

        // Country code picker logic
        binding.countryCodePicker.setCountryForPhoneCode(62)
        // Changing the country re-validates the current text under the new code, but only the
        // button state is recomputed here.
        binding.countryCodePicker.setOnCountryChangeListener {
            val isValidNumber = Utilities.isValidPhoneNumber(
                binding.editTextPhone.text.toString(),
                binding.countryCodePicker.selectedCountryCode
            )
            binding.secondButton.isEnabled = isValidNumber
        }

        // Now we must initiate the logic for the UI
        // Hide the group by default
        binding.clGroup.visibility = View.GONE
        // Starting state: clGroup hidden and clSpinner shown; requestOtp swaps the two, and an
        // Error state swaps them back.
        binding.clSpinner.visibility = View.VISIBLE

        // Setting the listeners
        binding.firstButton.setOnClickListener {
            // Both buttons share requestOtp and differ only in the method string passed to the
            // view model and analytics.
            requestOtp("whatsapp")
        }
        binding.secondButton.setOnClickListener {
            requestOtp("sms")
        }
        // Looked up on the inflated view rather than through the binding.
        view.findViewById<View>(R.id.backIcon).setOnClickListener {
            dismiss()
        }

        // Obtain the context for view pager creation
        val context = requireContext()

        // The adapter gets its images and inflater before it is attached to the pager.
        imageAdapter = ImageViewPagerAdapter()
        imageAdapter.imageResIds = imageResIds
        imageAdapter.layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The pager is hidden only when the stored value is exactly 2; a missing key reads as 0
        // and keeps it visible.
        if (AppConfigManager.getInstance().preferences.getInt(
                "enable_guest_feature",
                0
            ) == 2
        ) {
            binding.vpItems.visibility = View.GONE
        }

        binding.vpItems.apply {
            adapter = imageAdapter
            clipToPadding = false
            // The padding values are in pixels. With clipToPadding off, 100 px on each side lets
            // the neighbouring pages show, separated by a 24 px margin.
            setPadding(100, 0, 100, 0)
            pageMargin = 24
            // Opens on the second of the four images.
            currentItem = 1
        }

        // When this returns false the login title and text replace the layout's defaults;
        // otherwise the layout's text stays.
        if (!AuthHelper.isValidSessionOperation()) {
            binding.textViewTitle.text = getString(R.string.login_title)
            binding.firstText.text = getString(R.string.login_first_text)
        }

        /**
         * The state observer handles the effects emitted by the view model
         */
        viewModel.state.observe(this) { eventWrapper ->
            eventWrapper?.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is LoginViewModel.State.Error -> {
                        // The error carries the phone and method of the failed request, so the
                        // failure can be logged against them.
                        val code = state.code
                        val statusMessage = state.message
                        val phone = state.phone
                        val otpMethod = state.method
                        var prop: AppAnalytics.PropBuilder = AppAnalytics.PropBuilder()
                            .putValue("status", statusMessage)
                            .putValue("detail", phone)
                            .putValue("otp_method", otpMethod)
                            .putValue("login_password_enabled", RemoteConfigUtils.loginPasswordConfig() != 0)
                        AppAnalytics.logEventWithProps(
                            "registration_ask_otp",
                            prop, true, true
                        )
                        // The boundary is strict: code 503 shows login_second_text_3, while 500 or
                        // 404 show login_second_text.
                        if (code > 500) {
                            binding.secondText.text = getString(R.string.login_second_text_3)
                        } else {
                            binding.secondText.text = getString(R.string.login_second_text)
                        }
                        // The message is shown and clSpinner is restored, undoing the swap that
                        // requestOtp made.
                        binding.secondText.visibility = View.VISIBLE
                        binding.clGroup.visibility = View.GONE
                        binding.clSpinner.visibility = View.VISIBLE
                    }
                    is LoginViewModel.State.GoToVerifyOtp -> {
                        // These values come from the view model and are passed unchanged to the
                        // listener.
                        val phone: String = state.phone
                        val countryCode: String = state.countryCode
                        val otpMethod: String = state.method

                        // Log an analytics event for the sent OTP
                        var prop: AppAnalytics.PropBuilder = AppAnalytics.PropBuilder()
                            .putValue("status", "sent_otp")
                            .putValue("detail", phone)
                            .putValue("otp_method", otpMethod)
                            .putValue("entry_point", entryPoint)
                            .putValue("login_password_enabled", RemoteConfigUtils.loginPasswordConfig() != 0)
                        AppAnalytics.logEventWithProps(
                            "registration_ask_otp",
                            prop, true, true
                        )

                        // activity is set only by newInstance. After recreation the host activity
                        // is used when a listener was given. With no listener the navigation
                        // callback is skipped, but the sheet is still dismissed.
                        val listener = activity as LoginSheetListener?
                            ?: if (arguments?.getBoolean("HAS_LISTENER") == true) getActivity() as? LoginSheetListener else null
                        // With a null listener the call is skipped, but the sheet is still
                        // dismissed below.
                        listener?.goToVerifyOtp(phone, countryCode, otpMethod)

                        // Dismiss the bottom sheet
                        dismiss()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Runs checks in order: network, then attempt count, then start logging. Any exception in
     * these steps shows the generic message and stops before the view model is called.
     */
    internal fun requestOtp(method: String) {
        // Getting the phone string from the binding, and then checking and stripping it
        val phone = binding.editTextPhone.text.toString()
        // The stripped number, not the raw text, goes to the view model and the start event.
        val newPhone = Utility.stripPhoneNumberPrefix(phone)

        try {
            // With no network, the message is shown and a fail event is logged, and the request is
            // not sent.
            if (!Utility.isNetworkConnected()) {
                binding.secondText.text = getString(R.string.login_second_text_2)
                binding.secondText.visibility = View.VISIBLE

                // Log an event on no network
                var prop: AppAnalytics.PropBuilder = AppAnalytics.PropBuilder()
                    .putValue("status", "fail")
                    .putValue("detail", "No network")
                    .putValue("entry_point", entryPoint)
                    .putValue("login_password_enabled", RemoteConfigUtils.loginPasswordConfig() != 0)
                AppAnalytics.logEventWithProps(
                    "registration_ask_otp",
                    prop, true, true
                )
                return
            }

            val sessionManager = SessionManager.getInstance()
            // This method only reads the count; a value of 9 or more blocks the request with the
            // footer message.
            val tryCount: Int = sessionManager.tryCount
            if (tryCount > 8) {
                binding.secondText.text = getString(R.string.new_login_footer_text)
                binding.secondText.visibility = View.VISIBLE
                return
            }

            // Log an analytics on start
            var prop: AppAnalytics.PropBuilder = AppAnalytics.PropBuilder()
                .putValue("status", "start")
                .putValue("detail", newPhone)
                .putValue("otp_method", method)
                .putValue("entry_point", entryPoint)
                .putValue("login_password_enabled", RemoteConfigUtils.loginPasswordConfig() != 0)
            // The start event is logged before the request is sent, so each request is preceded by
            // a start event.
            AppAnalytics.logEventWithProps(
                "registration_ask_otp",
                prop, true, true
            )
        } catch (e: Exception) {
            // Reached when any step inside the try throws, including analytics logging.
            binding.secondText.text = getString(R.string.login_second_text)
            binding.secondText.visibility = View.VISIBLE
            return
        }

        // The text is cleared as well as hidden, so a later message never shows stale text.
        binding.secondText.visibility = View.GONE
        binding.secondText.text = null
        binding.clGroup.visibility = View.VISIBLE
        // Uses the fragment's nullable context property rather than requireContext.
        InputUtils.hideKeyboardForView(context, binding.editTextPhone)
        // The layout is switched before the event is sent, so the view model's reply can switch it
        // back through the Error state.
        binding.clSpinner.visibility = View.GONE

        // We then send the event to the view model
        viewModel.onEventReceived(LoginViewModel.Event.OnRequestOTP(newPhone, method))

        var prop: AppAnalytics.PropBuilder = AppAnalytics.PropBuilder()
    }
}
