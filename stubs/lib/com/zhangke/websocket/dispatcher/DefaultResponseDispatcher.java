// Stand-in for the zhangke WebSocket library's DefaultResponseDispatcher: passes each text on unparsed.
package com.zhangke.websocket.dispatcher;

public class DefaultResponseDispatcher {

    public DefaultResponseDispatcher() {
    }

    public void onMessage(String message, ResponseDelivery delivery) {
        delivery.onMessage(message, null);
    }
}
