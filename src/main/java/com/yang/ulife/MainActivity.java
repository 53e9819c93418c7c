/*
 * Hosts four tab fragments in an EasyNavigationBar, telling the home and shopping fragments about
 * every tab click and blocking the order and mine tabs when LoginController reports no login. On
 * start it refreshes a stored token, registers IM and fetches the customer user id when logged in,
 * then shows the authorization dialog on first use or otherwise adds an interstitial fragment in
 * non-release builds. EventBus events drive login state changes: LoginInfoChangedEvent returns to
 * the home tab on logout or refetches the user id on login. TokenExpiredEvent logs out, broadcasts
 * that, sends an IM logout and reopens LoginActivity. onNewIntent selects a tab and an order
 * sub-page from intent extras.
 */
package com.yang.ulife;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.next.easynavigation.view.EasyNavigationBar;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.LL;
import com.yang.base.utils.StatusBarUtils;
import com.yang.http.core.support.TokenExpiredEvent;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.databinding.ActivityMainBinding;
import com.yang.ulife.event.LoginInfoChangedEvent;
import com.yang.ulife.im.IMMessageResolver;
import com.yang.ulife.ui.fragment.HomeFragment;
import com.yang.ulife.ui.fragment.MineFragment;
import com.yang.ulife.ui.fragment.OrderFragment;
import com.yang.ulife.ui.fragment.ShoppingFragment;
import com.yang.ulife.ui.fragment.ad.UnifiedInterstitialFragment;
import com.yang.ulife.ui.presenter.MainPresenter;
import com.yang.ulife.ui.view.MainView;
import com.yang.ulife.widget.dialog.AuthTipDialog;
import com.yang.ulife.widget.helper.LoginController;
import com.zhangke.websocket.WebSocketHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMvpActivity<ActivityMainBinding, MainPresenter> implements MainView {

    HomeFragment mHomeFragment;
    ShoppingFragment mShoppingFragment;
    OrderFragment mOrderFragment;
    MineFragment mMineFragment;

    /**
     * Index order must line up across fragments, tabText and both icon arrays: 0 home, 1 shopping,
     * 2 order, 3 mine; the click listener and onNewIntent rely on these positions.
     */
    List<Fragment> fragments = new ArrayList<>();
    String[] tabText = {"乐洋洋", "商城", "订单", "我的"};//底部菜单文字
    int[] normalIcon = {R.mipmap.tab_home_un_checked, R.mipmap.tab_sc_normal, R.mipmap.tab_dd_normal, R.mipmap.tab_wd_normal};//默认图片
    int[] selectIcon = {R.mipmap.tab_home_checked, R.mipmap.tab_sc_checked, R.mipmap.tab_dd_checked, R.mipmap.tab_wd_checked};//选中图片

    /**
     * Uses the fragment fields, so it must only run after initView has created them; the listener
     * is attached in setNavigationBar, which comes after that.
     */
    EasyNavigationBar.OnTabClickListener listener = (v, position) -> {
        mHomeFragment.onMainTabChanged(position);
        mShoppingFragment.onMainTabChanged(position);

        // 拦截订单、个人中心的点击，当未登录时
        return (position == 3 || position == 2) && !LoginController.checkLogin(mActivity, true);
    };

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    /**
     * The INT and INT2 extras are read in onNewIntent, where a missing value defaults to 0.
     */
    public static void actionStart(Activity activity, int mainTab, int mineTab) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("INT", mainTab);
        intent.putExtra("INT2", mineTab);
        activity.startActivity(intent);

        AnimatorController.startAlpha(activity);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Turns on delivery to onEvent1 and onEvent2.
        return true;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setLightMode(mActivity);

        mHomeFragment = new HomeFragment();
        mShoppingFragment = new ShoppingFragment();
        mOrderFragment = new OrderFragment();
        mMineFragment = new MineFragment();

        fragments.add(mHomeFragment);
        fragments.add(mShoppingFragment);
        fragments.add(mOrderFragment);
        fragments.add(mMineFragment);

        // The fragment list must be filled before the bar is built, since fragmentList takes it
        // here.
        setNavigationBar();

        appOnlinePull();

        // 刷新票据
        String token = LoginSp.getToken();
        if (!TextUtils.isEmpty(token)) {
            // The current token is sent under the "oldToken" key to obtain a refreshed one.
            mPresenter.refreshHeadToken(new MapParamsBuilder().put("oldToken", token).get());
        }

        if (LoginSp.isLogin()) {
            webSocketRegister();
            mPresenter.getCustomerUserId();
        }

        boolean isFirstUseApp = AppHawk.getIsFirstUseApp();
        boolean releaseVersion = AppHawk.isReleaseVersion();

        // On first use, a dialog result of 0 exits the app; any other result notifies the home
        // fragment and clears the first-use flag so the dialog is not shown again.
        if (isFirstUseApp) {
            AuthTipDialog dialog = new AuthTipDialog(mActivity);
            dialog.subscribe(integer -> {
                if (integer == 0)
                    AppUtils.exitApp();
                else {
                    mHomeFragment.onAuthTipOk();
                    AppHawk.putIsFirstUserApp(false);
                }
            });
            dialog.show();
        } else {
            if (!releaseVersion) {
                UnifiedInterstitialFragment fragment = new UnifiedInterstitialFragment();
                // The interstitial fragment is placed in the frameLayoutAd container and only in
                // non-release builds; onAuthTipOk is then called directly since no dialog is
                // shown.
                getSupportFragmentManager().beginTransaction().add(R.id.frameLayoutAd, fragment).commit();
            }

            mHomeFragment.onAuthTipOk();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        int position = intent.getIntExtra("INT", 0);
        int orderIndex = intent.getIntExtra("INT2", 0);
        // With INT2 absent, orderIndex is 0 and the order fragment switches to page 0; only a
        // negative value skips this.
        if (orderIndex >= 0) {
            mOrderFragment.setCurrentFragment(orderIndex);
        }

        // A missing INT extra selects tab 0, the home tab.
        mBinding.navigationBar.selectTab(position);
    }

    /**
     * 注册im 前置条件：仅登录的情况下才能调用此接口
     */
    private void webSocketRegister() {
        if (WebSocketHandler.getDefault().isConnect()) {
            String msg = IMMessageResolver.createWebReqMsgForRegister();

            LL.V("注册 发送：" + msg);
            WebSocketHandler.getDefault().send(msg);
        }
    }

    private void setNavigationBar() {
        mBinding.navigationBar.titleItems(tabText)
                .normalIconItems(normalIcon) // 未选中图片地址
                .selectIconItems(selectIcon) // 选中图片地址
                .fragmentList(fragments) // 绑定的Fragment列表
                .mode(0) // 设置模式，普通模式
                .addIconSize(40) // MODE_ADD图片大小，dp为单位，需要的自己转为dp
                .addTextSize(0) // MODE_ADD文字大小，sp为单位，
                .addAlignBottom(true) // MODE_ADD模式是否底部对齐
                .addLayoutHeight(46) // MODE_ADD模式~icon的上部分布局高度，dp为单位，necessary
                .iconSize(27) // 默认的icon大小，必须设置
                .tabTextTop(1) // 提示地址与图标间隙
                .tabTextSize(11) // 提示字体大小
                .navigationHeight(50) // 默认的高度必须设置，需要的自己转为dp
                .lineColor(Color.parseColor("#F1F1F1")) // 线颜色，不设置没有颜色
                .selectTextColor(Color.parseColor("#00B7FE")) // 选中的字体颜色， 注意：MODE_NORMAL时要设置
                .navigationBackground(Color.parseColor("#FFFFFF")) //  背景色
                .fragmentManager(getSupportFragmentManager()) // 绑定的布局管理器，内部绑定
                .onTabClickListener(listener) // 设置点击事件
                .build(); // 创建
    }

    /**
     * 反向数据变更事件
     *
     * @param event 是否是登录状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent1(LoginInfoChangedEvent event) {
        // Logout switches to tab 0 because the order and mine tabs need a login; a login event
        // refetches the customer user id instead.
        if (!event.isLogin()) {
            // 切换至首页
            mBinding.navigationBar.selectTab(0);
        }else {
            mPresenter.getCustomerUserId();
        }
    }

    /**
     * 切换界面
     *
     * @param index 索引界面
     */
    public void setCurrentItem(int index) {
        // The null check lets callers use this before the binding exists without a crash; the call
        // is then ignored.
        if (mBinding != null) {
            mBinding.navigationBar.selectTab(index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent2(TokenExpiredEvent event) {
        if (LoginSp.isLogin()) { // 如果是已登录状态
            // The phone number is read before forLogout so it can prefill the login screen.
            String tel = LoginSp.getTel();

            // 执行登出操作
            LoginSp.forLogout();
            EventBus.getDefault().post(new LoginInfoChangedEvent(false));

            // im退出相关
            WebSocketHandler.getDefault().send(IMMessageResolver.createWebReqMsgForLogout());

            // 启动登录界面
            LoginActivity.actionStart(mActivity, tel, true, false, "账户已失效，请重新登录");
        } else {
            ToastUtils.showShort("请先登录");
        }
    }

    private void appOnlinePull() {
    }
}
