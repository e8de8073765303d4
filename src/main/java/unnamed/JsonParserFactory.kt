package unnamed

import com.google.gson.JsonParser

/** Creates the lazily initialised [JsonParser]. */
internal object JsonParserFactory : Function0<JsonParser> {

    /**
     * Each call returns a new parser; any reuse depends on the caller.
     */
    override fun invoke(): JsonParser = JsonParser()
}
