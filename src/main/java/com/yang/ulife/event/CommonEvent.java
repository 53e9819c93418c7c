/*
 * Event whose integer code is set through the BaseEvent setter; the constants are named for store
 * return and address add or update success.
 */
package com.yang.ulife.event;

import com.yang.base.base.BaseEvent;

public class CommonEvent<T> extends BaseEvent<T> {

    public CommonEvent(int code) {
        setCode(code);
    }

    public static final int RETURN_FLAG_STORE = 0x1000;  // 0x1000 4096

    public static final int ADD_ADDRESS_SUCCESS = 0x1001; // 0x1001 4097
    public static final int UPDATE_ADDRESS_SUCCESS = 0x1002; // 0x1002 4098
}
