/*
 * Shows the shopping section as three tabs of child fragments, plus a cart button and a badge with
 * the cart item count. initView builds the tabs once. On each onResume, a logged-in user's cart
 * count is requested from the presenter, which reports back through queryShopCarNumSuccess to show
 * or hide the badge. onMainTabChanged receives the main tab index from outside and tells all three
 * children to release whenever a tab other than 1 is selected, so it depends on initView having
 * created them.
 */
package com.yang.ulife.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.common.collect.Lists;
import com.yang.base.base.mvp.BaseMvpFragment;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.StatusBarUtils;
import com.yang.ulife.R;
import com.yang.ulife.databinding.FragmentShoppingBinding;
import com.yang.ulife.ui.activity.shopping.ShoppingCarActivity;
import com.yang.ulife.ui.fragment.shopping.GrabShoppingFragment;
import com.yang.ulife.ui.fragment.shopping.IntegralFragment;
import com.yang.ulife.ui.fragment.shopping.XShoppingFragment;
import com.yang.ulife.ui.presenter.ShoppingPresenter;
import com.yang.ulife.ui.view.ShoppingView;
import com.yang.ulife.widget.bean.TabEntity;
import com.yang.ulife.widget.helper.LoginController;

import java.util.ArrayList;

public class ShoppingFragment extends BaseMvpFragment<FragmentShoppingBinding, ShoppingPresenter> implements ShoppingView {

    XShoppingFragment mXShoppingFragment;
    GrabShoppingFragment mGrabShoppingFragment;
    IntegralFragment mIntegralFragment;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initTabLayout();
    }

    @Override
    protected void setFakeStatusParams(View fakeView) {
        StatusBarUtils.setFakeStatusParams(fakeView, getResources().getColor(R.color.app_color), 0xFF);
    }

    private void initTabLayout() {

        mXShoppingFragment = new XShoppingFragment();
        mGrabShoppingFragment = new GrabShoppingFragment();
        mIntegralFragment = new IntegralFragment();

        // The fragment order here must match the label order below, because the tab layout pairs
        // them by position.
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(mXShoppingFragment);
        mFragments.add(mGrabShoppingFragment);
        mFragments.add(mIntegralFragment);

        ArrayList<CustomTabEntity> mTabEntities = Lists.newArrayList();

        mTabEntities.add(new TabEntity("消费金商城"));
        mTabEntities.add(new TabEntity("抢购专区"));
        mTabEntities.add(new TabEntity("积分商城"));

        // The three tabs switch their fragments into R.id.frameLayout2.
        mBinding.commonTabLayout.setTabData(mTabEntities,mActivity,R.id.frameLayout2,mFragments);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.evGwc,
        };
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }
        switch (view.getId()){
            case R.id.evGwc:
                // The cart screen opens only when LoginController.checkLogin returns true for this
                // activity.
                if (LoginController.checkLogin(mActivity, true)) {
                    ShoppingCarActivity.actionStart(mActivity);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is requested only for a logged-in user; otherwise the badge keeps whatever
        // state it last had.
        if(LoginSp.isLogin()) {
            mPresenter.queryShopCarNum();
        }
    }

    @Override
    public void queryShopCarNumSuccess(Integer data) {
        // Both null and 0 hide the badge, and INVISIBLE keeps its space so the layout does not
        // shift; a count of 3, for example, shows the text "3".
        if(data == null || data == 0) {
            mBinding.tvMessageCount.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvMessageCount.setVisibility(View.VISIBLE);
            mBinding.tvMessageCount.setText(String.valueOf(data));
        }
    }

    public void onMainTabChanged(int index) {
        // Any main tab index other than 1 makes all three children release; an index of 1 leaves
        // them untouched.
        if (index != 1) {
            mXShoppingFragment.onRelease();
            mGrabShoppingFragment.onRelease();
            mIntegralFragment.onRelease();
        }
    }
}
