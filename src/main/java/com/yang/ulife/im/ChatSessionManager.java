/*
 * Keeps a set of session ids in Hawk under the key session_local, stored as one string joined by
 * SPLIT. Each change reads the whole list with getSessionList, edits it and writes it back through
 * save, so the stored string is the only state.
 */
package com.yang.ulife.im;

import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.orhanobut.hawk.Hawk;

import java.util.Arrays;
import java.util.List;

public class ChatSessionManager {
    /**
     * 会话id的分隔
     */
    public static final String SPLIT = "-";

    /**
     * 获取会话
     *
     * @param id
     * @return
     */
    public static List<Long> getCurrentSessionList(long id) {
        List<Long> groupIds = Lists.newArrayList();
        return groupIds;
    }

    /**
     * Compares as strings, so 17 matches the stored "17".
     */
    public static boolean isOnSession(long sessionId) {
        List<String> ids = getSessionList();
        boolean ret = false;
        for (String id : ids) {
            if (String.valueOf(sessionId).equals(id)) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    public static void clear() {
        // Reads back as an empty list in getSessionList.
        Hawk.put("session_local", "");
    }

    /**
     * Removes only the first match, and saves even when nothing matched.
     */
    public static void remove(long sessionId) {
        List<String> ids = getSessionList();
        int rIndex = -1;
        String nid = String.valueOf(sessionId);
        for (int i = 0; i < ids.size(); i++) {
            if (nid.equals(ids.get(i))) {
                rIndex = i;
                break;
            }
        }
        if (rIndex >= 0) {
            ids.remove(rIndex);
        }

        save(ids);
    }


    /**
     * Skips ids that are already present, so repeated calls keep a single entry.
     */
    public static void addSession(long sessionId) {
        List<String> ids = getSessionList();
        if (!ids.contains(String.valueOf(sessionId))) {
            ids.add(String.valueOf(sessionId));
        }
        save(ids);
    }

    private static void save(List<String> ids) {
        Hawk.put("session_local", combineSaveString(ids));
    }

    /**
     * Returns a new mutable list; a missing or empty stored value gives an empty list.
     */
    static List<String> getSessionList() {
        List<String> ids = Lists.newArrayList();
        String savedString = Hawk.get("session_local");
        if (!TextUtils.isEmpty(savedString)) {
            String[] sIds = savedString.split(SPLIT);
            ids.addAll(Arrays.asList(sIds));
        }
        return ids;
    }

    /**
     * Joins with a trailing separator and then trims it, so [3, 17] becomes "3-17-" and then
     * "3-17"; an empty list stores an empty string.
     */
    private static String combineSaveString(List<String> ids) {
        String ret = "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            sb.append(ids.get(i));
            sb.append(SPLIT);
        }
        ret = sb.toString();
        if (ret.endsWith(SPLIT)) {
            ret = ret.substring(0, ret.length() - 1);
        }
        return ret;
    }
}
