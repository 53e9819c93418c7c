package com.yang.ulife.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;

import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.ulife.databinding.ActivityIncomeBinding;
import com.yang.ulife.ui.presenter.IncomePresenter;
import com.yang.ulife.ui.view.IncomeView;

/**
 * Shop income screen that loads its figures through IncomePresenter.
 */
public class ShopIncomeActivity extends BaseMvpActivity<ActivityIncomeBinding, IncomePresenter> implements IncomeView {


    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, ShopIncomeActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        setActivityTitle("店铺收益");
        initRecyclerView();
        // Requests the shop money and order count on open. The result is delivered to
        // getShopMoneyAndOrderNumSuccess.
        mPresenter.getShopMoneyAndOrderNum();
    }

    private void initRecyclerView() {

    }

    @Override
    public void getShopMoneyAndOrderNumSuccess(Object data) {

    }
}
