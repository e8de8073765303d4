/*
 * Captures the FragmentBlock type at runtime so Gson can deserialize it.
 */
package com.garlazo.activities.payment

import com.garlazo.activities.homepage.data.FragmentBlock
import com.google.gson.reflect.TypeToken

class FragmentBlockTypeToken : TypeToken<FragmentBlock>()
