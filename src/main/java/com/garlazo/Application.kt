package com.garlazo

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.StrictMode
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.Configuration
import com.garlazo.activities.notification.worker.scheduleWeeklyFCMTokenPush
import com.garlazo.analytics.AppAnalytics
import com.garlazo.bluetooth_printer.BukuPrinter
import com.garlazo.customersupport.data.zoho.ZohoInitListener
import com.garlazo.customersupport.data.zoho.ZohoSupportSdk
import com.garlazo.data.restclient.dns.CloudflareDns
import com.garlazo.data.restclient.dns.DohClients
import com.garlazo.di.AppScope
import com.garlazo.internal.config.BureauCredentials
import com.garlazo.internal.config.ZohoAccessKey
import com.garlazo.internal.config.ZohoAppKey
import com.garlazo.internal.config.ZohoCredentialsImpl
import com.garlazo.internal.config.requireCredential
import com.garlazo.lib.webview.network.Networking
import com.garlazo.location.LocationUtil
import com.garlazo.location.repository.LocationRepository
import com.garlazo.managers.BootReceiver
import com.garlazo.managers.lifecycle.AppLifecycleManager
import com.garlazo.managers.local_notification.LocalNotificationManager
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.SignalHandler
import com.garlazo.payments.utils.BukuWorkerFactory
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.PermissonUtil
import com.garlazo.utils.Utility
import com.renvelia.base.Environment
import com.renvelia.base.models.BureauConfig
import com.renvelia.devicefingerprint.BureauAPI
import com.facebook.FacebookSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.messaging.FirebaseMessaging
import com.gu.toolargetool.Formatter
import com.gu.toolargetool.Logger
import com.zoho.commons.InitConfig
import com.zoho.livechat.android.MobilistenActivityLifecycleCallbacks
import com.zoho.salesiqembed.ZohoSalesIQ
import dagger.hilt.android.HiltAndroidApp
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Hilt entry point that also supplies WorkManager's configuration, so workers are built through
 * the injected factory.
 */
