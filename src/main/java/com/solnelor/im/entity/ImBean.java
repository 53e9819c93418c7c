/*
 * Chat message entity for a multi-type list adapter. It holds server fields (id, time, sender,
 * receiver, command, status code, content) and local-only fields for a local id and upload
 * progress. getItemType picks the row layout from the content data type and the sender, and
 * getMessageStatus derives the send state from the code.
 */
package com.solnelor.im.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yang.base.sp.LoginSp;

public class ImBean implements MultiItemEntity {

	private long id;
	private long createTime;
	private ImUser sender;
	private long receiverId;
	private CMD cmd;
	private int code;
	private IMContent content;

	private long localId;
	private int progress;

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public MessageStatus getMessageStatus() {
		// Code 99 means SENDING, any other positive code SUCCESS, and zero or a negative code
		// FAILED; a bean whose code is still 0 reports FAILED.
		return this.getCode() > 0
				? this.getCode() == 99
				? MessageStatus.SENDING
				: MessageStatus.SUCCESS
				: MessageStatus.FAILED;
	}

	public long getLocalId() {
		return localId;
	}

	public void setLocalId(long localId) {
		this.localId = localId;
	}

	/**
	 * 列表显示的消息item数据处理
	 */
	private int type;
	@Override
	public int getItemType() {
		// The result is cached in type, and content and sender must be set before the first call.
		// Data types 0–3 map to 1–8, odd for the logged-in user's own messages and even for others
		// (data type 1 sent by me gives 3). Any other data type leaves 0, so it is recomputed on
		// every call.
		if(type == 0){
			int dataType = content.getDataType();
			boolean myMessage =this.getSender().getId() == LoginSp.getUserId();
			switch (dataType){
				case 0:
					type = myMessage ? 1 : 2;
					break;
				case 1:
					type = myMessage ?  3 : 4;
					break;
				case 2:
					type = myMessage ? 5 : 6;
					break;
				case 3:
					type = myMessage ? 7 : 8;
					break;
			}
		}
		return type;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public long getReceiverId() {
		return receiverId;
	}

	public void setReceiverId(long receiverId) {
		this.receiverId = receiverId;
	}

	public CMD getCmd() {
		return cmd;
	}

	public void setCmd(CMD cmd) {
		this.cmd = cmd;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public IMContent getContent() {
		return content;
	}

	public void setContent(IMContent content) {
		this.content = content;
	}

	public ImUser getSender() {
		return sender;
	}

	public void setSender(ImUser sender) {
		this.sender = sender;
	}

}
