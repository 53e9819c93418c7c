/*
 * Boots the process-wide services in onCreate, in a fixed order: it publishes the instance for
 * static access, initialises Hawk storage, the two utility libraries and the downloader, opens the
 * greenDAO session over ulife.db, and only then starts the IM WebSocket. The socket's address
 * comes from imUrl, incoming frames are parsed by IMMessageDispatcher, and a heartbeat frame is
 * sent every HEARTBEAT_SECONDS. imListener registers the logged-in user on each connection and
 * hands parsed ImBean messages to IMMessageController, with this Application as context.
 */
package com.yang.ulife.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import dev.utils.DevUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.hawk.Hawk;
import com.solnelor.im.entity.ImBean;
import com.yang.base.sp.LoginSp;
import com.yang.dao.DaoMaster;
import com.yang.dao.DaoSession;
import com.yang.ulife.im.IMMessageController;
import com.yang.ulife.im.IMMessageDispatcher;
import com.yang.ulife.im.IMMessageResolver;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketSetting;

/**
 * Sets up storage (Hawk, greenDAO), the downloader, the utilities and the IM WebSocket.
 */
public class App extends Application {

    /**
     * Heartbeat interval, passed to the WebSocket setting together with the factory that builds
     * each heartbeat frame.
     */
    private static final int HEARTBEAT_SECONDS = 30;

    /**
     * Set in onCreate and null before it, so getInstance must not be called before the Application
     * has been created.
     */
    private static App instance;
    /**
     * Created once in onCreate; every caller of getDaoSession shares this one session.
     */
    private DaoSession daoSession;

    public static App getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other step, so code those steps trigger already sees a non-null instance.
        instance = this;
        Hawk.init(this).build();
        Utils.init(this);
        DevUtils.init(this);
        FileDownloader.setup(this);
        // Opens ulife.db writable, creating it if needed, on the main thread during startup.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "ulife.db").getWritableDb()).newSession();
        // Started last, so storage is ready before the first incoming message reaches the
        // controller.
        initWebSocket();
    }

    private void initWebSocket() {
        WebSocketSetting setting = new WebSocketSetting();
        setting.setConnectUrl(imUrl());
        setting.setResponseProcessDispatcher(new IMMessageDispatcher());
        // The resolver's factory builds the heartbeat frame that the library sends on this
        // interval.
        setting.setHeartbeat(HEARTBEAT_SECONDS, IMMessageResolver::createWebReqMsgForHeartBeat);
        // imListener is a field initialised at construction, so it is already non-null here.
        WebSocketHandler.init(setting).addListener(imListener);
    }

    /**
     * The `ulife.im` setting, else the backend address (`ulife.api`) as ws(s) + "/im".
     */
    static String imUrl() {
        String im = System.getProperty("ulife.im");
        // An empty ulife.im counts as unset and falls through to the derived address.
        if (im != null && !im.isEmpty()) {
            return im;
        }
        String api = System.getProperty("ulife.api", "http://203.0.113.10:8088");
        return api.replaceFirst("^http", "ws").replaceAll("/+$", "") + "/im";
    }

    /**
     * Registers the logged-in user on every (re)connection and keeps every chat message and
     * send acknowledgement in the local store, whichever screen is open.
     */
    private final SimpleListener imListener = new SimpleListener() {
        @Override
        public void onConnected() {
            // A guest connection stays open but sends no register frame.
            if (LoginSp.isLogin()) {
                WebSocketHandler.getDefault().send(IMMessageResolver.createWebReqMsgForRegister());
            }
        }

        @Override
        public <T> void onMessage(String message, T data) {
            // Frames the dispatcher did not turn into an ImBean are dropped here.
            if (data instanceof ImBean) {
                IMMessageController.handleReceivedMessage((ImBean) data, App.this);
            }
        }
    };
}
