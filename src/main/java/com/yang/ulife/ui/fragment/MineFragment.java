/*
 * Shows the signed-in user's avatar, name, role and balances and routes taps to account screens,
 * logout and account deletion. Profile fields come from the local login cache at start and on
 * login events. Each resume with a positive user id asks the server, and the reply also fills the
 * balance labels. Logout and account deletion both send a socket logout, clear the cache and post
 * a logged-out event, which this fragment also receives to reset its own views.
 */
package com.yang.ulife.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.yang.base.base.mvp.BaseMvpFragment;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginEntity;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.BigDecimalFormatUtils;
import com.yang.base.utils.StatusBarUtils;
import com.yang.ui.dialog.s1.TextTipDialog;
import com.yang.ulife.R;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.databinding.FragmentMineBinding;
import com.yang.ulife.event.LoginInfoChangedEvent;
import com.yang.ulife.event.UserInfoChangedEvent;
import com.yang.ulife.im.ChatActivity;
import com.yang.ulife.im.IMMessageResolver;
import com.yang.ulife.ui.activity.account.UserInfoActivity;
import com.yang.ulife.ui.activity.mine.AboutUsActivity;
import com.yang.ulife.ui.activity.mine.MineTeamActivity;
import com.yang.ulife.ui.activity.mine.ShareActivity;
import com.yang.ulife.ui.activity.mine.ShopIncomeActivity;
import com.yang.ulife.ui.activity.mine.address.AddressActivity;
import com.yang.ulife.ui.activity.mine.balance.DiamondActivity;
import com.yang.ulife.ui.activity.mine.balance.IntegralActivity;
import com.yang.ulife.ui.activity.mine.balance.MinePurseActivity;
import com.yang.ulife.ui.activity.mine.balance.XBalanceActivity;
import com.yang.ulife.ui.activity.mine.bank.CardActivity;
import com.yang.ulife.ui.presenter.MinePresenter;
import com.yang.ulife.ui.view.MineView;
import com.yang.ulife.widget.dialog.UnsubscribeDialog;
import com.yang.ulife.widget.helper.LoginController;
import com.zhangke.websocket.WebSocketHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseMvpFragment<FragmentMineBinding, MinePresenter> implements MineView {

    @Override
    protected void setFakeStatusParams(View fakeStatusBar) {
        StatusBarUtils.setFakeStatusParams(fakeStatusBar, Color.parseColor("#ffffff"), 0xff);
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        refreshUserInfoByLocal();
        boolean isReleaseVersion = AppHawk.isReleaseVersion();
        // The share entry is hidden in release builds.
        mBinding.layShare.setVisibility(isReleaseVersion ? View.GONE : View.VISIBLE);
        // Asks the presenter whether the team entry should be hidden; the answer arrives in
        // isHide.
        mPresenter.isHide();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.layUserInfo, mBinding.evUserInfo, mBinding.evAboutMe, mBinding.evLogout,
                mBinding.evAddress, mBinding.evTeam, mBinding.evIncome, mBinding.evCard, mBinding.layXBalance, mBinding.layPurse,
                mBinding.layDiamond, mBinding.layIntegral, mBinding.evFeedback, mBinding.layShare, mBinding.evAccountOff};
    }

    @Override
    protected void onBindClick(View v) {
        // Taps are ignored while the base class reports the view as not clickable.
        if (!clickable()) return;

        switch (v.getId()) {
            case R.id.layUserInfo:
            case R.id.evUserInfo: {//会员信息
                UserInfoActivity.actionStart(mActivity);
                break;
            }

            case R.id.evIncome: {//我的经营
                // A null entity or any isShop value other than 1 stops here with a toast, and
                // return skips the activity start.
                if (currentLoginEntity == null || currentLoginEntity.getIsShop() != 1) {
                    ToastUtils.showShort("您还不是商家身份");
                    return;
                }
                ShopIncomeActivity.actionStart(mActivity);
                break;
            }
            case R.id.evAddress: {//收货地址
                AddressActivity.actionStart(mActivity);
                break;
            }
            case R.id.evCard: {//提现银行卡
                CardActivity.actionStart(mActivity);
                break;
            }
            case R.id.layXBalance: {//消费积分
                // The value is formatted to 2 places here, while the label in refreshUserInfo
                // shows this field with 3.
                XBalanceActivity.actionStart(mActivity,
                        BigDecimalFormatUtils.asString(currentLoginEntity.getConsumIntegral(), 2));
                break;
            }
            case R.id.layPurse: {//个人钱包
                MinePurseActivity.actionStart(mActivity,
                        BigDecimalFormatUtils.asString(currentLoginEntity.getAvailableMoney(), 2));
                break;
            }
            case R.id.layDiamond: {//钻石:糖果
                DiamondActivity.actionStart(mActivity,
                        BigDecimalFormatUtils.asString(currentLoginEntity.getDiamonds(), 2));
                break;
            }
            case R.id.layIntegral: {//用户积分
                IntegralActivity.actionStart(mActivity);
                break;
            }
            case R.id.evFeedback: {//投诉建议
                ChatActivity.actionStart(mActivity);
                break;
            }
            case R.id.evTeam: {//我的团队
                // The team screen is the only entry here that checks login first.
                if (LoginController.checkLogin(mActivity, true)) {
                    MineTeamActivity.actionStart(mActivity);
                }
                break;
            }
            case R.id.evLogout: {//退出登录
                final TextTipDialog dlg = new TextTipDialog(mActivity,
                        "确认退出登录吗?"
                        , "");
                // The dialog emits an integer, and only 1 (confirm) logs out; other values do
                // nothing.
                dlg.subscribe(integer -> {
                    if (integer == 1) {
                        doLogout();
                    }
                });
                dlg.show();
                break;
            }

            case R.id.evAboutMe: {//关于我们
                AboutUsActivity.actionStart(mActivity);
                break;
            }
            case R.id.layShare: {//分享好友
                ShareActivity.actionStart(mActivity);
                break;
            }
            case R.id.evAccountOff: {//注销账号
                final UnsubscribeDialog dialog = new UnsubscribeDialog(mActivity);
                dialog.subscribe(integer -> {
                    if (integer == 1) {
                        // Success arrives in userUnsubscribeSuccess, which performs the logout
                        // steps.
                        mPresenter.userUnsubscribe();
                    }
                });
                dialog.show();
                break;
            }
        }
    }


    /**
     * The socket logout message is sent first, then the cache is cleared and the logged-out event
     * is posted, which resets this screen through onEvent1.
     */
    private void doLogout() {
        //退出socket
        WebSocketHandler.getDefault().send(IMMessageResolver.createWebReqMsgForLogout());

        /**清缓存*/
        LoginSp.forLogout();
        //发送退出事件
        EventBus.getDefault().post(new LoginInfoChangedEvent(false));
    }

    /**
     * On logout the avatar and the two name labels are reset, the balance labels are cleared to
     * their hints, and the entity becomes the cleared local one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent1(LoginInfoChangedEvent event) {
        // A login re-reads the cache for profile fields only; balances appear after the next
        // server reply.
        if (event.isLogin()) {
            //刷新界面
            refreshUserInfoByLocal();
        } else {
            //刷新界面
            Glide.with(mActivity).load(R.mipmap.def_avatar).into(mBinding.ivAvatar);
            mBinding.tvNickname.setText("未登录");
            mBinding.tvAuthName.setText("游客用户");
            mBinding.tvXBalance.setText("");
            mBinding.tvPurse.setText("");
            mBinding.tvDiamond.setText("");
            mBinding.tvIntegral.setText("");
            currentLoginEntity = LoginSp.getLoginEntity();
        }
    }


    /**
     * Profile edits elsewhere are picked up from the local cache, not from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent1(UserInfoChangedEvent event) {
        //刷新界面
        refreshUserInfoByLocal();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Set from the local cache and then from each server reply. The balance taps dereference it
     * without a check.
     */
    LoginEntity currentLoginEntity;

    @Override
    public void reqUserInfoSuccess(LoginEntity entity) {
        refreshUserInfo(entity);
    }

    @Override
    public void userUnsubscribeSuccess() {
        //退出socket
        WebSocketHandler.getDefault().send(IMMessageResolver.createWebReqMsgForLogout());

        /**清缓存*/
        LoginSp.forLogout();
        //发送退出事件
        EventBus.getDefault().post(new LoginInfoChangedEvent(false));
    }

    @Override
    public void isHide(boolean isHide) {
        // GONE removes the team entry from the layout, not just from view.
        mBinding.evTeam.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }


    /**
     * This refreshes just the profile fields and the income dimming. Balances are filled only
     * through refreshUserInfo.
     */
    void refreshUserInfoByLocal() {
        currentLoginEntity = LoginSp.getLoginEntity();
        Glide.with(mActivity).load(currentLoginEntity.getUserImg())
                .into(mBinding.ivAvatar);
        mBinding.tvNickname.setText(currentLoginEntity.getNickName());
        mBinding.tvAuthName.setText(currentLoginEntity.getIsShop() == 1 ? "商家" : "普通用户");
        // Non-shop users see the income entry dimmed to 0.3 but it still takes taps, which then
        // show the merchant toast.
        mBinding.evIncome.setAlpha(currentLoginEntity.getIsShop() == 1 ? 1f : 0.3f);
    }

    void refreshUserInfo(LoginEntity entity) {
        // A null reply keeps the entity and the values on screen.
        if (entity == null) {
            return;
        }
        currentLoginEntity = entity;
        Glide.with(mActivity).load(currentLoginEntity.getUserImg())
                .into(mBinding.ivAvatar);
        mBinding.tvNickname.setText(currentLoginEntity.getNickName());
        mBinding.tvAuthName.setText(currentLoginEntity.getIsShop() == 1 ? "商家" : "普通用户");

        // Consumption points are shown with 3 decimal places and the other three balances with 2.
        mBinding.tvXBalance.setText(BigDecimalFormatUtils.asString(currentLoginEntity.getConsumIntegral(), 3));
        mBinding.tvPurse.setText(BigDecimalFormatUtils.asString(currentLoginEntity.getAvailableMoney(), 2));
        mBinding.tvDiamond.setText(BigDecimalFormatUtils.asString(currentLoginEntity.getDiamonds(), 2));
        mBinding.tvIntegral.setText(BigDecimalFormatUtils.asString(currentLoginEntity.getUserIntegral(), 2));

        mBinding.evIncome.setAlpha(currentLoginEntity.getIsShop() == 1 ? 1f : 0.3f);
    }

    @Override
    public void onResume() {
        super.onResume();
        long userId = LoginSp.getUserId();
        // A user id of zero or less sends no request, so the screen keeps whatever the local cache
        // or logout reset put there.
        if (userId > 0) {
            mPresenter.reqUserInfo(new MapParamsBuilder().put("userId", userId).get());
        }
    }
}
