/*
 * Collects a card number, a holder name and a branch name, and sends all three to the presenter as
 * one parameter map when submit is tapped. The presenter then calls addBankCardSuccess, which
 * shows a toast and closes the screen after a short delay. The fields are checked in order, so
 * only the first empty one shows its message.
 */
package com.yang.ulife.ui.activity.mine.bank;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.utils.EditCheckFormat;
import com.yang.base.utils.EditCheckHelper;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityAddCardBinding;
import com.yang.ulife.ui.presenter.AddCardPresenter;
import com.yang.ulife.ui.view.AddCardView;

public class AddCardActivity extends BaseMvpActivity<ActivityAddCardBinding, AddCardPresenter> implements AddCardView {

    /**
     * Starts this screen, then runs the caller's slide-in-from-right transition.
     */
    public static void actionStart(Activity from) {
        from.startActivity(new Intent(from, AddCardActivity.class));
        AnimatorController.startFromRight(from);
    }

    @Override
    protected void initView() {
        setActivityTitle("添加银行卡");
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit};
    }

    @Override
    protected void onBindClick(View view) {
        // When clickable() returns false the tap is dropped.
        if (!clickable()) {
            return;
        }

        if (view.getId() == R.id.btnSubmit) {
            attemptAddBankCard();
        }
    }

    private void attemptAddBankCard() {
        String bankNum = EditCheckFormat.asString(mBinding.etCardNum);
        String bankName = EditCheckFormat.asString(mBinding.etName);
        String subBankName = EditCheckFormat.asString(mBinding.etSubBankName);

        // checkEmpty returns false for an empty value and the method stops there, so the request
        // goes out only when all three fields have text.
        if (!EditCheckHelper.checkEmpty(bankNum, "请输入银行卡密码")) {
            return;
        }

        if (!EditCheckHelper.checkEmpty(bankName, "请输入持卡人真实姓名")) {
            return;
        }

        if (!EditCheckHelper.checkEmpty(subBankName, "请输入开户行名称")) {
            return;
        }

        // The key "bankName" gets the branch field and the key "bankRealName" gets the holder-name
        // field.
        mPresenter.addBankCard(new MapParamsBuilder()
                .put("bankCard", bankNum)
                .put("bankName", subBankName)
                .put("bankRealName", bankName)
                .get());
    }

    @Override
    public void addBankCardSuccess() {
        ToastUtils.showShort("添加成功");
        // Finishing is posted on the submit button with a 400 ms delay, and the screen then exits
        // sliding to the right.
        mBinding.btnSubmit.postDelayed(() -> {
            finish();
            overridePendingTransitionFinishToRight();
        }, 400);
    }
}
