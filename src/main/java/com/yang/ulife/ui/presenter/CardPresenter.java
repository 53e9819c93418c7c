/*
 * Supports the bank card list screen: it loads the user's cards, unbinds a card, and prepares the
 * list for display. getBankCardList passes only the page's list of CardEntity to the view.
 * handleBankList adds an entry of type 1 to the end of the list it is given. Requests carry the
 * token, are tied to the view's lifecycle and are kept in mDisposable, and errors hide the loading
 * dialog and show a long toast.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.collect.Lists;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.CardView;
import com.yang.ulife.widget.bean.CardEntity;

import java.util.List;
import java.util.Map;

/**
 * 银行卡
 */
public class CardPresenter extends BasePresenter<CardView> {
    public CardPresenter(CardView mView) {
        super(mView);
    }


    /**
     * Appends a CardEntity whose only set field is type 1 to the end of bankList, or to a new list
     * when bankList is null, and returns that list.
     */
    public List<CardEntity> handleBankList(List<CardEntity> bankList) {
        // The given list is changed in place rather than copied, so the caller's own list gains
        // the extra entry; for example, a list of two cards comes back holding three items, the
        // last of type 1.
        List<CardEntity> tempList = bankList;
        if (tempList == null) tempList = Lists.newArrayList();

        CardEntity addCardEntity = new CardEntity();
        addCardEntity.setType(1);
        tempList.add(addCardEntity);
        return tempList;
    }

    public void getBankCardList(Map<String, Object> map) {
        mDisposable.add(HttpManager.serviceApi().getBankCardList(map, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<CardEntity>>(mView) {
                    @Override
                    protected void _onNext(PageBean<CardEntity> tPageBean) {
                        mView.hideLoadingDialog();
                        // Only getList() is forwarded to the view; the other fields of the
                        // PageBean are dropped here.
                        mView.getBankCardListSuccess(tPageBean.getList());
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    public void unbindCard(Map<String, Object> map) {
        // The loading dialog is shown before the request, and success calls unbindCardSuccess with
        // no data.
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().unbindCard(map, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object o) {
                        mView.hideLoadingDialog();
                        mView.unbindCardSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }
}
