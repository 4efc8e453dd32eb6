package com.sx.animals.mysx1.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * Parses JSON that is a bare array, with no wrapping object, into a list of beans.
 */
public class LocalJsonResolutionUtils {

    private LocalJsonResolutionUtils() {
    }

    /**
     * Each element of the array becomes one clazz instance, in order. Null json, or text that is
     * not a JSON array (an API's error object, say), gives an empty list rather than an
     * exception, since callers parse inside network callbacks without a catch.
     */
    public static <T> ArrayList<T> parseNoHeaderJArray(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        if (json == null) {
            return list;
        }
        JsonElement root;
        try {
            root = JsonParser.parseString(json);
        } catch (JsonParseException e) {
            return list;
        }
        if (root == null || !root.isJsonArray()) {
            return list;
        }
        Gson gson = new Gson();
        JsonArray array = root.getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }
}
