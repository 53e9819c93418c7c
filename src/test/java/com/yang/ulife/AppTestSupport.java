package com.yang.ulife;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginEntity;
import com.yang.base.sp.LoginSp;
import com.yang.ulife.api.HttpManager;
import java.lang.reflect.Field;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowToast;
import stub.server.BackendStub;

/** Starts the backend stand-in and points the app's address settings at it. */
public abstract class AppTestSupport {
    protected static BackendStub backend;

    /** A freshly seeded backend for each test class, so classes don't see each other's spending. */
    @BeforeClass
    public static void startBackend() {
        if (backend != null) backend.stop();
        backend = BackendStub.start();
        System.setProperty("ulife.api", backend.url());
        System.setProperty("ulife.im", backend.imUrl());
        System.setProperty("ulife.wx", backend.wxUrl());
    }

    /** A fresh EventBus for each test: screens left open by an earlier test stay subscribed to the old one. */
    @After
    public void resetEventBus() throws Exception {
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Logs in over the app's own API and stores the login as LoginPresenter does. */
    public static LoginEntity loginAs(String tel, String password) {
        LoginEntity entity = HttpManager.accountApi()
                .reqLogin(new MapParamsBuilder().put("tel", tel).put("passWord", password).get())
                .blockingFirst().getResult();
        LoginSp.putLoginEntity(entity);
        return entity;
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; latest toast: " + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
