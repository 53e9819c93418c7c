/*
 * Exchanges a whole number of options for a cost in either points or ad income, chosen by the
 * "INT" extra, and submits the exchange. On start it fetches the price ratio for that kind. After
 * that, each edit of the amount field multiplies the ratio by the entered count to show the cost.
 * onResume fetches the user info again to show the current option count, and a successful exchange
 * closes the screen. Until the ratio arrives, edits only toggle the clear button, and the cost
 * line keeps its preset 0.00.
 */
package com.yang.ulife.ui.activity.mine.handle;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.adapter.TextWatcherAdapter;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginEntity;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.BigDecimalFormatUtils;
import com.yang.base.utils.EditCheckFormat;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityGqBinding;
import com.yang.ulife.ui.presenter.GqConversePresenter;
import com.yang.ulife.ui.view.GqConverseView;

import java.math.BigDecimal;

public class GqConverseActivity extends BaseMvpActivity<ActivityGqBinding, GqConversePresenter> implements GqConverseView {
    /**
     * 1:积分，其他:广告收益
     */
    int exchangeType;

    /**
     * A type of 1 selects points. Any other value selects ad income.
     */
    public static void actionStart(Activity from, int type) {
        Intent intent = new Intent(from, GqConverseActivity.class);
        intent.putExtra("INT", type);
        from.startActivity(intent);
        AnimatorController.startFromRight(from);
    }

    @Override
    protected boolean beforeSetContentView() {
        // A missing extra defaults to 1, which is points mode.
        exchangeType = getIntent().getIntExtra("INT", 1);
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        setActivityTitle("兑换期权");
        initEditText();
        preset();

        // Sends ratio type 3 in points mode and 4 otherwise, while the exchange request later
        // sends exchangeType itself.
        mPresenter.getStockMoneyRatio(new MapParamsBuilder().put("type", exchangeType == 1 ? 3 : 4).get());
    }

    private void preset() {
        if (exchangeType == 1) {
            mBinding.tvTotalMoney.setText("消耗积分：0.00");
        } else {
            mBinding.tvTotalMoney.setText("消耗广告收益：0.00");
        }

    }

    /**
     * Cost per option. It stays null until getStockMoneyRatioSuccess runs.
     */
    BigDecimal rate;

    private void initEditText() {
        mBinding.etAmount.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The field is read as a whole count, and the clear button is shown only when that
                // count is above 0.
                int stockNum = EditCheckFormat.asInteger(mBinding.etAmount);
                mBinding.evClear.setVisibility(stockNum <= 0 ? View.INVISIBLE : View.VISIBLE);

                // Without a ratio the cost line is left unchanged.
                if (rate != null) {
                    if (exchangeType == 1) {
                        // Cost is rounded half-up to 2 places and printed with both: rate 0.125 × 3
                        // = 0.375 shows "0.38", and 1.5 × 3 shows "4.50".
                        mBinding.tvTotalMoney.setText(String.format("消耗积分：%s", rate.multiply(new BigDecimal(stockNum)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()));
                    } else {
                        // Same half-up rounding to 2 places as the points branch; only the label
                        // differs.
                        mBinding.tvTotalMoney.setText(String.format("消耗广告收益：%s", rate.multiply(new BigDecimal(stockNum)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()));
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.reqUserInfo(new MapParamsBuilder().put("userId", LoginSp.getUserId()).get());
    }

    @Override
    public void reqUserInfoSuccess(LoginEntity loginEntity) {
        // The current option count is shown with 2 decimals.
        mBinding.tvTotal.setText(String.format("当前期权数量：%s", BigDecimalFormatUtils.asString(loginEntity.getStockNum(), 2)));
    }

    @Override
    public void exchangeStockSuccess() {
        ToastUtils.showShort("兑换期权成功");
        finish();
        overridePendingTransitionFinishToRight();
    }

    @Override
    public void getStockMoneyRatioSuccess(BigDecimal rate) {
        this.rate = rate;
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.evClear, mBinding.btnSubmit};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.btnSubmit) {
            attemptSubmit();
        } else if (viewId == R.id.evClear) {
            // Clearing the text fires afterTextChanged, which recomputes the clear button and the
            // cost line.
            mBinding.etAmount.setText("");
        }
    }

    private void attemptSubmit() {
        int stockNum = EditCheckFormat.asInteger(mBinding.etAmount);

        // A count of zero or less stops here with a prompt.
        if (stockNum <= 0) {
            ToastUtils.showShort("请输入兑换期权数量");
            return;
        }

        mPresenter.exchangeStock(new MapParamsBuilder()
                .put("exchangeType", exchangeType)
                .put("stockNum", stockNum)
                .get());
    }
}
