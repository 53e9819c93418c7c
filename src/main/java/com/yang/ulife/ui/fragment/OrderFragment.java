/*
 * Hosts the user's order lists as a tab bar in which each tab swaps its own child fragment into
 * one container. initView builds the child fragments and their tab labels as two parallel lists.
 * Two tabs are always present, and two more are added only when AppHawk reports a non-release
 * build; both lists then go to the tab layout. setCurrentFragment may be called before or after
 * the view exists. It stores the index in subIndex so initView can apply it later, and once the
 * binding exists it switches the tab and tells that child to refresh.
 */
package com.yang.ulife.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.common.collect.Lists;
import com.yang.base.base.mvp.BaseMvpFragment;
import com.yang.base.utils.StatusBarUtils;
import com.yang.ulife.R;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.databinding.FragmentOrderBinding;
import com.yang.ulife.ui.fragment.order.HotelOrderFragment;
import com.yang.ulife.ui.fragment.order.ScenicOrderFragment;
import com.yang.ulife.ui.fragment.order.ShoppingOrderFragment;
import com.yang.ulife.ui.fragment.order.WmOrderFragment;
import com.yang.ulife.ui.presenter.OrderPresenter;
import com.yang.ulife.ui.view.OrderView;
import com.yang.ulife.widget.bean.TabEntity;

import java.util.ArrayList;

/**
 * 我的订单
 */
public class OrderFragment extends BaseMvpFragment<FragmentOrderBinding, OrderPresenter> implements OrderView {

    /**
     * Tab index requested by setCurrentFragment, kept until the view is built; -1 means no
     * request, so initView leaves the tab layout on its default tab.
     */
    int subIndex = -1;

    @Override
    protected void setFakeStatusParams(View fakeView) {
        // The fake status bar area is painted in the app color with alpha 0xFF, so it is fully
        // opaque.
        StatusBarUtils.setFakeStatusParams(fakeView, getResources().getColor(R.color.app_color), 0xFF);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        boolean isRelease = AppHawk.isReleaseVersion();

        mWmOrderFragment = new WmOrderFragment();
        mShoppingOrderFragment = new ShoppingOrderFragment();
        mHotelOrderFragment = new HotelOrderFragment();
        mScenicOrderFragment = new ScenicOrderFragment();

        // fragments and mTabEntities must keep the same length and order, because tab position i
        // shows fragments.get(i) and notifyRefresh relies on the same positions.
        fragments = new ArrayList<>();
        fragments.add(mWmOrderFragment);
        fragments.add(mShoppingOrderFragment);
        ArrayList<CustomTabEntity> mTabEntities = Lists.newArrayList();

        mTabEntities.add(new TabEntity("外卖"));
        mTabEntities.add(new TabEntity("商品"));
        if (!isRelease) {
            fragments.add(mHotelOrderFragment);
            fragments.add(mScenicOrderFragment);
            mTabEntities.add(new TabEntity("酒店"));
            mTabEntities.add(new TabEntity("景点"));
        }

        // R.id.frameLayout1 is the container into which the tab layout switches the child
        // fragments.
        mBinding.commonTabLayout.setTabData(mTabEntities, mActivity, R.id.frameLayout1, fragments);
        mBinding.commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Checking against fragments.size() matters because release builds have only two tabs: a
        // stored subIndex of 3 is applied in a debug build but ignored in release.
        if (subIndex >= 0 && subIndex < fragments.size()) {
            mBinding.commonTabLayout.setCurrentTab(subIndex);
        }
    }

    ArrayList<Fragment> fragments;

    WmOrderFragment mWmOrderFragment;
    ShoppingOrderFragment mShoppingOrderFragment;
    HotelOrderFragment mHotelOrderFragment;
    ScenicOrderFragment mScenicOrderFragment;

    public void setCurrentFragment(int index) {
        subIndex = index;
        // Before initView has run the binding is null, so only subIndex is stored and initView
        // applies the tab later.
        if (mBinding == null) {
            return;
        }
        // An index past the tabs built for this build type is ignored; in a release build, 2 and 3
        // stop here.
        if (index >= fragments.size()) {
            return;
        }
        mBinding.commonTabLayout.setCurrentTab(index);
        notifyRefresh(index);
    }


    /**
     * Maps a tab position to its child in the order the children were added in initView; any other
     * value refreshes nothing.
     */
    private void notifyRefresh(int index) {
        switch (index) {
            case 0:
                mWmOrderFragment.refresh();
                break;
            case 1:
                mShoppingOrderFragment.refresh();
                break;
            case 2:
                mHotelOrderFragment.refresh();
                break;
            case 3:
                mScenicOrderFragment.refresh();
                break;
        }
    }
}
