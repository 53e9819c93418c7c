/*
 * Builds the JSON request strings sent over the WebSocket, plus a short preview text for a
 * message. Every request carries a sender built from the current login, and every request except
 * the heartbeat also carries the login token. Chat and history requests nest a content object, and
 * createMsgRecordString works separately from a received ImBean.
 */
package com.yang.ulife.im;

import com.solnelor.im.entity.CMD;
import com.solnelor.im.entity.IMContent;
import com.solnelor.im.entity.ImBean;
import com.solnelor.im.entity.ImUser;
import com.solnelor.im.entity.MsgRecordContent;
import com.yang.base.sp.LoginEntity;
import com.yang.base.sp.LoginSp;
import com.yang.http.JSONParamsBuilder;

public class IMMessageResolver {
    /**
     * 心跳消息
     */
    public static String createWebReqMsgForHeartBeat() {
        // Carries only cmd and sender; no token is included.
        return new JSONParamsBuilder().put("cmd", CMD.HEART_BEAT)
                .put("sender", createLocalUser())
                .get();
    }

    /**
     * 服务器token连接
     */
    public static String createWebReqMsgForRegister() {
        // Adds the current time in milliseconds as createTime, next to the token.
        return new JSONParamsBuilder().put("sender", createLocalUser())
                .put("createTime", System.currentTimeMillis())
                .put("cmd", CMD.REGISTER_CHANNEL)
                .put("token", LoginSp.getToken())
                .get();
    }

    /**
     * 登出
     */
    public static String createWebReqMsgForLogout() {
        return new JSONParamsBuilder().put("sender", createLocalUser())
                .put("cmd", CMD.UN_REGISTER)
                .put("token", LoginSp.getToken())
                .get();
    }

    /**
     * 发送消息
     */
    public static String createWebReqMsgForIM(long receiverId, int dataType,
                                              String dataBody,
                                              long time, long ackId,
                                              String imgSrc) {
        // ChatServiceActivity sends text through the shorter overload with dataType 0, time 0 and
        // the local row id as ackId, which onMessageAck later matches against the ack's content.
        return new JSONParamsBuilder().put("sender", createLocalUser())
                .put("receiverId", receiverId)
                .put("cmd", CMD.CHAT_DATA)
                .put("content",
                        createImContent(dataType, dataBody, time, ackId,
                                imgSrc))
                .put("token", LoginSp.getToken())
                .get();
    }


    /**
     * 发送消息
     */
    public static String createWebReqMsgForIM(long receiverId, int dataType
            , String dataBody, long time,
                                              long ackId) {
        // Builds the same request with no image; imgSrc is passed as null.
        return createWebReqMsgForIM(receiverId, dataType, dataBody, time,
                ackId, null);
    }


    /**
     * 发送消息记录
     */
    public static String createImRecordMessage(int receiverId, int index,
                                               int size) {
        // History request, whose content holds an index id and a size instead of message data.
        return new JSONParamsBuilder().put("sender", createLocalUser())
                .put("receiverId", receiverId)
                .put("cmd", CMD.HISTORY_DATA)
                .put("content", createMsgRecordReq(index, size))
                .put("token", LoginSp.getToken())
                .get();
    }


    private static MsgRecordContent createMsgRecordReq(int indexId, int size) {
        MsgRecordContent m = new MsgRecordContent();
        m.setIndexId(indexId);
        m.setSize(size);
        return m;
    }

    private static IMContent createImContent(int dataType, String dataBody,
                                             long time, long ackId,
                                             String image) {
        IMContent content = new IMContent();
        content.setDataBody(dataBody);
        content.setDataType(dataType);
        // The time argument is stored as the content's length.
        content.setLength(time);
        content.setAckId(ackId);
        content.setImage(image);
        return content;
    }

    public static ImUser createLocalUser() {
        // Reads the login entity on every call, so the sender reflects the login at the moment the
        // request is built.
        LoginEntity entity = LoginSp.getLoginEntity();
        ImUser me = new ImUser();
        me.setId(entity.getId());
        me.setNickName(entity.getUserName());
        me.setUserImg(entity.getUserImg());
        return me;
    }


    /**
     * 返回预览的字符串
     */
    public static String createMsgRecordString(ImBean imBean) {
        String ret;
        // Item types come in pairs that share a preview: 1 and 2 show the text body, 3 and 4 show
        // "[image]", 5 and 6 show "[audio]", and 7 and 8 show "[video]". For example, type 4 gives
        // "[image]", and any other type, such as 9, gives an empty string.
        switch (imBean.getItemType()) {
            case 1:
            case 2:
                ret = imBean.getContent().getDataBody();
                break;
            case 3:
            case 4:
                ret = "[image]";
                break;
            case 5:
            case 6:
                ret = "[audio]";
                break;
            case 7:
            case 8:
                ret = "[video]";
                break;
            default:
                ret = "";
                break;
        }
        return ret;
    }
}
