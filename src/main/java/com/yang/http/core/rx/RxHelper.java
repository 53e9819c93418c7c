/*
 * Supplies RxJava 2 transformers for network Flowables. io_main subscribes on the io scheduler and
 * delivers on the Android main thread. handleResult applies the same threading and also unwraps
 * each TResponse into its result.
 */
package com.yang.http.core.rx;

import com.yang.http.core.support.DataException;
import com.yang.http.core.support.HttpResolver;
import com.yang.http.surpport.TResponse;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxHelper {
    public static <T> FlowableTransformer<T, T> io_main() {

        return tFlowable ->
                tFlowable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> FlowableTransformer<TResponse<T>, T> handleResult() {
        return tFlowable -> tFlowable.flatMap(t -> {
            // A response that HttpResolver accepts but whose result is null becomes a
            // DataException with codeAvailable set; a rejected response becomes a DataException
            // carrying the response's message and code.
            if (HttpResolver.isResponseAvailable(t)) {

                if (t.getResult() != null) {
                    return createData(t.getResult());
                } else {
                    return Flowable.error(new DataException("数据错误").setCodeAvailable(true));
                }
            } else {
                DataException dataException = new DataException(t.getMessage());
                dataException.setCode(t.getCode());
                return Flowable.error(dataException);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Emits the single value and then completes, so each response yields exactly one item.
     */
    private static <T>Flowable<T>createData(T t){
        return  Flowable.create(tFlowableEmitter->{
            tFlowableEmitter.onNext(t);
            tFlowableEmitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }
}
