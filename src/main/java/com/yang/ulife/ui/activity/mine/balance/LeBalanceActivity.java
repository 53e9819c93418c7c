/*
 * Shows the gold coin detail screen: a balance on top and two tabs, each a LeBalanceFragment built
 * with its own type code. initView first shows the amount passed through the intent, then builds
 * the tabs, then asks the presenter for the user info. reqUserInfoSuccess replaces the balance
 * with the paper ticket value from the profile, formatted to two decimals.
 */
package com.yang.ulife.ui.activity.mine.balance;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.common.collect.Lists;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginEntity;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.BigDecimalFormatUtils;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityLebiDetailsBinding;
import com.yang.ulife.ui.fragment.next.LeBalanceFragment;
import com.yang.ulife.ui.presenter.LebiDetailsPresenter;
import com.yang.ulife.ui.view.LebiDetailsView;
import com.yang.ulife.widget.bean.TabEntity;

import java.util.ArrayList;

//乐金币明细
public class LeBalanceActivity extends BaseMvpActivity<ActivityLebiDetailsBinding,
        LebiDetailsPresenter> implements LebiDetailsView {

    /**
     * Initial text only. MinePurseActivity passes the paper ticket amount it shows, and
     * reqUserInfoSuccess overwrites it.
     */
    String leBalance;
    public static void actionStart(Activity activity, String leBalance) {
        Intent intent = new Intent(activity, LeBalanceActivity.class);
        intent.putExtra("STR", leBalance);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();
        leBalance = getIntent().getStringExtra("STR");
        return false;
    }

    @Override
    protected void initView() {
        setActivityTitle("乐金币明细");
        // Shown until the user info request returns. It is "0.00" if no extra was passed.
        mBinding.tvXBalance.setText(leBalance == null ? "0.00" : leBalance);
        initTabLayout("乐金币", "释放的乐金币");
        mPresenter.reqUserInfo(new MapParamsBuilder()
                .put("userId", LoginSp.getUserId())
                .get());
    }

    /**
     * The two lists are paired by index: the first title goes with the fragment built with 7, and
     * the second with the one built with 8. CommonTabLayout shows the fragment for the selected
     * tab inside frameLayout.
     */
    private void initTabLayout(String s1, String s2) {
        LeBalanceFragment fragment1 = new LeBalanceFragment(7);
        LeBalanceFragment fragment2 = new LeBalanceFragment(8);//释放

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment1);
        fragments.add(fragment2);

        ArrayList<CustomTabEntity> customTabEntities = Lists.newArrayList();
        customTabEntities.add(new TabEntity(s1));
        customTabEntities.add(new TabEntity(s2));
        mBinding.commonTabLayout.setTabData(customTabEntities, mActivity, R.id.frameLayout, fragments);
    }

    @Override
    public void reqUserInfoSuccess(LoginEntity data) {
        // Only the paper ticket field of the profile is read here. Other balances in LoginEntity
        // are ignored on this screen.
        mBinding.tvXBalance.setText(BigDecimalFormatUtils.asString(data.getPaperTicket(),2));
    }
}
