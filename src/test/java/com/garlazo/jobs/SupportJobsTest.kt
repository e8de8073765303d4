/*
 * Exercises the help reached from the Lainnya tab under Robolectric against a local BackendServer.
 * It checks the web chat page's signed identity, surveys loaded from a file written into the app's
 * files dir, and a native chat whose messages are sent and kept. openProfileTab moves the home to
 * the Lainnya tab and returns its fragment, and openHelp taps the tab's help and a dialog card and
 * returns the screen that opens. Setup publishes the server URL and grants notifications. Teardown
 * logs out, removes the survey file and any Remote Config settings file a test wrote, then stops
 * the server.
 */
package com.garlazo.jobs

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.profile.ProfileTabFragment
import com.garlazo.customersupport.ui.CustomerSupportWebViewActivity
import com.garlazo.utils.RemoteConfigUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talsano.surveys.SurveyActivity
import com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.ChatViewModel
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.talsano.surveys.Talsano
import com.talsano.surveys.infrastructure.network.TalsanoApi
import com.talsano.surveys.widgets.TalsanoInput
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import server.BackendServer

/** The Lainnya tab's help: the support chat that it opens, and a survey that its tap triggers. */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest {

    private lateinit var server: BackendServer
    /**
     * The path is fixed in setup. Tests write it before Talsano.init, and teardown deletes it.
     */
    private lateinit var surveys: File
    /**
     * Stays null unless a test writes Remote Config settings, and teardown cleans up and fetches
     * again only in that case.
     */
    private var settings: File? = null

    @Before
    fun startServer() {
        // Closes any database left open before this test uses one.
        Screens.closeDatabase()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        surveys = File(RuntimeEnvironment.getApplication().filesDir, TalsanoApi.SURVEYS_FILE)
        server = BackendServer.start(0)
        // Set before logIn, so the app's requests in this test go to this server.
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        Screens.logOut()
        surveys.delete()
        settings?.let { it.delete(); RemoteConfigUtils.getRemoteConfig().fetchAndActivate() } // Remote Config is process-wide
        server.stop()
        System.clearProperty(BackendServer.URL_PROPERTY)
        Screens.closeDatabase()
    }

    @Test
    fun theUdeskChatPageOpensWithTheIdentityThatTheServerSigned() {
        val page = openHelp(openProfileTab(Screens.logIn(server)), CustomerSupportWebViewActivity::class.java)
        val web = shadowOf(page.findViewById<WebView>(R.id.web_view))
        // lastLoadedUrl is recorded on the shadow WebView and stays null until the page is loaded.
        Screens.settle("the chat page") { web.lastLoadedUrl != null }
        val url = Uri.parse(web.lastLoadedUrl)
        // web_token must be the logged-in phone number itself.
        assertEquals(Screens.PHONE, url.getQueryParameter("web_token"))
        // The signature must be the one server.udeskSignature computes for the same phone, so it
        // comes from the server and not from a value made up in the app.
        assertEquals(server.udeskSignature(Screens.PHONE), url.getQueryParameter("signature"))
    }

    @Test
    fun aSurveyOfTheSettingsFileShowsAfterItsEventAndItsAnswerIsKept() {
        // The survey is tied to the open_tutorial_screen event, which the help tap at viewTabTop
        // is expected to fire.
        surveys.writeText("""{"surveys":[{"id":"help-nps","percentage":100,
            "conditions":[{"type":"event","values":["open_tutorial_screen"]}],
            "points":[{"type":"nps","id":1,"answers":[{"leftText":"Tidak","rightText":"Pasti"}]}]}]}""")
        Talsano.init(RuntimeEnvironment.getApplication()) // the survey service is asked again, as at a start
        // Waits until the loaded workspace holds the survey, because tapping earlier would find
        // nothing to trigger.
        Screens.settle("the surveys") { Talsano.sdk.persistenceManager.persistenceAdapter.loadWorkspace().surveys.isNotEmpty() }
        val tab = openProfileTab(Screens.logIn(server))
        tab.binding.viewTabTop.performClick()
        val survey = Screens.openPastPermissions(SurveyActivity::class.java)
        Screens.settle("the survey's score buttons") { survey.findViewById<View>(R.id.talsano_rating_9) != null }
        survey.findViewById<View>(R.id.talsano_rating_9)!!.performClick()
        // single requires exactly one kept answer set, and one score inside it.
        val kept = Talsano.sdk.api.answers.single()
        assertEquals("help-nps", kept.surveyId)
        assertEquals("9", kept.answers.single().content)
        assertTrue(survey.isFinishing)
    }

    @Test
    fun aSurveyFormsEmailBelowItsSecurityNoteIsKept() {
        surveys.writeText("""{"surveys":[{"id":"help-form","percentage":100,
            "conditions":[{"type":"event","values":["open_tutorial_screen"]}],
            "points":[{"type":"form","id":1,"answers":[{"type":"security_info","label":"Data Anda aman"},{"type":"email","label":"Email"}]}]}]}""")
        Talsano.init(RuntimeEnvironment.getApplication())
        Screens.settle("the surveys") { Talsano.sdk.persistenceManager.persistenceAdapter.loadWorkspace().surveys.isNotEmpty() }
        openProfileTab(Screens.logIn(server)).binding.viewTabTop.performClick()
        val survey = Screens.openPastPermissions(SurveyActivity::class.java)
        // The form defines two entries, but only one child is expected in the container: the email
        // input.
        Screens.settle("the form's field") { survey.findViewById<ViewGroup>(R.id.talsano_form_container_checkboxes)?.childCount == 1 }
        (survey.findViewById<ViewGroup>(R.id.talsano_form_container_checkboxes)!!.getChildAt(0) as TalsanoInput).editText.setText("budi@contoh.id")
        // text_view_69 is the form's submit control.
        survey.findViewById<View>(R.id.text_view_69)!!.performClick()
        assertEquals("budi@contoh.id", Talsano.sdk.api.answers.single().answers.single().content)
    }

    @Test
    fun aZohoChatMessageSentFromTheHelpShowsAsSentAndIsKept() {
        // Uses the context FirebaseApp keeps and falls back to the application, so the file lands
        // where Remote Config reads it.
        val context = runCatching { FirebaseApp.getInstance().applicationContext }.getOrDefault(RuntimeEnvironment.getApplication())
        settings = File(context.filesDir, FirebaseRemoteConfig.SETTINGS_FILE)
        // Both keys are needed: one picks the chat provider and the other shows the help that
        // leads to it.
        settings!!.writeText("bw_customer_support_provider=zoho\nshow_zohodesk_help=true\n")
        RemoteConfigUtils.getRemoteConfig().fetchAndActivate()
        val tab = openProfileTab(Screens.logIn(server))
        val home = openHelp(tab, SalesIQActivity::class.java)
        Screens.settle("the chat launcher") { home.binding.siqFabContainer.visibility == View.VISIBLE }
        home.binding.siqFabContainer.performClick() // the launcher opens; its first button starts a chat
        // Its first child is the button that starts a chat.
        home.binding.siqFabContainer.getChildAt(0).performClick()
        val chat = Screens.openPastPermissions(ChatActivity::class.java)
        Screens.settle("the chat screen") { chat.findViewById<EditText>(R.id.siq_chat_message_edittext) != null }
        // Messages are read from the chat's view model, so the checks see the status the chat
        // reports and not just the text on screen.
        val messages = ViewModelProvider(chat)[ChatViewModel::class.java].messages
        val first = "Halo, saldo saya belum masuk"
        val text = "Sudah dua jam" // the second goes to the chat that the chat service named
        for (each in listOf(first, text)) {
            chat.findViewById<EditText>(R.id.siq_chat_message_edittext)!!.setText(each)
            chat.findViewById<View>(R.id.siq_chat_send_button)!!.performClick()
            // Each message must reach Sent before the next one is typed.
            Screens.settle("'$each' sent", { messages.value.toString() }) {
                messages.value.any { it.content == each && it.status == Message.Status.Sent } }
        }
        assertTrue(messages.value.any { it.content == first && it.status == Message.Status.Sent })
        // The second message must be stored as a chat's question with a visitor id set.
        assertTrue(CursorUtility.getChats().any { it.visitorid != null && it.question == text })
        val again = openHelp(tab, SalesIQActivity::class.java) // the chat home lists the conversation
        // The chat home's first fragment view is a ListView, and it must have a row with the
        // second message.
        assertNotNull(Screens.row(again.supportFragmentManager.fragments.first().view as ListView, text))
    }

    /** Taps the tab's help and, in the help dialog, the chat card. */
    private fun <T : Activity> openHelp(tab: ProfileTabFragment, screen: Class<T>): T {
        // Tapping viewTabTop opens the help dialog; card2 in it opens the chat screen passed in as
        // the type.
        tab.binding.viewTabTop.performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.card2)!!.performClick()
        return Screens.openPastPermissions(screen)
    }

    private fun openProfileTab(home: MainActivity): ProfileTabFragment {
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        // The title is compared as a String, because a CharSequence with spans might not equal the
        // resource string.
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }
            .first { it.title.toString() == home.getString(R.string.tab_others) }
        // Pausing the choreographer stops these animations from keeping the loop busy.
        ShadowChoreographer.setPaused(true) // the tab's footer animates for ever: frames run only as the clock moves
        Screens.tap(tabs.findViewById<View>(item.itemId)!!)
        Screens.settle("the Lainnya tab") {
            tabs.selectedItemId == item.itemId && home.supportFragmentManager.fragments.any { it is ProfileTabFragment && it.view?.isShown == true }
        }
        // first throws if no ProfileTabFragment exists, but the settle above has already waited
        // for one to be shown.
        return home.supportFragmentManager.fragments.first { it is ProfileTabFragment } as ProfileTabFragment
    }
}
