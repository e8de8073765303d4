/*
 * Holds a deep link's URL in one public, mutable field.
 */
package com.garlazo.managers.deeplink;

public class DeepLinkData {
	public String url;
}
