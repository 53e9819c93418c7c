// Stand-in for the zhangke WebSocket library's WebSocketSetting: address, dispatcher, heartbeat and reconnect delay.
package com.zhangke.websocket;

import com.zhangke.websocket.dispatcher.DefaultResponseDispatcher;

public class WebSocketSetting {

    /** Builds the heartbeat text; called on the main thread before each beat, null skips the beat. */
    public interface HeartbeatText {
        String get();
    }

    private String connectUrl;
    private DefaultResponseDispatcher dispatcher = new DefaultResponseDispatcher();
    private int heartbeatSeconds = 30;
    private HeartbeatText heartbeatText;
    private int reconnectSeconds = 5;

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    public String getConnectUrl() {
        return connectUrl;
    }

    public void setResponseProcessDispatcher(DefaultResponseDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public DefaultResponseDispatcher getResponseProcessDispatcher() {
        return dispatcher;
    }

    /** Seconds between heartbeats; 0 sends none. */
    public void setHeartbeat(int intervalSeconds, HeartbeatText text) {
        this.heartbeatSeconds = intervalSeconds;
        this.heartbeatText = text;
    }

    public int getHeartbeatSeconds() {
        return heartbeatSeconds;
    }

    public HeartbeatText getHeartbeatText() {
        return heartbeatText;
    }

    /** Seconds to wait before reconnecting after a failure or a close by the server. */
    public void setReconnectInterval(int seconds) {
        this.reconnectSeconds = seconds;
    }

    public int getReconnectInterval() {
        return reconnectSeconds;
    }
}
