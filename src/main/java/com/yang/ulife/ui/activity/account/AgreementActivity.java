/*
 * Shows a rich-text document, the user agreement (type 1) or the privacy policy (type 2), fetched
 * from the server and rendered in a WebView. The type comes from the "INT" extra, picks the title
 * in uiPreView, and is sent as the "type" parameter of queryText. The returned string is handed to
 * RichTextWebController for display.
 */
package com.yang.ulife.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.BaseActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.StatusBarUtils;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.databinding.ActivityAgreementBinding;
import com.yang.ulife.widget.helper.RichTextWebController;

import java.util.Map;

public class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {

    public static void actionStart(Activity activity, int type) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra("INT", type);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        // A missing extra defaults to 1, the user agreement. The method returns true only for zero
        // or negative types.
        type = getIntent().getIntExtra("INT", 1);
        return type <= 0;
    }

    @Override
    protected void initView() {
        // The controller must set up the WebView before reqRichText runs, since its success path
        // writes into that WebView.
        mRichTextWebController = new RichTextWebController(null);
        mRichTextWebController.initWebView(mBinding.webView);

        uiPreView();
        reqRichText();
    }

    RichTextWebController mRichTextWebController;

    int type;

    public void reqRichText() {
        queryText(new MapParamsBuilder().put("type", type).get());
    }

    public void queryText(Map<String, Object> map) {
        // The call carries the stored login token, and the subscription is bound to the activity
        // lifecycle through bindAutoDispose. Both outcomes hide the loading dialog; an error also
        // shows the server's message in a long toast.
        addDisposable(HttpManager.serviceApi().queryText(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(this) {
                    @Override
                    protected void _onNext(String message) {
                        AgreementActivity.this.hideLoadingDialog();
                        reqRichTextSuccess(message);
                    }

                    @Override
                    protected void _onError(String msg) {
                        AgreementActivity.this.hideLoadingDialog();
                        ToastUtils.showLong(msg);
                    }
                }));
    }

    private void reqRichTextSuccess(String richText) {
        mRichTextWebController.setRichText(richText, mBinding.webView);
    }

    @Override
    protected void setStatusBarAboveM(View topView) {
        StatusBarUtils.setDarkMode(mActivity);
        StatusBarUtils.setFakeStatusParams(topView, getResources().getColor(R.color.white), 255);
    }

    void uiPreView() {
        //1：用户协议，2：隐私政策
        switch (type) {
            case 1:
                setActivityTitle(getString(R.string.user_agreement));
                break;
            case 2:
                setActivityTitle(getString(R.string.privacy_policy));
                break;
            default:
                // Any other positive type gets an empty title, but its text is still requested and
                // shown.
                setActivityTitle("");
                break;
        }
    }

}
