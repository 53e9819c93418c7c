// Stand-in for the zhangke WebSocket library's SocketListener; every callback runs on the main thread.
package com.zhangke.websocket;

import com.zhangke.websocket.response.ErrorResponse;

public interface SocketListener {
    void onConnected();

    void onConnectFailed(Throwable e);

    void onDisconnect();

    void onSendDataError(ErrorResponse errorResponse);

    <T> void onMessage(String message, T data);
}
