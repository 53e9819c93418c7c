/*
 * Feeds canned replies and one transport error through RxHelper.handleResult into an AppSubscriber
 * whose callbacks append to a shared list, while an EventBus subscriber appends to the same list.
 * Each request waits until the list has grown before the next one starts, so the final list
 * records what every request delivered in request order.
 */
package com.yang.ulife.rules;

import static org.junit.Assert.assertEquals;

import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.core.support.TokenExpiredEvent;
import com.yang.http.surpport.TResponse;
import com.yang.ulife.AppTestSupport;
import io.reactivex.Flowable;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RxHelper.handleResult + AppSubscriber, which every screen's request goes through: what reaches _onError. */
@RunWith(RobolectricTestRunner.class)
public class HttpResultTest {
    /**
     * Written by onEvent and by each request's callbacks; request() uses its size to tell when a
     * reply has arrived.
     */
    final List<String> seen = new ArrayList<>();

    @Subscribe
    public void onEvent(TokenExpiredEvent e) {
        seen.add("token expired");
    }

    private static Flowable<TResponse<String>> reply(int code, String message, String result) {
        TResponse<String> r = new TResponse<>();
        r.setCode(code);
        r.setMessage(message);
        r.setResult(result);
        return Flowable.just(r);
    }

    private void request(Flowable<TResponse<String>> reply) {
        int before = seen.size();
        reply.compose(RxHelper.<String>handleResult()).subscribeWith(new AppSubscriber<String>(null) {
            @Override
            protected void _onNext(String s) {
                seen.add(s);
            }

            @Override
            protected void _onError(String message) {
                seen.add(message);
            }
        });
        // The next request starts only after this one has added an entry, which keeps the list in
        // request order.
        AppTestSupport.waitFor(() -> seen.size() > before);
    }

    @Test
    public void failuresReachOnErrorAsTextAndOnlyA401PostsTokenExpired() {
        // Without registering, onEvent never runs and the token-expired entry would be missing.
        EventBus.getDefault().register(this);
        request(reply(200, null, null));                              // success code without a result
        request(reply(500, "库存不足", null));
        request(reply(401, "登录已失效", null));
        request(Flowable.error(new ConnectException("refused")));
        EventBus.getDefault().unregister(this);
        // Expected trace: code 200 with a null result gives 数据错误, the 500 passes its message
        // through, the 401 posts the event before its message, and the ConnectException becomes
        // the network message.
        assertEquals(Arrays.asList("数据错误", "库存不足", "token expired", "登录已失效", "网络连接失败，请检查网络"), seen);
    }
}
