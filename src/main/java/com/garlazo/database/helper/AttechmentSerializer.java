/*
 * Gson adapter that reads a JSON attachment value as its raw JSON text and writes a stored string
 * back out as a JSON array of strings.
 */
package com.garlazo.database.helper;

import com.garlazo.utils.ListUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

public class AttechmentSerializer {
    public static class AttachmentsSerDes
            implements JsonDeserializer<String>, JsonSerializer<String> {
        // JsonElement gets parsed in either an Array, a Primitive or an Object
        @Override
        public String deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
                throws JsonParseException {
            if (json == null)
                return null;
            // Keeps the element's JSON text whatever its shape, so an array of "a" and "b" becomes
            // the string ["a","b"] and a lone string keeps its quotes.
            return json.toString();
        }

        @Override
        public JsonElement serialize(final String src, final Type typeOfSrc, final JsonSerializationContext context) {
            // Converts the string list to a JsonArray
            JsonArray array = new JsonArray();
            // ListUtils.parseStringList turns the stored text into a list; each null item is
            // written as JSON null so item positions are kept.
            for (String image : ListUtils.parseStringList(src)) {
                if (image == null)
                    array.add(JsonNull.INSTANCE);
                else{
                    array.add(new JsonPrimitive(image));
                }
            }
            return array;
        }
    }
}
