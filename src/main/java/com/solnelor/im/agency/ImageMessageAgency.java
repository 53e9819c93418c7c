/*
 * Renders image-message chat rows and opens an image browser on tap. convert sizes the image view
 * from the message's stored width and height through an ImageFrameHelper set up with 80 to 200 dp
 * limits. It then loads the picture and avatar with Glide and, for sent rows, sets a sending
 * label. onChildClick collects every image body in the chat list, in list order, and opens the
 * browser at the tapped image.
 */
package com.solnelor.im.agency;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelor.im.ImageFrameHelper;
import com.solnelor.im.R;
import com.solnelor.im.entity.ImBean;
import com.solnelor.im.entity.ImageEntity;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.TimeUtils;
import com.yang.common.browser.ImageBrowseActivity;
import com.yang.ui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageMessageAgency extends IMAgency {

    String loginUserImg = LoginSp.getUserImg();
    ImageFrameHelper mImageFrameHelper;

    /**
     * The limits are converted to pixels once and kept for every row this agency binds.
     */
    public ImageMessageAgency() {
        mImageFrameHelper=new ImageFrameHelper();
        mImageFrameHelper.setMaxWidth(DensityUtils.dp2px(200.0F));
        mImageFrameHelper.setMaxHeight(DensityUtils.dp2px(200.0F));
        mImageFrameHelper.setMinWidth(DensityUtils.dp2px(80.0F));
        mImageFrameHelper.setMinHeight(DensityUtils.dp2px(80.0F));
    }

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
        return 3;
    }

    @Override
    public int getSenderLayoutId() {
        return R.layout.chat_item_img_me;
    }

    @Override
    public int getReceiverLayoutId() {
        return R.layout.chat_item_img_to;
    }

    @Override
    public int getReceiverMessageTypeValue() {
        return 4;
    }

    @Override
    public void onChildClick(ImBean item, int pos, View view, List<ImBean> data) {
      // Defaults to the first image when the tapped body is not found in the collected list.
      int currentPosition=0;
      List<String> imgList=filterImageList(data);
      // Matching is by body string, so when the same image appears twice the first occurrence is
      // chosen.
      for(int i=0;i<imgList.size();i++){
         if(imgList.get(i).equals(item.getContent().getDataBody())){
             currentPosition=i;
             break;
         }
      }
      // context is cast to Activity, so the agency must be bound with an Activity context.
      ImageBrowseActivity.actionStart((Activity) context,imgList,currentPosition, true);
    }

    /**
     * Collects both sent (3) and received (4) image items in chat order, so the browser receives
     * every image in the conversation.
     */
    private List<String> filterImageList(List<ImBean> data) {
        List<String> images=new ArrayList<>();
        for(ImBean imBean:data){
            if(imBean.getItemType()==3||imBean.getItemType()==4){
                images.add(imBean.getContent().getDataBody());
            }
        }
        return images;
    }

    @Override
    public int getClickId() {
        return R.id.ivImage;
    }

    @Override
    public void convert(BaseViewHolder holder, boolean showTime) {
        // Item type 3 is an outgoing image and 4 an incoming one.
        boolean isSender=item.getItemType()==3;
        ImageView ivImage=holder.getView(R.id.ivImage);

        holder.setGone(R.id.tvTime,!showTime);
        if(showTime){
            String time=TimeUtils.asRecentTime(item.getCreateTime(),"yyyy-MM-dd HH:mm");
            holder.setText(R.id.tvTime,time);
        }

        // Only the dimensions are copied into a new ImageEntity, which is what the sizing step
        // reads.
        ImageEntity imageEntity = new ImageEntity();
        imageEntity.setWidth(item.getContent().getWidth());
        imageEntity.setHeight(item.getContent().getHeight());
        resetImageLayout(ivImage, imageEntity);
        Glide.with(context).load(item.getContent().getDataBody()).into(ivImage);
        if (isSender) {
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
        // Any code other than 99 sets an empty label, so a reused row does not keep an earlier
        // status.
        if(isSender){
            // code 99 marks a message still being sent
            holder.setText(R.id.tvStatus,item.getCode()==99?"正在发送..":"");
        }
    }

    /**
     * Casts the helper's float width and height to int pixels, dropping fractions, and applies
     * them to the view before Glide loads into it.
     */
    private void resetImageLayout(ImageView ivImage, ImageEntity imageEntity) {
        int contentWidth = imageEntity.getWidth();
        int contentHeight=imageEntity.getHeight();
        float[] frameSize = mImageFrameHelper.compute(contentWidth, contentHeight);
        ViewGroup.LayoutParams layoutParams = ivImage.getLayoutParams();
        layoutParams.width = (int) frameSize[0];
        layoutParams.height = (int) frameSize[1];
        ivImage.setLayoutParams(layoutParams);
    }

}
