/*
 * Shows HTML rich text in a WebView and handles full-screen video started from it. setRichText
 * uses jsoup to rewrite img and video tags so media fits the width, then loads the result.
 * initWebView installs a WebChromeClient: with a CallBack present, it moves the video's custom
 * view into the host's FrameLayout and puts the activity into full-screen landscape, then reverses
 * this on hide. mCustomView and mCustomViewCallback hold the one video shown between those two
 * callbacks. The host has to forward its configuration changes to onConfigurationChanged for the
 * orientation hooks to run.
 */
package com.yang.ulife.widget.helper;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class RichTextWebController {

    /**
     * Non-null only while a video is shown full screen; a second show request is refused while it
     * is set.
     */
    private View mCustomView;

    /**
     * Saved on show so the WebView can be told later that the custom view was hidden.
     */
    WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * Host hooks; with null, initWebView installs a plain WebChromeClient and full-screen video is
     * not handled.
     */
    CallBack uiVideoCallBack;


    public  RichTextWebController(CallBack uiVideoCallBack){
        this.uiVideoCallBack = uiVideoCallBack;
    }

    public  void initWebView(WebView mWebView){
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setScrollContainer(false);

        if (uiVideoCallBack == null) {
            mWebView.setWebChromeClient(new WebChromeClient());
        } else {
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    Log.v("ly","newProgress="+newProgress);
                }

                @Override
                public void onShowCustomView(View view, CustomViewCallback mCustomViewCallback) {
                    super.onShowCustomView(view, mCustomViewCallback);

                    // A second custom view while one is already shown is declined at once through
                    // its own callback.
                    if (mCustomView != null) {
                        mCustomViewCallback.onCustomViewHidden();
                        return;
                    }

                    mCustomView = view;
                    mCustomView.setVisibility(View.VISIBLE);
                    RichTextWebController.this.mCustomViewCallback = mCustomViewCallback;

                    if (uiVideoCallBack == null) {
                        return;
                    } else {
                        uiVideoCallBack.getFrameLayoutContainer().addView(mCustomView);
                        uiVideoCallBack.getFrameLayoutContainer().setVisibility(View.VISIBLE);
                        uiVideoCallBack.getFrameLayoutContainer().bringToFront();

                        // FLAG_FORCE_NOT_FULLSCREEN overrides FLAG_FULLSCREEN, so it is removed
                        // before full screen is requested.
                        uiVideoCallBack.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);//清除非全屏创建添加的 FLAG_FORCE_NOT_FULLSCREEN 标志位
                        uiVideoCallBack.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        uiVideoCallBack.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                    }

                }

                @Override
                public void onHideCustomView() {
                    super.onHideCustomView();

                    if (uiVideoCallBack == null) {
                        return;
                    }

                    // Expects a view from onShowCustomView; clearing mCustomView lets the next
                    // video be shown.
                    mCustomView.setVisibility(View.GONE);
                    uiVideoCallBack.getFrameLayoutContainer().removeView(mCustomView);
                    mCustomView = null;
                    uiVideoCallBack.getFrameLayoutContainer().setVisibility(View.GONE);

                    // An exception from the callback is only printed, so the window still goes
                    // back to portrait below.
                    try {
                        mCustomViewCallback.onCustomViewHidden();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Reverses the show steps: full-screen flag off, forced non-full-screen on,
                    // portrait requested.
                    uiVideoCallBack.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    uiVideoCallBack.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    uiVideoCallBack.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            });
        }
    }


    /**
     * Requires a non-null CallBack. Landscape reapplies full screen and calls the host's show
     * hook, portrait restores the flags and calls the hide hook, and other orientations change
     * nothing.
     */
    public void onConfigurationChanged(Configuration mConfiguration) {
        switch (mConfiguration.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
//  横屏
                uiVideoCallBack.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);//清除非全屏创建添加的 FLAG_FORCE_NOT_FULLSCREEN 标志位
                uiVideoCallBack.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                uiVideoCallBack.onShowCustomView();
                break;
            case Configuration.ORIENTATION_PORTRAIT:
//   竖屏
                uiVideoCallBack.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                uiVideoCallBack.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                uiVideoCallBack.onHideCustomView();
                break;
        }

    }


    public void setRichText(String content, WebView mWebView) {

        // Null or empty content leaves the WebView's current page as it is.
        if (!TextUtils.isEmpty(content)){
            String newData = crateNewData(content);

            // With a null base URL, the WebView uses about:blank as the base, so relative links in
            // the content have no site to resolve against.
            mWebView.loadDataWithBaseURL(null, newData, "text/html", "UTF-8", null);
        }
    }



    /**
     * Rewrites every img and video tag and returns the whole parsed document. Because Jsoup.parse
     * wraps a fragment in html, head and body, the returned text is a full page.
     */
    private static String crateNewData(String content) {
        Document doc = Jsoup.parse(content);
        Elements imgElements = doc.select("img");

        //获取所有的img标签
        for (Element e : imgElements) {
            e.attr("max-width", "100%").attr("height", "auto");
            // Replaces any existing inline style, for example a fixed pixel width, so images
            // shrink to the WebView width and keep their aspect ratio.
            e.attr("style", "max-width:100%;height:auto");
        }

        //获取所有video
        Elements videoElements = doc.select("video");
        Element e;
        for (int i =0; i< videoElements.size(); i++) {
            e = videoElements.get(i);
            e.attr("width", "100%");
            e.attr("height", "auto");
            e.attr("style", "width:100%;height:auto");
            e.attr("preload", "auto");
            // Videos are made full width, preloaded and given the browser's native controls.
            e.attr("controls", "controls");
        }
        String newData = doc.toString();
        Log.i("newData:",newData);

        return newData;
    }


    /**
     * Host side of the video handling: the container that receives the video view, the activity
     * whose window flags and orientation change, and the show and hide hooks called on orientation
     * changes.
     */
    public interface CallBack {

        FrameLayout getFrameLayoutContainer();
        Activity getActivity();

        void onShowCustomView();
        void onHideCustomView();


    }

}
