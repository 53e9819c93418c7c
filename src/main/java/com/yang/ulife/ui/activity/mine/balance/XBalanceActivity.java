/*
 * Shows the consumption fund detail screen, with the amount passed in the intent on top and two
 * tabs of XBalanceFragment lists. initView does not build the tabs. Instead it asks the presenter
 * for the income and spending totals, and only getUserTotalOptTypeSuccess builds the tabs. No tabs
 * appear until that request succeeds.
 */
package com.yang.ulife.ui.activity.mine.balance;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.common.collect.Lists;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityXBalanceDetailsBinding;
import com.yang.ulife.ui.fragment.next.XBalanceFragment;
import com.yang.ulife.ui.presenter.XBalanceDetailsPresenter;
import com.yang.ulife.ui.view.XBalanceDetailsView;
import com.yang.ulife.widget.bean.TabEntity;
import com.yang.ulife.widget.bean.TotalOptTypeEntity;

import java.util.ArrayList;

//消费金明细
public class XBalanceActivity extends BaseMvpActivity<ActivityXBalanceDetailsBinding,
        XBalanceDetailsPresenter> implements XBalanceDetailsView {

    /**
     * Only read from the intent. Nothing on this screen refreshes it.
     */
    String xBalance;
    public static void actionStart(Activity activity, String xBalance) {
        Intent intent = new Intent(activity, XBalanceActivity.class);
        intent.putExtra("STR", xBalance);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();
        xBalance = getIntent().getStringExtra("STR");
        return false;
    }

    @Override
    protected void initView() {
        setActivityTitle("消费金明细");
        mBinding.tvXBalance.setText(xBalance == null ? "0.00" : xBalance);
        mPresenter.getUserTotalOptType();
    }

    private void initTabLayout(String s1, String s2) {
        // The income tab's fragment gets 1 and the spending tab's gets -1, matching the order of
        // the titles added below.
        XBalanceFragment fragment1 = new XBalanceFragment(1);

        XBalanceFragment fragment2 = new XBalanceFragment(-1);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment1);
        fragments.add(fragment2);

        ArrayList<CustomTabEntity> customTabEntities = Lists.newArrayList();
        customTabEntities.add(new TabEntity(s1));
        customTabEntities.add(new TabEntity(s2));
        mBinding.commonTabLayout.setTabData(customTabEntities, mActivity, R.id.frameLayout, fragments);
    }

    @Override
    public void getUserTotalOptTypeSuccess(TotalOptTypeEntity data) {
        // The totals are inserted as strings. For example, an add value of 300 gives the title
        // "累计收入(300)".
        initTabLayout(String.format("累计收入(%s)", data.getAdd()),
                String.format("累计支出(%s)", data.getReduce()));
    }
}
