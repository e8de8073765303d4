/*
 * Shows a referral entry-point tile whose title and link target come from a JSON string in remote
 * config. The string is parsed once in setupView. Tapping the tile opens a WebviewActivity on an
 * API-host URL built from the parsed redirection path. If parsing gives null, the layout's default
 * title stays and taps do nothing.
 */
package com.garlazo.activities.homepage.view

import com.garlazo.data.restclient.RestClient
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.homepage.data.RefreeEntryPointData
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.databinding.LayoutEntryPointRefreeBinding
import com.garlazo.neuro.api.Neuro
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.safeFromJson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class HomeRefereeEntryPointFragment : BaseFragment() {
    private lateinit var binding: LayoutEntryPointRefreeBinding
    
    @Inject
    lateinit var neuro: Neuro

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutEntryPointRefreeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }



    override fun setupView(view: View) {
        // The TypeToken supplies the full generic type to Gson through safeFromJson.
        val jsonType = object : TypeToken<RefreeEntryPointData>() {}.type
        val data = RemoteConfigUtils.getRemoteConfig().getString(
            "entry_point_referee_data"
        ).safeFromJson<RefreeEntryPointData>(type = jsonType)
        
        // The parsed value is captured here and reused by the click listener, so later remote
        // config changes are not seen until setupView runs again.
        data?.let {
            binding.titleText.text = it.title
        }
        binding.root.setOnClickListener {
            data?.let {
                // The redirection path is appended to a fixed base URL, and the result goes
                // through RestClient.onApiHost before it is opened.
                context?.let { c ->
                    startActivity(WebviewActivity.createIntent(c, RestClient.onApiHost("https://api-v4.example${it.redirection}"), ""))
                }
            }

        }
    }

    override fun subscribeState() {
        /* no-op */
    }

    companion object {
        /**
         * Takes no arguments, because everything the tile shows comes from remote config.
         */
        fun createIntent(): HomeRefereeEntryPointFragment {
            return HomeRefereeEntryPointFragment()
        }
    }
}
