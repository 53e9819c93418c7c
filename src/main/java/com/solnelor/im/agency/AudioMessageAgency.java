/*
 * Renders voice-message chat rows and toggles their playback. convert sets the bubble width from
 * the clip length and shows a seconds label. It restarts or resets the row's frame animation
 * depending on whether the row's adapter position is the one recorded as playing. onChildClick
 * starts or stops playback through one shared AudioPlayHelper and moves that record.
 * currentPlayPosition and currentAnimationImageView together hold the playing state: -1 and null
 * mean nothing plays, and the listener clears both when playback completes or fails.
 */
package com.solnelor.im.agency;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelor.im.R;
import com.solnelor.im.audio.play.AudioPlayHelper;
import com.solnelor.im.drawable.DrawableCreator;
import com.solnelor.im.entity.ImBean;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.TimeUtils;
import com.yang.ui.utils.DensityUtils;

import java.util.List;

public class AudioMessageAgency extends IMAgency {

    /**
     * Animated speaker icon of the row being played; it is reset to null together with
     * currentPlayPosition on stop, completion or error.
     */
    ImageView currentAnimationImageView;
    String loginUserImg = LoginSp.getUserImg();
    /**
     * Adapter position of the clip being played, or -1 when idle; convert compares it with each
     * holder's position so the animation follows the right row as views are recycled.
     */
    int currentPlayPosition=-1;
    /**
     * Completion and error share the same cleanup: freeze the tracked animation on its first frame
     * and clear the playing state so the next click starts fresh.
     */
    AudioPlayHelper.AudioPlayListener audioPlayListener=new AudioPlayHelper.AudioPlayListener() {
        @Override
        public void onCompletion() {
            if (currentAnimationImageView != null) {
                stopAnimation(currentAnimationImageView);
            }
            currentPlayPosition = -1;
            currentAnimationImageView = null;
        }

        @Override
        public void onError() {
            if (currentAnimationImageView != null) {
                stopAnimation(currentAnimationImageView);
            }
            currentPlayPosition = -1;
            currentAnimationImageView = null;
        }
    };

    AudioPlayHelper mAudioPlayHelper=new AudioPlayHelper();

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
        return 5;
    }

    @Override
    public int getSenderLayoutId() {
        return R.layout.chat_item_voice_me;
    }

    @Override
    public int getReceiverLayoutId() {
        return R.layout.chat_item_voice_to;
    }

    @Override
    public int getReceiverMessageTypeValue() {
        return 6;
    }

    @Override
    public void onChildClick(ImBean item, int pos, View view, List<ImBean> data) {
        // Clicking the row that is already playing stops it instead of restarting it.
        if (currentPlayPosition == pos) {
            mAudioPlayHelper.stopPlay();
            stopAnimation(currentAnimationImageView);
            currentPlayPosition = -1;
            currentAnimationImageView = null;
            return;
        }

        // The message body is passed to the helper as the clip to play.
        mAudioPlayHelper.startPlay(item.getContent().getDataBody(),audioPlayListener);

        // convert stored the row's speaker ImageView as the tag of the clicked content view.
        Object animationView = view.getTag();
        // Reset the previously playing row's icon so only one animation runs at a time.
        if (currentPlayPosition >= 0 && currentAnimationImageView != null) {
            stopAnimation(currentAnimationImageView);
            currentPlayPosition = -1;
            currentAnimationImageView = null;
        }
        if (animationView != null) {
            ImageView audioAnimation = (ImageView) animationView;
            AnimationDrawable animation = (AnimationDrawable) audioAnimation.getBackground();
            // AnimationDrawable.start does nothing while already running, so stopping first makes
            // it restart from the beginning.
            animation.stop();
            animation.start();
            currentPlayPosition = pos;
            currentAnimationImageView = audioAnimation;
        }
    }

    @Override
    public int getClickId() {
        return R.id.llContent;
    }

    @Override
    public void convert(BaseViewHolder holder, boolean showTime) {
        int itemType = item.getItemType();
        View llContent = holder.getView(R.id.llContent);

        // The width is set on every bind because holders are reused for clips of different
        // lengths.
        resetAudioLayout(llContent);
        if (itemType == 5) {
            // For sent rows, tvOffline is visible only when the message code is 4 and hidden for
            // any other code.
            holder.setGone(R.id.tvOffline,item.getCode()!=4);
        }
        holder.setGone(R.id.tvTime, !showTime);
        if(showTime){
            String time= TimeUtils.asRecentTime(item.getCreateTime(),"yyyy-MM-dd HH:mm");
            holder.setText(R.id.tvTime,time);
        }
        TextView tvDuration = holder.getView(R.id.tvDuration);
        ImageView audioAnimation = holder.getView(R.id.ivAudioStep);
        // Length is in milliseconds and integer division truncates, so 2500 ms shows as 2" and 800
        // ms, which gives 0, is shown as 1".
        int length = (int)(item.getContent().getLength() / 1000L);
        tvDuration.setText(String.format("%s\"", length < 1 ? 1 : length));

        // the content view carries its animation view for the click handler
        llContent.setTag(audioAnimation);
        llContent.setBackground(itemType== 5? DrawableCreator.createDrawableImMe(context):DrawableCreator.createDrawableImTo(context));
        // A reused view at the playing position picks the animation back up and becomes the
        // tracked icon; any other row is reset so an animation left from its previous item does
        // not keep running.
        if(currentPlayPosition==holder.getAdapterPosition()){
            AnimationDrawable animation = (AnimationDrawable) audioAnimation.getBackground();
            animation.start();
            currentAnimationImageView=audioAnimation;
        }else{
            stopAnimation(audioAnimation);
        }

        // Sent rows show the logged-in user's image and received rows the sender's, with
        // def_avatar when the URL is empty.
        if (item.getItemType() == 5) {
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

    /**
     * Width grows linearly from 75 dp at 0 s to 200 dp at 20 s and stays at 200 dp beyond that; a
     * 10 s clip gives 75 + 1250 / 20 = 137.5 dp.
     */
    private void resetAudioLayout(View llContent) {
        int length = (int)(item.getContent().getLength() / 1000L);
        if (length > 20) {
            length = 20;
        }
        float defaultWidth = 75 + length * 125 / 20f;
        ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(defaultWidth);
        llContent.setLayoutParams(layoutParams);
    }


    /**
     * Stops the frame animation and selects frame 0, so the icon returns to its first frame
     * instead of freezing mid-cycle.
     */
    private void stopAnimation(View audioAnimation) {
        AnimationDrawable animation = (AnimationDrawable) audioAnimation.getBackground();
        animation.stop();
        animation.selectDrawable(0);
    }

    /**
     * Only playback is stopped here; the animation fields are left as they are.
     */
    @Override
    public void onDestroy() {
        mAudioPlayHelper.stopPlay();
    }
}
