/*
 * Supports a refund request: it loads either kind of order record, uploads compressed images, and
 * submits the refund through the applyRefund endpoint. The upload result is copied into a new list
 * and handed to the view through uploadImageSuccess. createImagesString is a self-contained helper
 * that joins a list of strings into one comma-separated string. Server calls send the token, and
 * errors show as toasts.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.utils.LL;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.RefundView;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;
import com.yang.ulife.widget.bean.WmOrderEntity;

import java.util.List;
import java.util.Map;

public class RefundPresenter extends BasePresenter<RefundView> {

    public RefundPresenter(RefundView mView) {
        super(mView);
    }

    /**
     * Opens no dialog but closes one on both outcomes, the same as getWmOrderInfo below.
     */
    public void getOrderInfo(Map<String, Object> map) {
        mDisposable.add(HttpManager.serviceApi().getOrderInfo(map, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<ShoppingOrderEntity>(mView) {
                    @Override
                    protected void _onNext(ShoppingOrderEntity shoppingOrderEntity) {
                        mView.hideLoadingDialog();
                        mView.getOrderInfoSuccess(shoppingOrderEntity);
                    }

                    @Override
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(s);
                    }
                }));
    }

    public void getWmOrderInfo(Map<String, Object> map) {
        mDisposable.add(HttpManager.serviceApi().getWmOrderInfo(map, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<WmOrderEntity>(mView) {
                    @Override
                    protected void _onNext(WmOrderEntity wmOrderEntity) {
                        mView.hideLoadingDialog();
                        mView.getWmOrderInfoSuccess(wmOrderEntity);
                    }

                    @Override
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(s);
                    }
                }));
    }

    /**
     * Calls the applyRefund endpoint without opening a dialog. The server body is dropped, so the
     * view only learns that the call succeeded.
     */
    public void refund(Map<String, Object> map) {
        mDisposable.add(HttpManager.serviceApi().applyRefund(map, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object o) {
                        mView.hideLoadingDialog();
                        mView.refundSuccess();
                    }

                    @Override
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(s);
                    }
                }));
    }

    /**
     * Appends every element followed by a comma, then strips the trailing comma: ["a","b"] builds
     * "a,b," and returns "a,b". A null list and an empty list both return "", and a null element
     * is appended as the text "null".
     */
    public String createImagesString(List<String> stringList) {
        if (stringList == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String string : stringList) {
            builder.append(string).append(",");
        }
        String string = builder.toString();
        // Removes only the one separator added last. Whenever the list is non-empty, the built
        // string ends with that appended comma.
        if (string.endsWith(",")) {
            string = string.substring(0, string.length() - 1);
        }
        return string;
    }

    /**
     * Shows a dialog with the uploading text, then calls compressThenUploadImageList. This chain
     * has no RxHelper.handleResult step, and the subscriber receives the uploaded List<String>
     * directly.
     */
    public void uploadImage(List<String> imgList) {
        mView.showLoadingDialog("正在上传");
        mDisposable.add(HttpManager.compressThenUploadImageList(imgList)
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<String>>(mView) {
                    @Override
                    protected void _onNext(List<String> strings) {
                        LL.V("上传成功 " + strings.size());
                        LL.V(new Gson().toJson(strings));

                        // Hands the view a new ArrayList holding the same strings, so adding to or
                        // removing from the view's list does not change the emitted one.
                        List<String> cloneList = Lists.newArrayList();
                        cloneList.addAll(strings);
                        mView.uploadImageSuccess(cloneList);
                    }

                    // On failure the error message is ignored, and a fixed short toast saying the
                    // upload failed is shown instead.
                    @Override
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showShort("上传失败！");
                    }
                }));
    }
}
