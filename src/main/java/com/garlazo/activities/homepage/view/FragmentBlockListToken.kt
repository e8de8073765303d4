/*
 * Captures List<FragmentBlock> as a full generic type, which Gson needs to parse lists.
 */
package com.garlazo.activities.homepage.view

import com.garlazo.activities.homepage.data.FragmentBlock
import com.google.gson.reflect.TypeToken

class FragmentBlockListToken : TypeToken<List<FragmentBlock>>()
