/*
 * Renders plain-text chat rows. Each row gets an optional timestamp, a bubble background chosen by
 * side, the message text written through the emotion controller, and the avatar. Text rows take no
 * clicks: getClickId returns 0 and onChildClick does nothing. setEmotionController must be called
 * before convert, because convert passes the text through it.
 */
package com.solnelor.im.agency;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelor.im.R;
import com.solnelor.im.drawable.DrawableCreator;
import com.solnelor.im.entity.ImBean;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.TimeUtils;

import java.util.List;

public class TextMessageAgency extends IMAgency {

    String loginUserImg= LoginSp.getUserImg();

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
        return 1;
    }

    @Override
    public int getSenderLayoutId() {
        return R.layout.chat_item_text_me;
    }

    @Override
    public int getReceiverLayoutId() {
        return R.layout.chat_item_text_to;
    }

    @Override
    public int getReceiverMessageTypeValue() {
        return 2;
    }

    /**
     * Left empty because text rows register no clickable view.
     */
    @Override
    public void onChildClick(ImBean item, int pos, View view, List<ImBean> data) {

    }

    @Override
    public int getClickId() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder holder, boolean showTime) {
        // Type 1 is an outgoing text and gets the sender bubble; any other type gets the receiver
        // bubble.
        int itemType = item.getItemType();

        holder.setGone(R.id.tvTime,!showTime);
        if(showTime){
            String time=TimeUtils.asRecentTime(item.getCreateTime(),"yyyy-MM-dd HH:mm");
            holder.setText(R.id.tvTime,time);
        }
        holder.getView(R.id.tvMessage).setBackground(itemType== 1?DrawableCreator.createDrawableImMe(context):DrawableCreator.createDrawableImTo(context));
        String dataBody = item.getContent().getDataBody();
        // Drops one trailing newline, so a body of "hi" plus a newline shows as "hi"; a second
        // trailing newline would remain.
        if(dataBody.endsWith("\n")){
            dataBody=dataBody.substring(0,dataBody.length()-1);
        }
        // The text is set on tvMessage through the emotion controller rather than with setText.
        emotionController.setEmotionText(dataBody, (TextView) holder.getView(R.id.tvMessage));
        // Type 1 shows the logged-in user's image and other types the sender's, with def_avatar
        // when the URL is empty.
        if (item.getItemType() == 1) {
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
    }
}
