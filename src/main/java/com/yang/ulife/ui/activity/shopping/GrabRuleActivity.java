/*
 * Static screen that shows the rush-buy rules: actionStart opens it with a slide-in from the
 * right, and initView only sets the title, leaving layout and presenter wiring to the MVP base
 * activity.
 */
package com.yang.ulife.ui.activity.shopping;

import android.app.Activity;
import android.content.Intent;

import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.ulife.databinding.ActivityGrabRuleBinding;
import com.yang.ulife.ui.presenter.GrabRulePresenter;
import com.yang.ulife.ui.view.GrabRuleView;

public class GrabRuleActivity extends BaseMvpActivity<ActivityGrabRuleBinding, GrabRulePresenter> implements GrabRuleView {

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, GrabRuleActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        setActivityTitle("抢购规则");
    }
}
