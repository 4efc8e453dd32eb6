package com.sx.animals.mysx1.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * Parses JSON that is a bare array, with no wrapping object, into a list of beans.
 */
public class LocalJsonResolutionUtils {

    public static <T> ArrayList<T> parseNoHeaderJArray(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        Gson gson = new Gson();
        // Throws if the top level is not an array. An empty array gives an empty list.
        for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }
}
