// Stand-in for the zhangke WebSocket library's WebSocketHandler: holds the default connection.
package com.zhangke.websocket;

public class WebSocketHandler {

    private static WebSocketManager defaultManager;

    /** Replaces the default connection with one for this setting and starts connecting. */
    public static synchronized WebSocketManager init(WebSocketSetting setting) {
        if (defaultManager != null) {
            defaultManager.release();
        }
        defaultManager = new WebSocketManager(setting);
        defaultManager.reconnect();
        return defaultManager;
    }

    /** The connection made by init, or null before init. */
    public static synchronized WebSocketManager getDefault() {
        return defaultManager;
    }
}
