package com.solnelor.im.entity;

import android.animation.ObjectAnimator;

/**
 * Plain mutable holder that pairs an index and a size with an ObjectAnimator, with no logic beyond
 * getters and setters.
 */
public class MsgRecordContent {

	private int indexId;
	private int size;
	private ObjectAnimator dataBody;

	public int getIndexId() {
		return indexId;
	}

	public void setIndexId(int indexId) {
		this.indexId = indexId;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public ObjectAnimator getDataBody() {
		return dataBody;
	}

	public void setDataBody(ObjectAnimator dataBody) {
		this.dataBody = dataBody;
	}

}
