/*
 * Handles "web" deep-link signals by opening a URL in WebviewActivity. handle checks the link,
 * fills in a default title and checks the session when login is required. It then passes control
 * to openWebPage, which may append extra query parameters before navigating through the signal's
 * navigator.
 */
package com.garlazo.deeplink.handler

import androidx.fragment.app.FragmentActivity

import com.abedelazizshe.lightcompressorlibrary.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.base.neuro.api.GarlaZoSignalHandler
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Signal
import com.garlazo.session.SessionManager

import java.net.URLEncoder
import javax.inject.Inject

class WebViewSignalHandler @Inject constructor() : GarlaZoSignalHandler() {
    override val paths: Set<String> = setOf(PATH_WEB)

    override fun handle(signal: Signal) {
        val context = signal.context
        val query = signal.query
        val navigator = signal.navigator
        //exit if you not allowed to proceed
        val url = query[PARAM_LINK] as? String ?: ""
        // A missing, non-string or blank link ends handling without any navigation.
        if (url.isBlank()) return
        var title = query[PARAM_TITLE] as? String ?: ""
        if(title.isBlank()){
            // Falls back to the app_name string, or to an empty title when resources are null.
            title = context.resources?.getString(R.string.app_name) ?: ""
        }
        // Only an actual Boolean true counts; a string value "true" is treated as false.
        val isLogin = query[PARAM_LOGIN] as? Boolean ?: false
        if (isLogin) {
            if (!SessionManager.getInstance().isLoggedIn()) {
                redirectToLogin(context)
                return
            }else{
                openWebPage(context,query, url,title,navigator)
            }
        }else{
            openWebPage(context,query, url,title,navigator)
        }
    }

    // Appends the query parameters that follow "link", other than title and login, to a url that already has a query string
    private fun openWebPage(context: FragmentActivity,query: Map<String, Any?>,url:String,title:String?, navigator: Navigator){
        var queryUrl = url
        if (queryUrl.contains("?")) {
            // Depends on the map's iteration order: only entries after "link" are appended. For
            // example, link "a.com/p?x=1" followed by foo "b c" gives "a.com/p?x=1&foo=b+c".
            val index = query?.toList()?.indexOfFirst { it.first == "link"} ?: -1
            if (index != -1) {
                query?.toList()?.subList(index + 1, query!!.size)?.forEach {
                    val paramName = it.first as String
                    if (paramName == PARAM_TITLE || paramName == PARAM_LOGIN) return@forEach
                    val paramValue = it.second
                    queryUrl = "${queryUrl}&${URLEncoder.encode(paramName, "UTF-8")}=${URLEncoder.encode(paramValue.toString(), "UTF-8")}"
                }
            }
        }
        // When the link has no "?", the URL is passed on unchanged.
        navigator.navigate(WebviewActivity.createIntent(context, queryUrl, title))

    }

    companion object {
        private const val PATH_WEB = "web"
        private const val PARAM_LINK = "link"
        private const val PARAM_TITLE = "title"
        private const val PARAM_LOGIN = "login"
    }
}
