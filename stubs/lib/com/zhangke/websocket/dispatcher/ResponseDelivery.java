// Stand-in for the zhangke WebSocket library's ResponseDelivery: hands a message to the listeners.
package com.zhangke.websocket.dispatcher;

public interface ResponseDelivery {
    <T> void onMessage(String message, T data);
}
