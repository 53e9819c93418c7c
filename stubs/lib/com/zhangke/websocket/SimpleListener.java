// Stand-in for the zhangke WebSocket library's SimpleListener: a SocketListener with empty callbacks.
package com.zhangke.websocket;

import com.zhangke.websocket.response.ErrorResponse;

public abstract class SimpleListener implements SocketListener {
    @Override
    public void onConnected() {
    }

    @Override
    public void onConnectFailed(Throwable e) {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public void onSendDataError(ErrorResponse errorResponse) {
    }

    @Override
    public <T> void onMessage(String message, T data) {
    }
}
