/*
 * Shows the message center screen. On start it asks MessageApi for unread counts and fills two
 * badges through the OnRsp callback. Tapping either row opens MessageListActivity with a type
 * code. actionStart is the entry point and applies the right-side slide animation after starting
 * the activity.
 */
package com.yang.ulife.ui.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yang.base.base.BaseActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.ulife.R;
import com.yang.ulife.api.api.MessageApi;
import com.yang.ulife.databinding.ActivityMessageCenterBinding;
import com.yang.ulife.widget.bean.MessageUnReadBean;

public class MessageCenterActivity extends BaseActivity<ActivityMessageCenterBinding> implements MessageApi.OnRsp {


    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, MessageCenterActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    /**
     * One instance per activity. It is given this both as the context and as the OnRsp listener,
     * so its results come back to onMessageUnReadCount.
     */
    MessageApi messageApi = new MessageApi();

    @Override
    protected void initView() {
        setActivityTitle("消息中心");
        // The final argument 1 is the request code returned as reqCode; onMessageUnReadCount does
        // not check it.
        messageApi.getUserUnreadNum(this, this, 1);
    }

    @Override
    public void onMessageUnReadCount(MessageUnReadBean bean, int reqCode) {
        // A null bean leaves both badges as they were in the layout.
        if (bean != null) {
            // INVISIBLE rather than GONE keeps each badge's space in the layout when its count is
            // zero.
            mBinding.tvSystemMsgUnreadNum.setVisibility(bean.getSystem() > 0 ? View.VISIBLE : View.INVISIBLE);
            mBinding.tvDealUnreadNum.setVisibility(bean.getUser() > 0 ? View.VISIBLE : View.INVISIBLE);
            if (bean.getSystem() > 0) {
                // Counts are capped for display, so 150 shows as 99 and 7 shows as 7. Text is set
                // only for positive counts, so a hidden badge keeps its previous text.
                mBinding.tvSystemMsgUnreadNum.setText(String.valueOf(Math.min(bean.getSystem(), 99)));
            }
            if (bean.getUser() > 0) {
                mBinding.tvDealUnreadNum.setText(String.valueOf(Math.min(bean.getUser(), 99)));
            }
        }
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.laySystemMessage,
                mBinding.layDealMessage,
        };
    }

    @Override
    protected void onBindClick(View view) {
        // clickable() comes from the base class; when it returns false the tap is dropped.
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.laySystemMessage:
                // The system row passes 0 and the deal row passes 1. MessageListActivity sends
                // this value as addType and picks its title from it.
                MessageListActivity.actionStart(mActivity, 0);
                break;
            case R.id.layDealMessage:
                MessageListActivity.actionStart(mActivity, 1);
                break;
            default:
                break;
        }
    }
}
