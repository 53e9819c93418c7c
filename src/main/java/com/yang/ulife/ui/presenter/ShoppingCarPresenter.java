/*
 * Manages the shopping cart: it loads cart pages, changes an item's quantity, deletes entries, and
 * joins cart entry ids into one comma-separated string. Each network method sends the caller's
 * params plus the current token through serviceApi and unwraps the reply with
 * RxHelper.handleResult. The subscription is bound to the view with bindAutoDispose and kept in
 * mDisposable. Failures close the loading dialog and toast the error text.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.ShoppingCarView;
import com.yang.ulife.widget.bean.ShoppingCarEntity;

import java.util.List;
import java.util.Map;

public class ShoppingCarPresenter extends BasePresenter<ShoppingCarView> {
    public ShoppingCarPresenter(ShoppingCarView view) {
        super(view);
    }


    /**
     * On success, a quantity change only closes the dialog and calls no view method. The view gets
     * no confirmation apart from the absence of an error toast.
     */
    public void updateShopCarNum(Map<String, Object> params) {
        mDisposable.add(HttpManager.serviceApi()
                .updateShopCarNum(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView){

                    @Override
                    protected void _onNext(Object o) {
                        mView.hideLoadingDialog();
                    }

                    @Override
                    protected void _onError(String error) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(error);
                    }
                }));
    }

    /**
     * Opens the loading dialog first and reports success through deleteOrderSuccess without
     * passing the response on.
     */
    public void deleteOrder(Map<String, Object> params) {
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi()
                .deleteOrder(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView){

                    @Override
                    protected void _onNext(Object o) {
                        mView.hideLoadingDialog();
                        mView.deleteOrderSuccess();
                    }

                    @Override
                    protected void _onError(String error) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(error);
                    }
                }));
    }

    public void queryShopCar(Map<String, Object> params) {
        mDisposable.add(HttpManager.serviceApi()
                .queryShopCar(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<ShoppingCarEntity>>(mView){

                    @Override
                    protected void _onNext(PageBean<ShoppingCarEntity> shoppingCarEntityPageBean) {
                        mView.hideLoadingDialog();
                        mView.queryShopCarSuccess(shoppingCarEntityPageBean);
                    }

                    @Override
                    protected void _onError(String error) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(error);
                    }
                }));
    }

    /**
     * Builds the id string by appending each entry's getId value plus a comma, then dropping the
     * trailing comma. Example: entries with ids 12 and 15 give "12,15," and then "12,15". A null
     * or empty list gives "".
     */
    public String createOrderIds(List<ShoppingCarEntity> entityList){
        if(entityList==null){
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (ShoppingCarEntity item : entityList) {
            builder.append(item.getId());
            builder.append(",");
        }
        String temp = builder.toString();
        if (temp.endsWith(",")) {
            temp = temp.substring(0, temp.length() - 1);
        }
        return temp;
    }

}
