/*
 * Names the two constants whose names HomeFabConfig.type stores.
 */
package com.garlazo.activities.homepage.data

enum class HomeFabConfigType {
	IMAGE,
	GIF
}
