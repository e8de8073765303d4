/*
 * Converts org.json trees into plain Kotlin collections: objects become TreeMaps, arrays become
 * ArrayLists, and JSONObject.NULL becomes null. toMap and toList call each other for every nested
 * level, so the stack depth grows with the nesting depth.
 */
package unnamed

import java.util.TreeMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonConverter {

    @Throws(JSONException::class)
    fun toMap(jsonObject: JSONObject): TreeMap<String, Any?> {
        // TreeMap orders keys by natural String order rather than source order, so {"b":1,"a":2}
        // becomes {a=2, b=1}.
        val map = TreeMap<String, Any?>()
        val keys = jsonObject.keys()

        while (keys.hasNext()) {
            val key = keys.next()
            var value: Any? = jsonObject.get(key) ?: null

            // Рекурсивная обработка вложенных JSON
            value = when (value) {
                is JSONArray -> toList(value)
                is JSONObject -> toMap(value)
                // JSONObject.NULL is a sentinel object, not a Kotlin null, so it is matched by
                // equality here and replaced with a real null.
                JSONObject.NULL -> null
                else -> value
            }

            map[key] = value
        }
        return map
    }

    @Throws(JSONException::class)
    fun toList(jsonArray: JSONArray): ArrayList<Any?> {
        val list = ArrayList<Any?>()

        // Elements are added in index order, so list positions match the array.
        for (i in 0 until jsonArray.length()) {
            var value: Any? = jsonArray.get(i) ?: null

            // Рекурсивная обработка вложенных массивов и объектов
            value = when (value) {
                is JSONArray -> toList(value)
                is JSONObject -> toMap(value)
                JSONObject.NULL -> null
                else -> value
            }

            list.add(value)
        }

        return list
    }
}
