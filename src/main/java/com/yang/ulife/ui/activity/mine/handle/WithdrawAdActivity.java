/*
 * Withdraws advertising earnings into the account balance. The caller passes the withdrawable
 * total as a string extra, which is read before the layout is set and shown in initView. The "all"
 * link copies that total into the amount field. Submit sends the typed amount to the presenter,
 * and withdrawalToBalanceSuccess closes the screen.
 */
package com.yang.ulife.ui.activity.mine.handle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.utils.EditCheckFormat;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityWithdrawAdBinding;
import com.yang.ulife.ui.activity.mine.record.RecordActivity;
import com.yang.ulife.ui.presenter.WithdrawAdPresenter;
import com.yang.ulife.ui.view.WithdrawAdView;

public class WithdrawAdActivity extends BaseMvpActivity<ActivityWithdrawAdBinding, WithdrawAdPresenter> implements WithdrawAdView {

    public static void actionStart(Activity activity, String adTotal) {
        Intent intent = new Intent(activity, WithdrawAdActivity.class);
        intent.putExtra("STR", adTotal);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        // Read here, before initView runs, so total is ready when the label is filled. With no
        // extra, total is null and String.format shows "null".
        total = getIntent().getStringExtra("STR");
        return super.beforeSetContentView();
    }

    String total;
    @Override
    protected void initView() {
        setActivityTitle("提现");
        mBinding.tvName.setText(String.format("可提现金额:%s", total));
    }


    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit,mBinding.btnRecord, mBinding.tvAll};
    }

    @Override
    protected void onBindClick(View v) {
        if(!clickable()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnRecord:
                RecordActivity.actionStart(mActivity, "广告提现记录", 5, 4, 0, 1);
                break;
            case R.id.btnSubmit:
                attemptSubmit();
                break;
            case R.id.tvAll:
                // Copies the total string unchanged into the amount field.
                mBinding.etBalance.setText(total);
                break;
        }
    }


    private void attemptSubmit() {
        // Read as a float, so decimal amounts such as 12.5 pass. Only values at or below zero are
        // rejected.
        float num = EditCheckFormat.asFloat(mBinding.etBalance);
        if(num <= 0) {
            ToastUtils.showLong("请输入提现金额");
            return;
        }

        // No pay-password step is taken here: the amount goes straight to the presenter.
        mPresenter.withdrawalToBalance(new MapParamsBuilder()
                .put("moneyNum", num)
                .get());
    }


    @Override
    public void withdrawalToBalanceSuccess() {
        ToastUtils.showShort("广告收益已提现到余额");
        finish();
        overridePendingTransitionFinishToRight();
    }
}
