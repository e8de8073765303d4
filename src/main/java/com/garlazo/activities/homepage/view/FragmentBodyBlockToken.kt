/*
 * Captures the FragmentBodyBlock type as a Gson TypeToken for type-based parsing.
 */
package com.garlazo.activities.homepage.view

import com.garlazo.activities.homepage.data.FragmentBodyBlock
import com.google.gson.reflect.TypeToken

class FragmentBodyBlockToken : TypeToken<FragmentBodyBlock>()
