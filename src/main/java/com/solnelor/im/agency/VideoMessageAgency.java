/*
 * Renders video chat rows: a cover image loaded from a local path or a remote URL, the avatar, the
 * send state for outgoing messages and an optional timestamp. The send state comes from the item's
 * MessageStatus. SENDING shows the circular progress and a label and hides the play button.
 * SUCCESS shows only the play button, and FAILED shows the play button with a failed label.
 * Tapping the cover reads the status and takes no further action.
 */
package com.solnelor.im.agency;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelor.im.R;
import com.solnelor.im.entity.ImBean;
import com.solnelor.im.entity.MessageStatus;
import com.xuexiang.xui.widget.progress.CircleProgressView;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.TimeUtils;

import java.io.File;
import java.util.List;

public class VideoMessageAgency extends IMAgency {

    String loginUserImg = LoginSp.getUserImg();

    @Override
    public Integer[] getChildClickIds() {
        return null;
    }

    @Override
    public int getAvatarViewId() {
        return R.id.ivAvatar;
    }

    @Override
    public int getSenderMessageTypeValue() {
        return 7;
    }

    @Override
    public int getSenderLayoutId() {
        return R.layout.chat_item_video_me;
    }

    @Override
    public int getReceiverLayoutId() {
        return R.layout.chat_item_video_to;
    }

    @Override
    public int getReceiverMessageTypeValue() {
        return 8;
    }

    @Override
    public void onChildClick(ImBean item, int pos, View view, List<ImBean> data) {
        MessageStatus status = item.getMessageStatus();
    }

    @Override
    public int getClickId() {
        return R.id.ivVideoCover;
    }

    @Override
    public void convert(BaseViewHolder holder, boolean showTime) {
        String dataBody = item.getContent().getDataBody();
        // local paths are loaded as files, anything else as a remote url
        if(!dataBody.startsWith("http")){
            // Uri.fromFile wraps the bare path so Glide reads the cover from disk.
            Glide.with(context).load(Uri.fromFile(new File(dataBody))).into((ImageView) holder.getView(R.id.ivVideoCover));
        }else{
            Glide.with(context).load(dataBody).into((ImageView) holder.getView(R.id.ivVideoCover));
        }
        // Type 7 is outgoing and uses the logged-in user's image; incoming rows use the sender's,
        // and both fall back to def_avatar.
        if (item.getItemType() == 7) {
            if(!TextUtils.isEmpty(loginUserImg)){
                Glide.with(context).load(loginUserImg).into((ImageView) holder.getView(R.id.ivAvatar));
            }else {
                Glide.with(context).load(R.drawable.def_avatar).into((ImageView) holder.getView(R.id.ivAvatar));
            }
        }else{
            if(!TextUtils.isEmpty(item.getSender().getUserImg())){
                Glide.with(context).load(item.getSender().getUserImg()).into((ImageView) holder.getView(R.id.ivAvatar));
            }else {
                Glide.with(context).load(R.drawable.def_avatar).into((ImageView) holder.getView(R.id.ivAvatar));
            }
        }
        // Outgoing here is decided by isSender, which compares receiver id with the login id,
        // rather than by item type; received rows skip this block entirely.
        if(isSender()){
            MessageStatus status=item.getMessageStatus();
            // Each handled state sets all three views explicitly, so a reused row keeps no
            // visibility from another state; any other status leaves them untouched.
            switch (status){
                case SENDING:{
                    holder.setGone(R.id.progressView,false);
                    holder.setGone(R.id.ivPlay,true);
                    holder.setGone(R.id.tvSendStatus,false);
                    holder.setText(R.id.tvSendStatus,"sending..");

                    CircleProgressView progressView=holder.getView(R.id.progressView);
                    // Progress is read from the item only at bind time, so the bar advances only
                    // when the row is bound again.
                    progressView.setProgress(item.getProgress());
                    break;
                }
                case SUCCESS:{
                    holder.setGone(R.id.progressView,true);
                    holder.setGone(R.id.ivPlay,false);
                    holder.setGone(R.id.tvSendStatus,true);
                    break;
                }
                case FAILED:{
                    holder.setGone(R.id.progressView,true);
                    holder.setGone(R.id.ivPlay,false);
                    holder.setGone(R.id.tvSendStatus,false);
                    holder.setText(R.id.tvSendStatus,"failed");
                    break;
                }
                default:
                    break;
            }
        }
        // Timestamp visibility is applied last and does not depend on the send state.
        holder.setGone(R.id.tvTime,!showTime);
        if(showTime){
            String time= TimeUtils.asRecentTime(item.getCreateTime(),"yyyy-MM-dd HH:mm");
            holder.setText(R.id.tvTime,time);
        }
    }

}
