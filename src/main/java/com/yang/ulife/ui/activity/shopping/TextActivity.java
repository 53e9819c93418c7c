/*
 * Shows a rule or service text screen chosen by an integer type passed in the intent. The type is
 * read before the layout is set, then picks the cover image, the title and the cover ratio, and it
 * is also sent as the query parameter for the text. The content area and the cover are both sized
 * to the screen width times that ratio. The returned HTML is rendered into the text view.
 */
package com.yang.ulife.ui.activity.shopping;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.yang.base.base.BaseActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginSp;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ui.utils.DensityUtils;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.databinding.ActivityTextBinding;
import com.zzhoujay.richtext.RichText;

import java.util.Map;

public class TextActivity extends BaseActivity<ActivityTextBinding> {

    /**
     * Defaults to 0 when the extra is missing, which falls into the default title, cover and
     * ratio.
     */
    int type;

    public static void actionStart(Activity activity, int type) {
        Intent intent = new Intent(activity, TextActivity.class);
        intent.putExtra("INT", type);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        // Must be read here, before initView, since the sizing, cover, title and request all
        // branch on it.
        type = getIntent().getIntExtra("INT", 0);
        return false;
    }

    @Override
    protected void initView() {
        setLayoutParams();
        Glide.with(mActivity).load(getCoverSrcId()).into(mBinding.ivCover);
        setActivityTitle(getActivityTitle());

        queryText(new MapParamsBuilder().put("type", type).get());
    }

    private void setLayoutParams() {
        int coverHeight = getContentHeight();

        ViewGroup.LayoutParams lp = mBinding.layContent.getLayoutParams();
        // The content container and the cover get the same height, so the text area lines up with
        // the image.
        lp.height = coverHeight;
        mBinding.layContent.setLayoutParams(lp);

        lp = mBinding.ivCover.getLayoutParams();
        lp.height = coverHeight;
        mBinding.ivCover.setLayoutParams(lp);
    }

    private int getContentHeight() {
        // The product is truncated to int; for example, a 1080 px wide screen with the non-9 ratio
        // gives 1920.
        return (int) (DensityUtils.getScreenWidth() * getCoverRate());
    }

    public void queryText(Map<String, Object> requestParams) {
        addDisposable(HttpManager.serviceApi().queryText(requestParams, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(this) {
                    @Override
                    protected void _onNext(String data) {
                        // Both shown branches hide the loading dialog, so it is cleared on success
                        // and on error.
                        hideLoadingDialog();
                        // The response string is parsed as HTML by RichText and rendered into
                        // tvContent.
                        RichText.fromHtml(data).into(mBinding.tvContent);
                    }

                    @Override
                    protected void _onError(String message) {
                        hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    private float getCoverRate() {
        // Type 9 gets its own ratio; every other type shares the second one.
        return type == 9 ? 1.8133334f : 1.7786666f;
    }

    String getActivityTitle() {
        String title;
        // Types 9 and 10 have dedicated titles; any other type, including the default 0, gets the
        // generic one.
        switch(type) {
            case 9:
                title = "抢购规则";
                break;
            case 10:
                title = "购物服务";
                break;
            default:
                title = "规则";
                break;
        }
        return title;
    }

    private int getCoverSrcId() {
        // Type 9 uses its own cover image; every other type uses the shared text cover.
        return type == 9 ? R.mipmap.rob_rule : R.mipmap.cover_text;
    }
}
