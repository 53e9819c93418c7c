/*
 * Chat screen for a single conversation with receiverId, built on ChatServiceActivity. The
 * receiver is resolved before the content view is set, registered with ChatSessionManager in
 * initView and removed in onDestroy. History is read from the local MessageModel table in pages
 * and prepended to the adapter. Each new image or audio message is first inserted locally to get a
 * localId, then appended to the list and uploaded through the presenter; uploadIMFileSuccess then
 * sends the websocket message carrying the remote URL and that localId.
 */
package com.yang.ulife.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.solnelor.im.ImMessageBuilder;
import com.solnelor.im.audio.record.mp3.AudioRecordListener;
import com.solnelor.im.entity.ImBean;
import com.yang.base.controller.AnimatorController;
import com.yang.base.controller.ImagePickController;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.LL;
import com.yang.base.utils.StatusBarUtils;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityChatBinding;
import com.yang.ulife.db.MessageModelDB;
import com.yang.ulife.ui.presenter.ChatPresenter;
import com.yang.ulife.ui.view.ChatView;
import com.zhangke.websocket.WebSocketHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ChatActivity extends ChatServiceActivity<ActivityChatBinding, ChatPresenter> implements ChatView{


    /**
     * Created in onStartRecord, then cancelled, purged and cleared on the UI thread in
     * destroyTipView.
     */
    Timer mTimer;
    long startTime;
    long durationMills;
    /**
     * Maps a message's local row Id to the duration of its recording, so an upload callback sends
     * the right duration even after a newer recording; each entry is removed once it is sent.
     */
    Map<Long, Long> audioDurationMap = new HashMap<>();

    public static void actionStart(Activity context)
    {
        // No "STR" extra is passed, so initView falls back to the default title.
        context.startActivity(new Intent(context, ChatActivity.class));
        AnimatorController.startFromRight(context);
    }

    @Override
    protected void setStatusBarAboveM(View view) {
        StatusBarUtils.setLightMode(mActivity);
        StatusBarUtils.setFakeStatusParams(view, getResources().getColor(R.color.white), 255);
    }

    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();
        // A customer ID of 0 or below is replaced by 2. This must run before initView, which
        // registers the session and loads history for receiverId.
        receiverId = LoginSp.getCustomerId();
        receiverId = receiverId <= 0 ? 2 : receiverId;
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        ChatSessionManager.addSession(receiverId);
        String str = getIntent().getStringExtra("STR");
        setActivityTitle(TextUtils.isEmpty(str)? "聊天" : str);
        // With an empty adapter the first page asks for the 16 newest messages.
        doLoadHistoryMessage(16);
    }


    @Override
    protected void doLoadHistoryMessage(int limit) {
        // The presenter derives the paging cursor from the adapter's current items, so each
        // pull-to-refresh loads the page just older than the top row.
        long firstId = mPresenter.getFirstLocalId(mAdapter);
        List<ImBean> list = MessageModelDB.copyMessageEntityList(MessageModelDB.getImHistoryMessageList(loginEntity.getId(), receiverId, limit, firstId));
        // Prepending at index 0 and notifying only that inserted range keeps the rows already
        // shown in place.
        mAdapter.getData().addAll(0, list);
        mAdapter.notifyItemRangeInserted(0, list.size());
        // Ends the pull-to-refresh animation after a 200 ms delay.
        mBinding.smartRefreshLayout.finishRefresh(200);
    }


    @Override
    protected AudioRecordListener getAudioRecordListener() {
        return audioListener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks and captures are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 相册选图
        if (requestCode == 518) {
            List<String> pathList = ImagePickController.getMediaPathArrayListFromIntent(this, data);
            if (pathList.isEmpty()){
                return;
            }
            // Each picked image becomes its own message. It is inserted before the upload starts,
            // so the callback's localId refers to an existing row.
            for (String path : pathList){
                ImBean bean = ImMessageBuilder.buildLocalImageMessage(loginEntity, path, receiverId, 0, 0);
                long localId = MessageModelDB.insert(bean);
                bean.setLocalId(localId);
                appendMessage(bean);
                mPresenter.uploadIMFile(path, 1, localId);
            }
        }
        // 拍照
        if (requestCode == 521 && !TextUtils.isEmpty(cameraPath)) {
            ImBean bean = ImMessageBuilder.buildLocalImageMessage(loginEntity, cameraPath, receiverId, 0, 0);
            long localId = MessageModelDB.insert(bean);
            bean.setLocalId(localId);
            appendMessage(bean);
            mPresenter.uploadIMFile(cameraPath, 1, localId);
        }
    }

    /**
     * Callbacks that touch views off a known thread wrap their work in runOnUiThread, because
     * views may only be changed on the main thread.
     */
    AudioRecordListener audioListener = new AudioRecordListener()
    {

        @Override
        public void initTipView()
        {
            mBinding.layRecordTip.setVisibility(View.VISIBLE);
            mBinding.tvAudioRecordTip.setText(R.string.record_tip_to_cancel);
            mBinding.tvAudioPress.setText("松手完成录音");
        }

        @Override
        public void destroyTipView()
        {
            runOnUiThread(() -> {
                mBinding.tvAudioPress.setText(R.string.hold_to_talk);
                mBinding.ivAudioGif.setImageResource(R.drawable.cover_audio_record_null);
                mBinding.layRecordTip.setVisibility(View.GONE);
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer.purge();
                    mTimer = null;
                }
            });
        }

        @Override
        public void setRecordingTipView()
        {
            mBinding.tvAudioRecordTip.setText(R.string.record_tip_to_cancel);
        }


        @Override
        public void setCancelTipView()
        {
            mBinding.tvAudioRecordTip.setText(R.string.Release_to_end);
        }

        @Override
        public void setAudioShortTipView()
        {
            ToastUtils.showLong("录制时间太短");
        }

        @Override
        public void setTimeoutTipView(int counter)
        {
        }


        @Override
        public void onStartRecord()
        {
            // Marks when recording started.
            startTime = System.currentTimeMillis();
            mTimer = new Timer();
            mTimer.schedule(new TimerTask()
            {
                @Override
                public void run()
                {
                }
            }, 0, 100);
            mBinding.layRecordTip.setVisibility(View.VISIBLE);
            // Shows an animated GIF while the recorder runs; destroyTipView swaps it back to a
            // still image.
            Glide.with(mActivity).asGif().load(R.drawable.gif_recording).into(mBinding.ivAudioGif);

            Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
            //震动100ms
            vibrator.vibrate(100);
        }

        @Override
        public void onAudioDBChanged(int db){}

        @Override
        public void onRecording(long mills){}

        @Override
        public void onError(){
            runOnUiThread(() -> {
                mBinding.layRecordTip.setVisibility(View.GONE);
                ToastUtils.showLong("录音出了点问题，请稍后重试");
                mBinding.tvAudioPress.setText(R.string.hold_to_talk);
            });
        }

        @Override
        public void onFinish(String audioPath, long durationMills){
            runOnUiThread(() -> onAudioRecordComplete(audioPath, durationMills));
        }
    };

    private void onAudioRecordComplete(String audioPath, long durationMills){
        mBinding.tvAudioRecordTip.setText(R.string.record_success);
        mBinding.tvAudioPress.setText(R.string.hold_to_talk);
        // Kept in a field because uploadIMFileSuccess sends it for video messages. The next
        // recording overwrites it; audio messages use the value stored per localId.
        this.durationMills = durationMills;
        ImBean bean = ImMessageBuilder.buildLocalAudioMessage(loginEntity, audioPath, receiverId, durationMills);
        long localId = MessageModelDB.insert(bean);
        // The duration is stored under localId before the upload starts, so uploadIMFileSuccess
        // can find it when the upload completes.
        audioDurationMap.put(localId, durationMills);
        bean.setLocalId(localId);
        appendMessage(bean);
        // Type 2 marks audio for the upload callback.
        mPresenter.uploadIMFile(audioPath, 2, localId);
    }

    /**
     * 远程文件返回结果
     *
     * @param subStringUrl 文件路径
     * @param type         类型( 1 图片 ,2 音频, 3 视频, )
     */
    @Override
    public void uploadIMFileSuccess(String localPath, int type, String subStringUrl, long localId) {
        // Images always send a duration of 0, type 2 sends the duration stored for its localId,
        // and type 3 sends the last recorded durationMills. Any other type sends nothing.
        switch (type) {
            //图片
            case 1:
                String outputImageTxt = IMMessageResolver.createWebReqMsgForIM(receiverId, 1, subStringUrl, 0, localId);
                // Sends over the shared default websocket handler once the image URL is known.
                WebSocketHandler.getDefault().send(outputImageTxt);
                LL.V("发送消息:" + outputImageTxt);
                break;
            case 2:
                //音频
                String outputAudioTxt = IMMessageResolver.createWebReqMsgForIM(receiverId, 2, subStringUrl, audioDurationMap.containsKey(localId) ? audioDurationMap.remove(localId) : durationMills, localId);
                WebSocketHandler.getDefault().send(outputAudioTxt);
                LL.V("发送消息:" + outputAudioTxt);

                break;

            case 3:
                //视频
                String outputVideoTxt = IMMessageResolver.createWebReqMsgForIM(receiverId, 3, subStringUrl, durationMills, localId);
                WebSocketHandler.getDefault().send(outputVideoTxt);
                LL.V("发送消息:" + outputVideoTxt);

                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is released only if it was created.
        if(mAdapter != null){
            mAdapter.onDestroy();
        }
        // Undoes the addSession call made in initView for the same receiverId.
        ChatSessionManager.remove(receiverId);
    }
}
