package com.yang.ulife.event;

/**
 * 修改用户信息
 */
public class UserInfoChangedEvent {
}
