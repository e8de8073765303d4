/*
 * Captures the FragmentBodyBlock type at runtime so Gson can deserialize it.
 */
package com.garlazo.activities.payment

import com.garlazo.activities.homepage.data.FragmentBodyBlock
import com.google.gson.reflect.TypeToken

class FragmentBodyBlockTypeToken : TypeToken<FragmentBodyBlock>()
