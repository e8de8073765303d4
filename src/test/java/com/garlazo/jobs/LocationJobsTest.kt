/*
 * Runs two Robolectric tests of location handling against a local BackendServer. The shadows below
 * replace LocationServices and Geocoder, so every current-location request answers with one fixed
 * coordinate and every reverse lookup returns one Jakarta address. setUp clears the database,
 * grants notification and location permissions, turns on the GPS provider and publishes the
 * started server's URL through a system property, and tearDown undoes these steps. One test starts
 * the app with a test WorkManager until the tagged location work sends a province to the server.
 * The other calls a web page's JavaScript bridge until the page is handed a city name.
 */
package com.garlazo.jobs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.garlazo.Screens
import com.garlazo.activities.WebviewActivity
import com.garlazo.lib.webview.jsinterface.BwWebInterface
import com.garlazo.session.SessionManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import server.BackendServer

/**
 * Where the device is, stored by `LocationStoreWorker`, which the app enqueues as it starts for a logged-in user who
 * let it read the location. Play services' fused location and the map service's geocoder are not on this machine:
 * the shadows below stand in for them, with the device in Jakarta.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationJobsTest.FusedLocation::class, LocationJobsTest.MapGeocoder::class])
class LocationJobsTest {

    /**
     * A getter rather than a stored value, so each use reads the application that Robolectric made
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Done first so the test does not start on a database that an earlier test left open.
        Screens.closeDatabase()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        // The shadow LocationManager reports GPS as off unless told otherwise, so any code that
        // checks the provider would find no location source without this line.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Port 0 lets the server take any free port, and its real base URL is then handed to the
        // app through the system property.
        server = BackendServer.start(0)
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        Screens.logOut()
        // Drops the WorkManager that initializeTestWorkManager installed, so the next test cannot
        // reuse its queue.
        WorkManagerImpl.setDelegate(null)
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
        Screens.closeDatabase()
    }

    @Test
    fun whereTheDeviceIsIsStoredByTheWorkerThatTheAppsStartEnqueues() {
        Screens.logIn(server)
        // The test WorkManager reuses the application's own worker factory, so workers are built
        // as the app builds them, and SynchronousExecutor runs work on the calling thread. It must
        // be installed before app.onCreate, or the enqueue would land elsewhere.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory((app as com.garlazo.Application).workManagerConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build())
        app.onCreate() // the app starts again, logged in
        // single() fails the test unless exactly one work item carries the tag.
        val work = WorkManager.getInstance(app).getWorkInfosByTag("locationWorker").get().single()
        // The work has constraints and stays enqueued until the test driver reports them met,
        // which stands in for the network coming up.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id) // the network is up
        val user = SessionManager.getInstance().userId
        Screens.settle("the location on the server") { server.location(user) != null }
        // "DKI Jakarta" is the shadow geocoder's adminArea, so this shows that the stored location
        // went through the address lookup and not only the raw coordinates.
        assertTrue(server.location(user)!!.contains("\"province\":\"DKI Jakarta\""))
    }

    @Test
    fun theCityThatAWebPageAsksForComesWithTheApproximateLocation() {
        // With fine location denied, only coarse location stays granted, and the lookup must still
        // reach the shadow geocoder.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION) // the page's dialog asks for the approximate one only
        Screens.logIn(server)
        val page = Robolectric.buildActivity(WebviewActivity::class.java, WebviewActivity.createIntent(app, "https://kyc.example/")).setup().get()
        (shadowOf(page.webView!!).getJavascriptInterface("BukuWebContainer") as BwWebInterface).fetchAddress()
        Screens.settle("the city on the page", { "${shadowOf(page.webView!!).lastEvaluatedJavascript}" }) {
            // The expected argument is the shadow address's subAdminArea, not its locality, so
            // this shows which field the bridge hands to the page.
            shadowOf(page.webView!!).lastEvaluatedJavascript == "javascript:fetchCityName('Kota Jakarta Selatan')"
        }
    }

    /**
     * Shadows the static factories of LocationServices. The client returned is a dynamic proxy
     * that answers getCurrentLocation with latitude -6.2 and longitude 106.8, and fails with the
     * method's name on any other call. Both overloads are shadowed, one for a Context and one for
     * an Activity caller, and both end in the same proxy.
     */
    @Implements(LocationServices::class)
    class FusedLocation {
        companion object {
            @JvmStatic
            @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
                Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                    check(method.name == "getCurrentLocation") { method.name }
                    // Tasks.forResult gives a task that is already complete, so listeners get the
                    // location without waiting.
                    Tasks.forResult(Location("fused").apply { latitude = -6.2; longitude = 106.8 })
                } as FusedLocationProviderClient

            /** The web page's screen asks with itself, the activity. */
            @JvmStatic
            @Implementation
            fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient =
                getFusedLocationProviderClient(activity as Context)
        }
    }

    /**
     * Shadows Geocoder.getFromLocation. It ignores maxResults and returns one Indonesian-locale
     * address at the asked coordinates, with the Jakarta province, regency and locality filled in.
     */
    @Implements(Geocoder::class)
    class MapGeocoder {
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale("in", "ID")).apply {
                this.latitude = latitude; this.longitude = longitude; adminArea = "DKI Jakarta"; subAdminArea = "Kota Jakarta Selatan"; locality = "Jakarta Selatan"
            })
    }
}
