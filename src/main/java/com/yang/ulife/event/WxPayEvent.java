/*
 * Final BaseEvent whose code, set in the constructor, is one of the three payment constants for
 * success, cancel and error.
 */
package com.yang.ulife.event;

import com.yang.base.base.BaseEvent;

public final class WxPayEvent extends BaseEvent<Object> {

    public static final int Pay_WX_SUCCESS = 279;  //  0x117 279
    public static final int Pay_WX_CANCEL = 280;  //  0x118 280
    public static final int Pay_WX_ERROR = 281; // 0x119 281

    public WxPayEvent(int code) {
        setCode(code);
    }
}
