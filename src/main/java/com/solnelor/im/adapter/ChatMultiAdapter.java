/*
 * Displays a chat list by handing each row to one of four shared IMAgency objects, keyed by
 * MessageType value. The constructor stores the EmotionController before initAllAgency passes it
 * to every agency, then registers each agency's sender and receiver layouts as item types. For
 * each row, convert binds the item to its agency, decides whether to show a timestamp, lets the
 * agency fill the views, and wires click views to one listener. That listener finds the row
 * through the view holder stored in the view's tag. onDestroy forwards to every agency.
 */
package com.solnelor.im.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelor.im.MessageType;
import com.solnelor.im.R;
import com.solnelor.im.agency.AudioMessageAgency;
import com.solnelor.im.agency.IMAgency;
import com.solnelor.im.agency.ImageMessageAgency;
import com.solnelor.im.agency.TextMessageAgency;
import com.solnelor.im.agency.VideoMessageAgency;
import com.solnelor.im.audio.play.AudioPlayHelper;
import com.solnelor.im.entity.ImBean;
import com.yang.emotion.EmotionController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatMultiAdapter extends BaseMultiItemQuickAdapter<ImBean, BaseViewHolder> {

    Map<Integer, IMAgency> agencyMap = new HashMap<>();
    AudioPlayHelper mAudioPlayHelper;
    EmotionController mEmotionController;

    public ChatMultiAdapter(List<ImBean> data, EmotionController emotionController) {
        super(data);
        // Must be assigned before initAllAgency, which copies it into every agency; reversing the
        // order would hand them null.
        mEmotionController = emotionController;
        mAudioPlayHelper = new AudioPlayHelper();
        initAllAgency();
        //注册布局
        for (Integer item : agencyMap.keySet()) {
            IMAgency imAgency = agencyMap.get(item);
            // Each agency supplies two item types, each mapped to its own layout, so the map must
            // already be filled when this loop runs.
            addItemType(imAgency.getSenderMessageTypeValue(), imAgency.getSenderLayoutId());
            addItemType(imAgency.getReceiverMessageTypeValue(), imAgency.getReceiverLayoutId());
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, ImBean item) {
        IMAgency imAgency = getImAgency(item);
        boolean isNeedShowTime;
        //判断是否需要展示时间
        if (helper.getAdapterPosition() > 0) {
            // Compares with the row directly above; the first row always shows its time.
            isNeedShowTime = isNeedShowTime(item, getData().get(helper.getAdapterPosition() - 1));
        } else {
            isNeedShowTime = true;
        }
        //设置数据
        imAgency.convert(helper, isNeedShowTime);
        //点击事件添加
        int clickId = imAgency.getClickId();
        // A click id of 0 means the agency declares no main click view.
        if (clickId != 0) {
            View view = helper.getView(clickId);
            // The view holder is kept in the tag, and the click handler looks the item up by its
            // current adapter position.
            view.setTag(R.id.TAG_POSITION, helper);
            view.setOnClickListener(onclick);
        }
        //子view点击事件添加
        Integer[] childClickIds = imAgency.getChildClickIds();
        // A null array means the agency has no child click views.
        if (childClickIds != null) {
            for (int id : childClickIds) {
                View view = helper.getView(id);
                view.setTag(R.id.TAG_POSITION, helper);
                view.setOnClickListener(onclick);
            }
        }
    }


    /**
     * 初始化代理类
     */
    private void initAllAgency() {
        TextMessageAgency textMessageAgency = new TextMessageAgency();
        agencyMap.put(MessageType.MSG_TEXT_VALUE, textMessageAgency);
        ImageMessageAgency imageMessageAgency = new ImageMessageAgency();
        agencyMap.put(MessageType.MSG_IMAGE_VALUE, imageMessageAgency);
        AudioMessageAgency audioMessageAgency = new AudioMessageAgency();
        agencyMap.put(MessageType.MSG_AUDIO_VALUE, audioMessageAgency);
        VideoMessageAgency videoMessageAgency = new VideoMessageAgency();
        agencyMap.put(MessageType.MSG_VIDEO_VALUE, videoMessageAgency);
        for (Integer item : agencyMap.keySet()) {
            agencyMap.get(item).setEmotionController(mEmotionController);
        }
    }

    private IMAgency getImAgency(ImBean item) {

        IMAgency imAgency = null;
        switch (item.getItemType()) {
            case MessageType.MSG_TEXT_VALUE:
            // Each MessageType value shares an agency with the next even number; for example, item
            // types 3 and 4 both get the image agency.
            case 2:
                imAgency = agencyMap.get(MessageType.MSG_TEXT_VALUE);
                break;

            case MessageType.MSG_IMAGE_VALUE:
            case 4:
                imAgency = agencyMap.get(MessageType.MSG_IMAGE_VALUE);
                break;

            case MessageType.MSG_AUDIO_VALUE:
            case 6:
                imAgency = agencyMap.get(MessageType.MSG_AUDIO_VALUE);
                break;
            case MessageType.MSG_VIDEO_VALUE:
            case 8:
                imAgency = agencyMap.get(MessageType.MSG_VIDEO_VALUE);
                break;
            case MessageType.MSG_OFFLINE_VALUE:
                imAgency = agencyMap.get(MessageType.MSG_OFFLINE_VALUE);
                break;
        }
        // Item types with no case leave imAgency null, and binding is skipped.
        if (imAgency != null) {
            // Agencies are single instances shared by all rows, so this bind sets which item the
            // following convert or onChildClick works on and must come before either.
            imAgency.bind(getContext(), item);
        }
        return imAgency;
    }

    /**
     * 判断是否需要显示时间
     *
     * @param current  当前消息
     * @param previous 前一个消息
     */
    private boolean isNeedShowTime(ImBean current, ImBean previous) {
        // The threshold is ten minutes in milliseconds, 600000, and must be strictly exceeded: a
        // gap of exactly 600000 shows no time, while 600001 does.
        return current.getCreateTime() - previous.getCreateTime() > 1000 * 60 * 10;
    }


    /**
     * 每条item的点击事件回调
     */
    View.OnClickListener onclick = view -> {
        int position = ((BaseViewHolder) view.getTag(R.id.TAG_POSITION)).getAdapterPosition();
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder is no longer
        // bound or a layout update is pending, so the click is dropped.
        if (position < 0) {
            return;
        }
        ImBean item = getData().get(position);
        // The agency is looked up again rather than cached, which also rebinds the shared agency
        // to the clicked item before onChildClick runs.
        IMAgency imAgency = getImAgency(item);
        imAgency.onChildClick(item, position, view, getData());
    };


    public void onDestroy() {
        for (Integer item : agencyMap.keySet()) {
            agencyMap.get(item).onDestroy();
        }
    }
}