@HiltAndroidApp
class Application : Hilt_Application(),
    Configuration.Provider {

    @JvmField
    @Inject
    var coroutineMediator: CoroutineMediator? = null

    @AppScope
    @Inject
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var tooLargeFormatter : Provider<Formatter>

    @Inject
    lateinit var tooLargeLogger : Provider<Logger>

    @Inject
    lateinit var bukuWorkerFactory: BukuWorkerFactory

    // these are currently unused
    @Inject
    lateinit var signalHandlers: Provider<Set<@JvmSuppressWildcards SignalHandler>>

    @Inject
    lateinit var neuro: Provider<Neuro>

    /**
     * Provider defers creating the repository until get() is called in onCreate.
     */
    @Inject
    lateinit var appRepository: Provider<com.garlazo.data.app.api.AppRepository>

    @Inject
    lateinit var bureauCredentials: BureauCredentials

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // Must run in attachBaseContext, before onCreate loads classes that may live in secondary
        // dex files.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        FacebookSdk.sdkInitialize(this)

        // FirebaseConfigProvider also calls initFirebase; this call must come before the Firestore
        // setup below.
        initFirebase(this)

        run {
            // persistence is only enabled in the app's main process
            val pid = android.os.Process.myPid()
            // If the manager or its process list is null, the loop sees an empty list and
            // persistence stays off.
            val manager: ActivityManager? = getSystemService(ACTIVITY_SERVICE) as? ActivityManager
            var isMainProcess = false
            for (processInfo in manager?.runningAppProcesses.orEmpty()) {
                if (packageName == processInfo.processName && pid == processInfo.pid) {
                    isMainProcess = true
                    break
                }
            }
            // Firestore rejects new settings once the instance has been used, so this runs before
            // the queries later in onCreate.
            val firestoreSettings = FirebaseFirestoreSettings.Builder().run {
                isPersistenceEnabled = isMainProcess
                build()
            }
            FirebaseFirestore.getInstance().apply {
                this.firestoreSettings = firestoreSettings
            }
        }

        // Set first because later code reads appContext with !!.
        appContext = applicationContext
        Networking.cloudflareDns = CloudflareDns.instance
        DohClients.listenToNetworkChanges(this)

        // Clean up Zoho SDK internal database (runs once)
        try {
            val zohoPrefs = getSharedPreferences("zoho_cleanup_prefs", MODE_PRIVATE)
            // The flag is saved even when nothing matched, so the scan runs once per install. An
            // exception before the flag is saved leaves it unset, so the scan runs again next
            // launch. It runs before ZohoSalesIQ.init so the SDK does not open the files being
            // deleted.
            if (!zohoPrefs.getBoolean("zoho_db_cleaned", false)) {
                val databases = databaseList()
                var deletedCount = 0
                for (dbName in databases) {
                    // match databases whose names look like Zoho/Mobilisten/SalesIQ ones
                    val lowerName = dbName.lowercase(Locale.getDefault())
                    // Substring match on the lowercased name: any database whose name contains one
                    // of these fragments is deleted.
                    if (lowerName.contains("zoho") || lowerName.contains("mobilisten") || 
                        lowerName.contains("salesiq") || lowerName.contains("siq")) {
                        // Only successful deletions are counted and logged.
                        if (deleteDatabase(dbName)) {
                            Log.d("ZohoDB", "Deleted: $dbName")
                            deletedCount++
                        }
                    }
                }
                if (deletedCount > 0) {
                    Log.d("ZohoDB", "Cleared $deletedCount Zoho database(s)")
                }
                zohoPrefs.edit().putBoolean("zoho_db_cleaned", true).apply()
            }
        } catch (e: Exception) {
            Log.e("ZohoDB", "Error clearing Zoho database: ${e.message}")
        }

        AppAnalytics.init(this)

        val pendingPushToken = ZohoSupportSdk.pendingPushToken
        val zohoCredentials = ZohoCredentialsImpl()
        // Credentials are resolved outside the try below, so a failure here is not caught by it.
        val zohoAppKey = requireCredential(zohoCredentials.runtimeConfig.a13(), ZohoAppKey)
        val zohoAccessKey = requireCredential(zohoCredentials.runtimeConfig.a14(), ZohoAccessKey)

        try {
            // An exception from either call is logged, and startup continues without chat.
            MobilistenActivityLifecycleCallbacks.register(this)
            ZohoSalesIQ.init(
                this,
                zohoAppKey,
                zohoAccessKey,
                InitConfig(),
                ZohoInitListener()
            )
        } catch (e: Exception) {
            Log.e("ZohoSalesIQ", "Error initializing Zoho SalesIQ", e)
        }

        Log.d("Application", "loadConfig started")
        // Hilt injects fields in super.onCreate(), so coroutineMediator is set by this point.
        suspend { appRepository.get().fetchTooLargeEnabled() }.startCoroutine(
            coroutineMediator!!.onResult(
                scope = appScope,
                onSuccess = TooLargeLoggingCallback(this)
            )
        )
        // The startup task runs on a new cached pool, off the main thread. The pool is not kept.
        Executors.newCachedThreadPool().execute(ApplicationStartupTask(this, 0))

        // Replaces the VM policy with an empty one, so no VM violations are detected.
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder().build()
        )

        SessionManager.getInstance().fcmDeviceId
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("TAG", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            val token = task.result
            Log.v("TAG", "token received")
            val pendingPushToken = ZohoSupportSdk.pendingPushToken
            // Null or blank tokens are dropped. Until Zoho reports it is initialized, the token is
            // parked in pendingPushToken instead of being registered.
            if (!token.isNullOrBlank()) {
                if (!ZohoSupportSdk.initialized) {
                    pendingPushToken.set(token)
                } else {
                    try {
                        ZohoSalesIQ.Notification.enablePush(token, true)
                    } catch (e: Exception) {
                        Log.e("ZohoSalesIQ", "Failed to register Zoho push token", e)
                    }
                }
            }
        }

        // Requires both a stored user id and a logged-in session.
        if (User.getUserId() != null && SessionManager.getInstance().isLoggedIn()) {
            try {
                // The result of this user's app_user_config lookup is handled by
                // UserConfigCompleteListener. Errors thrown while building the query go to
                // Crashlytics.
                FirebaseFirestore.getInstance().apply {
                    collection("app_user_config")
                        .whereEqualTo("userId", User.getUserId())
                        .get()
                        .addOnCompleteListener(UserConfigCompleteListener(this@Application))

                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // For stored location of user
            try {
                // The cast throws if the service is unavailable. The catch below handles it.
                val locationManager =
                    getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isGpsEnabled =
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val isNetworkEnabled =
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                // Fetches a location only when at least one provider is on, the permission check
                // passes, and the repository reports no location saved for today.
                if (isGpsEnabled || isNetworkEnabled) {
                    if (PermissonUtil.hasLocationPermission()) {
                        if (!LocationRepository.getInstance().hasSaveTodaysLocation) {
                            Log.d("LocationStoreWorker", "storing location")
                            LocationUtil.getLocation(
                                this,
                                "startup"
                            )
                        } else {
                            Log.d("LocationStoreWorker", "Location already stored")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Reset on every process start, so the device session counts as unregistered until it is
        // set again.
        SessionManager.getInstance().setRegisteredSessionDevice(false)

        try {
            val appLifecycleManager = AppLifecycleManager()
            ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val featureEditor = FeaturePrefManager.getInstance().editor
        // The tour-mode flag is cleared on every launch.
        featureEditor.putBoolean("finish_tour_mode", false)
        featureEditor.apply()

        try {
            if (!Utility.isEmptyString(User.getUserId())) {
                AppAnalytics.identifyUser()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // initiate notifications
        LocalNotificationManager(WeakReference(appContext)).start(null)

        // send the daily broadcast at most once a day
            val lastBroadcastRun: Long = SessionManager.getInstance().dailyBroadcastRun
            val today = Date()
            // -1 means the broadcast has never run. Example: a last run 23h59m ago gives less than
            // 86,400,000 ms, so it is skipped. dailyBroadcastRun is not updated here.
            if (lastBroadcastRun == -1L || (today.time - lastBroadcastRun) >= TimeUnit.DAYS.toMillis(
                    1
                )
            ) {
                // The default placeholder user never triggers the broadcast.
                if (!User.DEF_USER_STR.equals(SessionManager.getInstance().userId)) {
                    val sendBroadCast = Intent(appContext, BootReceiver::class.java)
                    sendBroadCast.action = "BootReceiver"
                    sendBroadcast(sendBroadCast)
                }
            }

        // Non-null because appContext is assigned at the start of onCreate.
        BukuPrinter.init(appContext!!)

        scheduleWeeklyFCMTokenPush(this)


        // Bureau SDK
        BureauAPI.init(
            BureauConfig(
                bureauCredentials.getBureauClientId(),
                Environment.ENV_PRODUCTION,
                this,
                false
            ),
            null
        )
    }


    /**
     * Reads the injected bukuWorkerFactory, so it is valid only after injection in onCreate.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(bukuWorkerFactory)
            .build()

    companion object {
        // Null until Application.onCreate assigns it.
        @JvmField var appContext: Context? = null
    }
}
