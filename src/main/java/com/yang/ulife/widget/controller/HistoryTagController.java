/*
 * Stores search-history tags per key in Hawk as one string joined with "-", newest first. Readers
 * split the stored string back into a fresh list. putHistoryTag reads that list, prepends a new
 * item unless it is already present, trims to 15 entries, then joins and writes it back. The
 * home-search methods fix the key to HOME_SEARCH_TAG, and clearing stores an empty string, which
 * later reads as an empty list.
 */
package com.yang.ulife.widget.controller;

import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.orhanobut.hawk.Hawk;
import com.yang.base.utils.LL;

import java.util.Arrays;
import java.util.List;

/**
 * Des:搜索历史记录tag，存取使用hawk
 */
public class HistoryTagController {
    public static final String SPLIT = "-";
    public static final int MAX_TAG_NUM = 15;
    public static final String HOME_SEARCH_TAG = "HOME_SEARCH_TAG";

    /**
     * -----------------首页搜索历史tag--------------------------
     */
    public static List<String> getHomeHistoryTagList() {
        return getHistoryTagList(HOME_SEARCH_TAG);
    }

    public static List<String> putHomeHistoryTag(String keyWord) {
        return putHistoryTag(HOME_SEARCH_TAG, keyWord);
    }

    public static String getHomeTagString() {
        return getTagString(HOME_SEARCH_TAG);
    }

    public static void clearHomeHistoryTag() {
        clearHistoryTag(HOME_SEARCH_TAG);
    }


    /**
     * --------------------以下为工具方法-------------------
     * key 用于区分不同的tag列表
     */
    public static List<String> getHistoryTagList(String hawkKey) {
        String tagString = Hawk.get(hawkKey);
        List<String> tags = Lists.newArrayList();
        // A missing or empty stored value yields an empty list, which callers can still modify.
        if (!TextUtils.isEmpty(tagString)) {
            String[] array = tagString.split(SPLIT);
            tags.addAll(Arrays.asList(array));
        }
        return tags;
    }


    public static List<String> putHistoryTag(String hawkKey, String item) {
        List<String> tags = getHistoryTagList(hawkKey);
        // A repeated item leaves both storage and order unchanged; it is not moved to the front.
        if (tags.contains(item)) {
            return tags;
        }
        tags.add(0, item);
        // Drops the last (oldest) tag beyond MAX_TAG_NUM.
        if (tags.size() > MAX_TAG_NUM) {
            // When the stored list already holds 15 tags, adding a 16th drops the entry at index
            // 15.
            tags.remove(tags.size() - 1);
        }
        Hawk.put(hawkKey, combineSaveString(tags));
        LL.V("put=" + item);
        return tags;
    }

    public static String getTagString(String hawkKey) {
        return Hawk.get(hawkKey);
    }

    private static String combineSaveString(List<String> tags) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < tags.size(); i++) {
            sb.append(tags.get(i)).append(SPLIT);
        }
        String str = sb.toString();
        if (str.endsWith(SPLIT)) {
            // Removes the trailing separator, so ["b","a"] goes from "b-a-" to "b-a". An empty
            // list gives "".
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }


    public static void clearHistoryTag(String hawkKey) {
        Hawk.put(hawkKey, "");
    }
}
