package com.solnelor.im.entity;

/**
 * Chat scope: PERSONAL for one-to-one, GROUP for group chat.
 */
public enum MsgSource {
	PERSONAL,//个人
	GROUP;//群组
}
