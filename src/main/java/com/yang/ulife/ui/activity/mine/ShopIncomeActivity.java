/*
 * Shows the shop income screen. initView asks IncomePresenter for the shop's money and order
 * count, and getShopMoneyAndOrderNumSuccess writes them into two text views. The result arrives as
 * an untyped Object that is read as a map.
 */
package com.yang.ulife.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;

import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.utils.BigDecimalFormatUtils;
import com.yang.ulife.databinding.ActivityIncomeBinding;
import com.yang.ulife.ui.presenter.IncomePresenter;
import com.yang.ulife.ui.view.IncomeView;

import java.math.BigDecimal;
import java.util.Map;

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
        mPresenter.getShopMoneyAndOrderNum();
    }

    private void initRecyclerView() {

    }

    @Override
    public void getShopMoneyAndOrderNumSuccess(Object data) {
        Map<?, ?> map = (Map<?, ?>) data;
        // money is turned into text before building the BigDecimal, so the value keeps the digits
        // its string form shows. The result is then formatted with a scale of 2.
        mBinding.tvIncomeBalance.setText(BigDecimalFormatUtils.asString(new BigDecimal(String.valueOf(map.get("money"))), 2));
        // orderNum is read as any Number and truncated with intValue, so a parsed double such as
        // 3.0 displays as 3.
        mBinding.tvOrderCount.setText(String.valueOf(((Number) map.get("orderNum")).intValue()));
    }
}
