/*
 * Weekly check-in dialog that draws seven day slots from SignInEntity records, marks which days
 * are signed and totals the beans earned this week. The sign button does not change state itself:
 * it asks HomePresenter to sign in. userSignSuccess then marks today's record as signed and
 * redraws. Days are matched by weekNum, using the numbering getWeekOfDate produces from the device
 * calendar: 1 for Monday through 7 for Sunday.
 */
package com.yang.ulife.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.ui.dialog.BaseDialog;
import com.yang.ui.dialog.params.WindowParams;
import com.yang.ui.utils.DensityUtils;
import com.yang.ulife.R;
import com.yang.ulife.databinding.DialogSignInBinding;
import com.yang.ulife.ui.presenter.HomePresenter;
import com.yang.ulife.widget.bean.SignInEntity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 签到
 */
public class SignInDialog extends BaseDialog<DialogSignInBinding, Integer> {

    List<SignInEntity> data;//本周签到数据
    /**
     * Receives sign-in requests from the button; the dialog does not update itself until
     * userSignSuccess is called.
     */
    HomePresenter mPresenter;

    public SignInDialog(Context context, List<SignInEntity> signInEntityList, HomePresenter homePresenter) {
        super(context, R.style.dialog);
        this.data = signInEntityList;
        this.mPresenter = homePresenter;
    }

    @Override
    protected void initView(View view) {
        refreshData();
    }


    private void refreshData() {

        // With fewer than seven records or none, every slot, the button text and the total stay as
        // the layout defines them.
        if (data == null || data.size() < 7) {
            return;
        }
        // Records are placed by their weekNum, not by list order, and a weekNum outside 1 to 7 is
        // skipped.
        for (SignInEntity entity : data) {
            uiSetWeekNum(entity);
        }
        boolean todaySign = isTodaySign();
        mBinding.btnSign.setText(todaySign ? "今日已签到" : "点击签到");
        refreshTotalDou();
    }

    private void refreshTotalDou() {
        // Only records with status 1 count: status 1 on two days worth 5 and 10 beans shows 15.
        int totalDou = 0;
        for (SignInEntity signInEntity : data) {
            if (signInEntity.getStatus() == 1) {
                totalDou += signInEntity.getAdverNum();
            }
        }
        mBinding.tvTotalDou.setText(String.format("本周已获得： %s豆", totalDou));
    }

    private boolean isTodaySign() {
        int dateOfWeek = getWeekOfDate();
        // Uses the first record whose weekNum is today's; if none matches, today counts as not
        // signed.
        SignInEntity item = getSignInEntity(dateOfWeek);
        return item != null && item.getStatus() == 1;
    }

    private void uiSetWeekNum(SignInEntity entity) {
        switch (entity.getWeekNum()) {
            case 1:
                mBinding.tvCount1.setText(String.format("+%s", entity.getAdverNum()));
                mBinding.ivXq1.setImageResource(entity.getStatus() == 1 ? R.mipmap.ic_qd_checked : R.mipmap.ic_qd_nor);
                break;
            case 2:
                mBinding.tvCount2.setText(String.format("+%s", entity.getAdverNum()));
                mBinding.ivXq2.setImageResource(entity.getStatus() == 1 ? R.mipmap.ic_qd_checked : R.mipmap.ic_qd_nor);
                break;
            case 3:
                mBinding.tvCount3.setText(String.format("+%s", entity.getAdverNum()));
                mBinding.ivXq3.setImageResource(entity.getStatus() == 1 ? R.mipmap.ic_qd_checked : R.mipmap.ic_qd_nor);
                break;
            case 4:
                mBinding.tvCount4.setText(String.format("+%s", entity.getAdverNum()));
                mBinding.ivXq4.setImageResource(entity.getStatus() == 1 ? R.mipmap.ic_qd_checked : R.mipmap.ic_qd_nor);
                break;
            case 5:
                mBinding.tvCount5.setText(String.format("+%s", entity.getAdverNum()));
                mBinding.ivXq5.setImageResource(entity.getStatus() == 1 ? R.mipmap.ic_qd_checked : R.mipmap.ic_qd_nor);
                break;
            case 6:
                mBinding.tvCount6.setText(String.format("+%s", entity.getAdverNum()));
                mBinding.ivXq6.setImageResource(entity.getStatus() == 1 ? R.mipmap.ic_qd_checked : R.mipmap.ic_qd_nor);
                break;
            case 7:
                mBinding.tvCount7.setText(String.format("+%s", entity.getAdverNum()));
                mBinding.ivXq7.setImageResource(entity.getStatus() == 1 ? R.mipmap.ic_qd_checked : R.mipmap.ic_qd_nor);
                break;
        }
    }

    SignInEntity getSignInEntity(int weekOfDate) {
        for (SignInEntity entity : data) {
            if (entity.getWeekNum() == weekOfDate) {
                return entity;
            }
        }
        return null;
    }

    @Override
    protected WindowParams getWindowParams() {
        return new WindowParams()
                .setGravity(Gravity.CENTER)
                .setWidth((int) (DensityUtils.getScreenWidth() * 0.9f))
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setDimAmount(0.5f);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSign, mBinding.evCancel};
    }

    @Override
    protected void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.btnSign:
                // On an already signed day this only shows a toast; otherwise the presenter makes
                // the request and the dialog stays open.
                if (isTodaySign()) {
                    ToastUtils.showShort("您今日已签到！");
                } else {
                    mPresenter.userSign();
                }
                break;
            case R.id.evCancel:
                dismiss();
                break;
        }
    }

    public int getWeekOfDate() {
        // Calendar numbers Sunday 1 through Saturday 7, so after subtracting 1 this table maps
        // Sunday to 7 and Monday to 1. For Wednesday, DAY_OF_WEEK is 4, w is 3 and the result is
        // 3.
        int[] weekDays = {7, 1, 2, 3, 4, 5, 6};
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());

        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }

    /**
     * Each record for today is set to status 1 before the redraw, which updates the icon, the
     * button text and the weekly total. With fewer than seven records nothing is redrawn.
     */
    public void userSignSuccess() {
        int dateOfWeek = getWeekOfDate();
        for (SignInEntity entity : data) {
            if (entity.getWeekNum() == dateOfWeek) {
                entity.setStatus(1);
            }
        }
        refreshData();
    }

}
