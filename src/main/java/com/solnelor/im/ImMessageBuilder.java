/*
 * Static factories that assemble ImBean chat messages sent as the current login user. Every
 * factory stamps CMD.CHAT_DATA, the code MessageType.MSG_OFFLINE_VALUE, the receiver, the current
 * time and a sender ImUser built by createLoginUser from the LoginEntity. Each then attaches a
 * fresh IMContent holding the body, a dataType fixed per factory, and any length or size fields
 * that kind needs. The factories share no state and can be called in any order.
 */
package com.solnelor.im;

import com.solnelor.im.entity.CMD;
import com.solnelor.im.entity.IMContent;
import com.solnelor.im.entity.ImBean;
import com.solnelor.im.entity.ImUser;
import com.yang.base.sp.LoginEntity;

public class ImMessageBuilder {
    /**
     * 创建离线专用音频消息
     */
    public static ImBean buildLocalAudioMessage(LoginEntity loginEntity, String dataBody, long receiverId, long audioLength) {
        ImBean imBean = new ImBean();
        imBean.setCmd(CMD.CHAT_DATA);
        imBean.setCode(MessageType.MSG_OFFLINE_VALUE);
        imBean.setReceiverId(receiverId);
        // Creation time is the device clock in epoch milliseconds at build time; ChatMultiAdapter
        // compares these values between neighbouring rows to decide where timestamps appear.
        imBean.setCreateTime(System.currentTimeMillis());
        imBean.setSender(createLoginUser(loginEntity));

        IMContent content = new IMContent();
        content.setDataBody(dataBody);
        // Only the audio factory fills a length, copied unchanged from audioLength, and it pairs
        // it with dataType 2.
        content.setLength(audioLength);
        content.setDataType(2);
        imBean.setContent(content);
        return imBean;
    }

    /**
     * Text content sets only the body and dataType 0, leaving length, width and height at whatever
     * IMContent starts with.
     */
    public static ImBean buildLocalTextMessage(LoginEntity loginEntity, String dataBody, long receiverId) {
        ImBean imBean = new ImBean();
        imBean.setCmd(CMD.CHAT_DATA);
        imBean.setCode(MessageType.MSG_OFFLINE_VALUE);
        imBean.setCreateTime(System.currentTimeMillis());
        imBean.setReceiverId(receiverId);
        imBean.setSender(createLoginUser(loginEntity));

        IMContent content = new IMContent();
        content.setDataBody(dataBody);
        content.setDataType(0);
        imBean.setContent(content);
        return imBean;
    }

    public static ImBean buildLocalDynamicMessage(LoginEntity loginEntity, String dataBody, int receiverId) {
        ImBean imBean = new ImBean();
        imBean.setCmd(CMD.CHAT_DATA);
        imBean.setCode(MessageType.MSG_OFFLINE_VALUE);
        imBean.setCreateTime(System.currentTimeMillis());
        imBean.setReceiverId(receiverId);
        imBean.setSender(createLoginUser(loginEntity));

        IMContent content = new IMContent();
        content.setDataBody(dataBody);
        content.setDataType(5);
        imBean.setContent(content);
        return imBean;
    }

    /**
     * Identical to buildLocalDynamicMessage apart from dataType, 6 here versus 5 there; both take
     * an int receiverId and both still use the offline code.
     */
    public static ImBean buildDynamicMessage(LoginEntity entity, String dataBody, int receiverId) {
        ImBean imBean = new ImBean();
        imBean.setCmd(CMD.CHAT_DATA);
        imBean.setCode(MessageType.MSG_OFFLINE_VALUE);
        imBean.setReceiverId(receiverId);
        imBean.setCreateTime(System.currentTimeMillis());
        imBean.setSender(createLoginUser(entity));
        IMContent content = new IMContent();
        content.setDataBody(dataBody);
        content.setDataType(6);
        imBean.setContent(content);
        return imBean;
    }

    /**
     * 创建离线专用图片消息
     */
    public static ImBean buildLocalImageMessage(LoginEntity entity, String dataBody, long receiverId, int bgImageWidth, int bgImageHeight) {
        ImBean imBean = new ImBean();
        imBean.setCmd(CMD.CHAT_DATA);
        imBean.setCode(MessageType.MSG_OFFLINE_VALUE);
        imBean.setReceiverId(receiverId);
        imBean.setCreateTime(System.currentTimeMillis());
        imBean.setSender(createLoginUser(entity));

        IMContent content = new IMContent();
        content.setDataBody(dataBody);
        content.setDataType(1);
        // Width and height are stored exactly as the caller passes them; nothing here scales or
        // clamps them.
        content.setWidth(bgImageWidth);
        content.setHeight(bgImageHeight);
        imBean.setContent(content);
        return imBean;
    }

    /**
     * 创建离线专用视频消息
     */
    public static ImBean buildLocalVideoMessage(LoginEntity entity, String dataBody, long receiverId, int bgImageWidth, int bgImageHeight) {
        ImBean imBean = new ImBean();
        imBean.setCmd(CMD.CHAT_DATA);
        imBean.setCode(MessageType.MSG_OFFLINE_VALUE);
        imBean.setReceiverId(receiverId);
        imBean.setCreateTime(System.currentTimeMillis());
        imBean.setSender(createLoginUser(entity));
        IMContent content = new IMContent();
        content.setDataBody(dataBody);
        // Differs from the image factory only in dataType, 3 instead of 1.
        content.setDataType(3);
        content.setWidth(bgImageWidth);
        content.setHeight(bgImageHeight);
        imBean.setContent(content);
        return imBean;
    }

    /**
     * 创建发送消息对象
     */
    public static ImUser createLoginUser(LoginEntity entity) {
        ImUser loginUser = new ImUser();
        // Only id, nickName and userImg are copied into the new ImUser; a null entity throws
        // NullPointerException at this first getter.
        loginUser.setId(entity.getId());
        loginUser.setNickName(entity.getNickName());
        loginUser.setUserImg(entity.getUserImg());
        return loginUser;
    }
}
