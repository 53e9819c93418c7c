// Stand-in for the zhangke WebSocket library's WebSocketManager: one OkHttp WebSocket with heartbeat and reconnect.
package com.zhangke.websocket;

import android.os.Handler;
import android.os.Looper;

import com.zhangke.websocket.dispatcher.ResponseDelivery;
import com.zhangke.websocket.response.ErrorResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketManager {

    private final WebSocketSetting setting;
    private final OkHttpClient client = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<SocketListener> listeners = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "websocket-timer");
        t.setDaemon(true);
        return t;
    });
    private final ResponseDelivery delivery = new ResponseDelivery() {
        @Override
        public <T> void onMessage(String message, T data) {
            for (SocketListener l : listeners) {
                l.onMessage(message, data);
            }
        }
    };

    private volatile WebSocket socket;
    private volatile boolean connected;
    private volatile boolean stopped;
    private ScheduledFuture<?> pendingReconnect;

    WebSocketManager(WebSocketSetting setting) {
        this.setting = setting;
        int beat = setting.getHeartbeatSeconds();
        if (beat > 0 && setting.getHeartbeatText() != null) {
            scheduler.scheduleWithFixedDelay(() -> mainHandler.post(this::beat), beat, beat, TimeUnit.SECONDS);
        }
    }

    public void send(String text) {
        WebSocket ws = socket;
        if (!connected || ws == null) {
            postError(new ErrorResponse(ErrorResponse.ERROR_NO_CONNECT, text));
        } else if (!ws.send(text)) {
            postError(new ErrorResponse(ErrorResponse.ERROR_SEND_FAILED, text));
        }
    }

    public boolean isConnect() {
        return connected;
    }

    public void addListener(SocketListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SocketListener listener) {
        listeners.remove(listener);
    }

    /** Drops the current connection (if any) and connects again at once. */
    public synchronized void reconnect() {
        stopped = false;
        cancelPending();
        WebSocket old = socket;
        socket = null;
        connected = false;
        if (old != null) {
            old.cancel();
        }
        Request request = new Request.Builder().url(setting.getConnectUrl()).build();
        socket = client.newWebSocket(request, new Callback());
    }

    /** Closes the connection and stops reconnecting until reconnect() is called. */
    public synchronized void disConnect() {
        stopped = true;
        cancelPending();
        WebSocket old = socket;
        socket = null;
        connected = false;
        if (old != null) {
            old.close(1000, "disconnect");
        }
    }

    /** Disconnects for good and stops the heartbeat timer. */
    void release() {
        disConnect();
        scheduler.shutdownNow();
    }

    private void cancelPending() {
        if (pendingReconnect != null) {
            pendingReconnect.cancel(false);
            pendingReconnect = null;
        }
    }

    private void beat() {
        WebSocket ws = socket;
        if (connected && ws != null) {
            String text = setting.getHeartbeatText().get();
            if (text != null) {
                ws.send(text);
            }
        }
    }

    private void postError(ErrorResponse error) {
        mainHandler.post(() -> {
            for (SocketListener l : listeners) {
                l.onSendDataError(error);
            }
        });
    }

    private synchronized void lost(WebSocket ws, Throwable t) {
        if (ws != socket) {
            return;
        }
        boolean wasConnected = connected;
        socket = null;
        connected = false;
        mainHandler.post(() -> {
            for (SocketListener l : listeners) {
                if (wasConnected) {
                    l.onDisconnect();
                } else {
                    l.onConnectFailed(t);
                }
            }
        });
        // Reconnects after every loss with no cap on attempts, unlike the library, which limits
        // them by its reconnect frequency setting.
        if (!stopped) {
            pendingReconnect = scheduler.schedule(() -> {
                if (!stopped) {
                    reconnect();
                }
            }, setting.getReconnectInterval(), TimeUnit.SECONDS);
        }
    }

    private synchronized void opened(WebSocket ws) {
        if (ws != socket) {
            return;
        }
        connected = true;
        mainHandler.post(() -> {
            for (SocketListener l : listeners) {
                l.onConnected();
            }
        });
    }

    private class Callback extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            opened(webSocket);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (webSocket != socket) {
                return;
            }
            mainHandler.post(() -> setting.getResponseProcessDispatcher().onMessage(text, delivery));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            lost(webSocket, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            lost(webSocket, t);
        }
    }
}
