/*
 * Stores a list of strings as one JSON string in shared preferences under a caller-chosen key.
 * Every method reads the whole list, changes it in memory and writes it back as a whole.
 */
package com.prilania.base.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class PreferenceUtil {
    /**
     * Key name callers can pass as the key argument.
     */
    public static final String PREFERENCE_EDIT_HISTORY = "PREFERENCE_EDIT_HISTORY";
    public static List<String> getList(Context context, String key) {
        String contact = SharedPreferencesUtil.getString(context, key);
        // Gson returns null when the stored string is null or empty, so an unset key falls through
        // to the fallback below.
        List<String> list = new Gson().fromJson(contact, new TypeToken<List<String>>() {
        }.getType());
        if (list == null) {
            // Callers always get a mutable list, never null, even when nothing has been saved yet.
            list = new ArrayList<>();
        }
        return list;
    }

    public static void setList(Context context, String key, List<String> list) {
        // Overwrites whatever was stored under the key.
        SharedPreferencesUtil.putString(context, key, new Gson().toJson(list));
    }
    public static void removeItem(Context context, String key, String item) {
        List<String> list = getList(context, key);
        // Removes only the first equal element. The list is written back even if nothing was
        // removed.
        list.remove(item);
        SharedPreferencesUtil.putString(context, key, new Gson().toJson(list));
    }

    /**
     * Moves an item to the front. For example, [a, b, c] with b becomes [b, a, c], and d becomes
     * [d, a, b, c]. Removing the item first stops it from appearing twice when it was already in
     * the list once. The list has no size limit.
     */
    public static void unShiftList(Context context, String key, String item) {
        List<String> list = getList(context, key);
        list.remove(item);
        list.add(0, item);
        SharedPreferencesUtil.putString(context, key, new Gson().toJson(list));
    }
}
