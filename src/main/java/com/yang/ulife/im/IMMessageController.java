package com.yang.ulife.im;

import android.content.Context;

import com.solnelor.im.entity.ImBean;
import com.yang.dao.entity.MessageModel;
import com.yang.ulife.db.MessageModelDB;

/**
 * 总的im消息控制者
 */
public class IMMessageController {
    /**
     * 处理接收到的消息
     */
    public static void handleReceivedMessage(ImBean imBean, Context context) {
        // Messages without a cmd are ignored, as are cmds other than the two below.
        if (imBean.getCmd() == null) {
            return;
        }
        switch (imBean.getCmd()) {
            case CHAT_DATA:
                //接收消息
                receiveImMessage(imBean);
                break;
            case CHAT_DATA_RESULT:
                //消息确认发送成功
                messageAck(imBean);
                break;
        }
    }

    private static void receiveImMessage(ImBean imBean) {
        // Received messages are stored without filtering by session.
        MessageModelDB.insert(imBean);
    }


    /**
     * 消息确认发送成功，将本地数据库消息更新送出
     */
    private static void messageAck(ImBean imBean) {
        long ackId = imBean.getContent().getAckId();
        // Only positive ackIds are looked up. Code 0 on the stored row marks it as sent; the
        // server id kept with it lets a delete from a later visit reach the server.
        if (ackId > 0) {
            MessageModel m = MessageModelDB.queryUniqueByAckId(ackId);
            if (m != null) {
                m.setCode(0);
                m.setMessageId(imBean.getId());
                MessageModelDB.updateUnique(m);
            }
        }
    }
}
