/*
 * Converter from Uri to DeepLinkData that inherits all behaviour from Converter and declares no
 * members.
 */
package com.garlazo.managers.deeplink.converters;

import android.net.Uri;

import com.garlazo.managers.deeplink.DeepLinkData;
import com.garlazo.utils.Converter;

public class UriToDeepLinkDataConverter extends Converter<Uri, DeepLinkData> {
}
