/*
 * Backs the return flow. It loads a ShoppingOrderEntity or a WmOrderEntity for an order, uploads
 * chosen images, and submits the return application. A helper joins a list of image paths into one
 * comma-separated string. Every network call except the upload goes through serviceApi with the
 * current token, RxHelper.handleResult and the view's bindAutoDispose converter. All of the calls
 * add their subscription to mDisposable, and failures close the loading dialog and show a toast.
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
import com.yang.ulife.ui.view.ReturnView;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;
import com.yang.ulife.widget.bean.WmOrderEntity;

import java.util.List;
import java.util.Map;

public class ReturnPresenter extends BasePresenter<ReturnView> {
    public ReturnPresenter(ReturnView view) {
        super(view);
    }

    /**
     * None of the three order and return requests opens the loading dialog itself, but their
     * callbacks still call hideLoadingDialog on both success and failure.
     */
    public void getOrderInfo(Map<String,Object> params){
        mDisposable.add(HttpManager.serviceApi()
                .getOrderInfo(params,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<ShoppingOrderEntity>(mView){
                    @Override
                    protected void _onNext(ShoppingOrderEntity entity) {
                        mView.hideLoadingDialog();
                        mView.getOrderInfoSuccess(entity);
                    }

                    @Override
                    protected void _onError(String error) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(error);
                    }
                }));
    }

    public void getWmOrderInfo(Map<String,Object> params){
        mDisposable.add(HttpManager.serviceApi()
                .getWmOrderInfo(params,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<WmOrderEntity>(mView){
                    @Override
                    protected void _onNext(WmOrderEntity entity) {
                        mView.hideLoadingDialog();
                        mView.getWmOrderInfoSuccess(entity);
                    }

                    @Override
                    protected void _onError(String error) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(error);
                    }
                }));
    }

    public void applyReturn(Map<String,Object> params){
        mDisposable.add(HttpManager.serviceApi()
                .applyReturn(params,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView){
                    @Override
                    protected void _onNext(Object o) {
                        mView.hideLoadingDialog();
                        // The response body is ignored, and only success is signalled through
                        // refundSuccess.
                        mView.refundSuccess();
                    }

                    @Override
                    protected void _onError(String error) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(error);
                    }
                }));
    }

    /**
     * Joins the items by appending each item plus a comma and then cutting the last comma off.
     * Example: ["a.jpg", "b.jpg"] builds "a.jpg,b.jpg," and returns "a.jpg,b.jpg". A null or empty
     * list returns "", and a null element appears as the text null.
     */
    public String createImagesString(List<String> imageList) {
        if (imageList == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String item : imageList) {
            builder.append(item);
            builder.append(",");
        }
        String temp = builder.toString();
        // Guards the empty-list case, where the builder is empty and there is no comma to remove.
        if (temp.endsWith(",")) {
            temp = temp.substring(0, temp.length() - 1);
        }
        return temp;
    }

    public void uploadImage(List<String> imageList){
        mView.showLoadingDialog("正在上传");
        // Compression and upload are handled by HttpManager.compressThenUploadImageList. This
        // stream does not pass through RxHelper.handleResult and delivers the list of results
        // directly.
        mDisposable.add(HttpManager.compressThenUploadImageList(imageList)
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<String>>(mView) {

                    @Override
                    protected void _onNext(List<String> list) {
                        LL.V("上传成功 " + list.size());
                        LL.V(new Gson().toJson(list));
                        List<String> path_list = Lists.newArrayList();
                        path_list.addAll(list);
                        mView.uploadImageSuccess(path_list);
                    }

                    @Override
                    protected void _onError(String error) {
                        // Failure shows a fixed short toast instead of the error text passed to
                        // this callback.
                        mView.hideLoadingDialog();
                        ToastUtils.showShort("上传失败！");
                    }
                }));
    }
}
