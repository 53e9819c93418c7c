/*
 * Shows the wallet screen, with the available balance, stock and paper ticket totals, and entry
 * points to the recharge, transfer, withdraw, exchange and record screens. initView sets the
 * title, shows the amount passed in the intent, and hides entries according to two AppHawk flags.
 * Each onResume asks the presenter for the user info. reqUserInfoSuccess writes the three
 * formatted amounts and keeps the balance in purseTotal for the withdraw screens. onBindClick
 * routes each clickable view to its screen, opening a bottom sheet first for the exchange and
 * withdraw choices.
 */
package com.yang.ulife.ui.activity.mine.balance;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginEntity;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.BigDecimalFormatUtils;
import com.yang.ulife.R;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.databinding.ActivityMinePurseBinding;
import com.yang.ulife.ui.activity.mine.handle.AdIncomeActivity;
import com.yang.ulife.ui.activity.mine.handle.GqConverseActivity;
import com.yang.ulife.ui.activity.mine.handle.RechargeActivity;
import com.yang.ulife.ui.activity.mine.handle.TransferActivity;
import com.yang.ulife.ui.activity.mine.handle.TransferGqActivity;
import com.yang.ulife.ui.activity.mine.handle.WithdrawBankActivity;
import com.yang.ulife.ui.activity.mine.handle.WithdrawWxActivity;
import com.yang.ulife.ui.activity.mine.record.RecordActivity;
import com.yang.ulife.ui.presenter.MinePursePresenter;
import com.yang.ulife.ui.view.MinePurseView;

//我的钱包
public class MinePurseActivity extends BaseMvpActivity<ActivityMinePurseBinding,
        MinePursePresenter> implements MinePurseView {

    public static void actionStart(Activity activity, String total) {
        Intent intent = new Intent(activity, MinePurseActivity.class);
        intent.putExtra("STR", total);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    /**
     * Set from the intent and refreshed by reqUserInfoSuccess, so the withdraw screens get the
     * latest available balance.
     */
    String purseTotal;

    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();
        purseTotal = getIntent().getStringExtra("STR");
        return false;
    }

    @Override
    protected void initView() {
        boolean needHide = AppHawk.isNeedHide();
        setActivityTitle("我的钱包");
        mBinding.tvTotal.setText(purseTotal == null ? "0.00" : purseTotal);

        // In a release version, layRecharge, layAdvertise, layGq and layTransferQq are hidden
        // along with the three divider lines. Otherwise all of them are shown.
        boolean releaseVersion = AppHawk.isReleaseVersion();
        mBinding.layRecharge.setVisibility(releaseVersion ? View.GONE : View.VISIBLE);
        mBinding.line1.setVisibility(releaseVersion ? View.GONE : View.VISIBLE);
        mBinding.layAdvertise.setVisibility(releaseVersion ? View.GONE : View.VISIBLE);
        mBinding.line2.setVisibility(releaseVersion ? View.GONE : View.VISIBLE);
        mBinding.layGq.setVisibility(releaseVersion ? View.GONE : View.VISIBLE);
        mBinding.layTransferQq.setVisibility(releaseVersion ? View.GONE : View.VISIBLE);
        mBinding.line3.setVisibility(releaseVersion ? View.GONE : View.VISIBLE);
        //需要隐藏的组件
        if (needHide){
            mBinding.layGq.setVisibility(View.GONE);
            mBinding.layDetails.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. The amounts are therefore fetched again
        // whenever the user returns from any screen opened here.
        mPresenter.reqUserInfo(new MapParamsBuilder()
                .put("userId", LoginSp.getUserId())
                .get());
    }

    @Override
    public void reqUserInfoSuccess(LoginEntity data) {
        // Stored as the formatted two-decimal string, which is what gets passed on as the balance
        // when a withdraw screen opens.
        purseTotal = BigDecimalFormatUtils.asString(data.getAvailableMoney(),2);
        mBinding.tvTotal.setText(purseTotal);
        mBinding.tvStockNum.setText(BigDecimalFormatUtils.asString(data.getStockNum(),2));
        mBinding.tvPaperNum.setText(BigDecimalFormatUtils.asString(data.getPaperTicket(),2));
    }

    @Override
    protected View[] getClickViews() {
        // Each view here has a matching case in onBindClick. btnWithdraw and layWithdraw share one
        // case.
        return new View[]{mBinding.layRecharge, mBinding.layTransfer, mBinding.layWithdraw, mBinding.btnWithdraw, mBinding.layAdvertise, mBinding.layDetails, mBinding.layGq, mBinding.layTransferQq, mBinding.layLeBi};
    }

    @Override
    protected void onBindClick(View v) {
        // Returns before any navigation when clickable() is false, so neither bottom sheet opens
        // either.
        if (!clickable())
            return;
        switch (v.getId()) {
            case R.id.layDetails:
                //明细
                RecordActivity.actionStart(mActivity, "钱包明细", -1, 1, 0, 1);
                break;
            case R.id.layLeBi:
                //乐金币明细
                LeBalanceActivity.actionStart(mActivity, mBinding.tvPaperNum.getText().toString());
                break;
            case R.id.layRecharge:
                //充值
                RechargeActivity.actionStart(mActivity);
                break;
            case R.id.layTransfer:
                //转账
                TransferActivity.actionStart(mActivity);
                break;
            case R.id.layTransferQq:
                TransferGqActivity.actionStart(mActivity);
                break;
            case R.id.layGq:
                new BottomSheet.BottomListSheetBuilder(mActivity)
                        .addItem("广告收益兑换")
                        .addItem("积分兑换")
                        .setTitle("请选择兑换方式")
                        .setIsCenter(true)
                        .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                            dialog.dismiss();
                            // The first sheet item maps to argument 2 and any other position maps
                            // to 1, so the argument order is the reverse of the item order.
                            if (position==0){
                                //广告收益兑换
                                GqConverseActivity.actionStart(mActivity, 2);
                            }else {
                                //积分兑换
                                GqConverseActivity.actionStart(mActivity, 1);
                            }
                        }).build().show();
                break;
            case R.id.layAdvertise:
                //广告收益
                AdIncomeActivity.actionStart(mActivity);
                break;
            case R.id.btnWithdraw:
            case R.id.layWithdraw:
                //提现
                new BottomSheet.BottomListSheetBuilder(mActivity)
                        .addItem("银行卡")
                        .addItem("微信")
                        .setTitle("提现到")
                        .setIsCenter(true)
                        .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                            dialog.dismiss();
                            // Position 0 is the first item, bank card. Any other position goes to
                            // WeChat. Both receive the current purseTotal.
                            if (position == 0) {
                                WithdrawBankActivity.actionStart(mActivity, purseTotal);
                            } else {
                                WithdrawWxActivity.actionStart(mActivity, purseTotal);
                            }
                        }).build().show();
                break;
        }
    }
}
