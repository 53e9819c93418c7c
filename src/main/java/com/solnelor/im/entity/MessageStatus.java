package com.solnelor.im.entity;

/**
 * Not stored; ImBean.getMessageStatus derives it from the code.
 */
public enum MessageStatus {
	SENDING,//等待发送
	FAILED,//发送失败
	SUCCESS;//发送成功
}
