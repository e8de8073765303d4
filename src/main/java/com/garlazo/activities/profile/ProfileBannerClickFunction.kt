/*
 * Forwards a banner click to the fragment and turns a null link into an empty string.
 */
package com.garlazo.activities.profile

class ProfileBannerClickFunction (val fragment: ProfileTabFragment) : (String, String?) -> Unit
{
    override fun invoke(title: String, link:String?)
    {
        fragment.profileBannerClick(title, link.orEmpty())
    }
}
