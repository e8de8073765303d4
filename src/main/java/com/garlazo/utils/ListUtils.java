/*
 * Parses a JSON array of strings with Gson and tests lists for emptiness. parseStringList never
 * returns null: null input, malformed JSON and a JSON null all give a new empty ArrayList.
 */
package com.garlazo.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ListUtils {
    public static List<String> parseStringList(String jsonList) {
        List<String> result = null;

        if(jsonList == null) {
            return new ArrayList<String>();
        }

        try {
            GsonBuilder builder = new GsonBuilder();
            builder.disableHtmlEscaping();
            builder.serializeNulls();
            Gson gson = builder.create();
            // The anonymous TypeToken subclass keeps the List<String> type that erasure would
            // otherwise lose.
            Type listType = new TypeToken<List<String>>(){}.getType();
            result = gson.fromJson(jsonList, listType);
            if(result != null) {
                return result;
            }
        } catch (Exception e) {
        }
        return new ArrayList<String>();
    }

    /**
     * A null list and a list of size zero both count as empty.
     */
    public static boolean isEmptyArrayList(ArrayList arrayList) {
        return arrayList == null || arrayList.size() == 0;
    }

    public static boolean isEmptyList(List list) {
        return list == null || list.size() == 0;
    }
}
