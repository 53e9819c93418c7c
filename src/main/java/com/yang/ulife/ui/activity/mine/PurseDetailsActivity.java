/*
 * Shows the wallet detail screen as a list. The adapter is built from DataTemp.getTempDate(5), and
 * the presenter is not called here. initView sets the title and then attaches the adapter.
 */
package com.yang.ulife.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;

import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.ulife.DataTemp;
import com.yang.ulife.databinding.ActivityPurseDetailsBinding;
import com.yang.ulife.ui.presenter.PurseDetailsPresenter;
import com.yang.ulife.ui.view.PurseDetailsView;
import com.yang.ulife.widget.adapter.PurseDetailsAdapter;

public class PurseDetailsActivity extends BaseMvpActivity<ActivityPurseDetailsBinding, PurseDetailsPresenter>
        implements
        PurseDetailsView {

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, PurseDetailsActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        setActivityTitle("钱包明细");
        initRecyclerView();
    }

    /**
     * Holds the adapter attached to the list so later code can reach the same instance.
     */
    PurseDetailsAdapter mAdapter;

    private void initRecyclerView() {
        // The list is filled once, when the view is created, with what getTempDate(5) returns.
        mAdapter = new PurseDetailsAdapter(DataTemp.getTempDate(5));
        mBinding.recyclerView.setAdapter(mAdapter);
    }
}
