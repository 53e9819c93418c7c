package com.yang.ulife;

import java.util.ArrayList;
import java.util.List;

/**
 * Placeholder rows for lists that have no data source yet.
 */
public class DataTemp {

    public static List<Object> getTempDate(int count) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new Object());
        }
        return list;
    }
}
