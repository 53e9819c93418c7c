/*
 * Turns each incoming WebSocket text into an ImBean with Gson, logs it unless it is a heartbeat,
 * and hands both the raw text and the parsed bean to the delivery so that listeners can receive
 * the bean.
 */
package com.yang.ulife.im;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnelor.im.entity.CMD;
import com.solnelor.im.entity.ImBean;
import com.yang.base.utils.LL;
import com.zhangke.websocket.dispatcher.DefaultResponseDispatcher;
import com.zhangke.websocket.dispatcher.ResponseDelivery;

import java.lang.reflect.Type;

public class IMMessageDispatcher extends DefaultResponseDispatcher {

    Gson gson = new Gson();

    public IMMessageDispatcher() {

    }

    long time;

    @Override
    public void onMessage(String message, ResponseDelivery delivery) {
        Type objectType = new TypeToken<ImBean>() {
        }.getType();
        ImBean bean = gson.fromJson(message, objectType);
        if (bean.getCmd() != CMD.HEART_BEAT) {
            LL.I("收到消息:" + message);
        }
        delivery.onMessage(message, bean);
    }
}
