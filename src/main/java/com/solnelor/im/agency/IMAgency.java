/*
 * Base for the per-message-type row renderers. Each subclass declares the item-type values and
 * layouts for sent and received rows and the view ids that take clicks, and it defines how a row
 * is bound and how a click is handled. bind must come before convert or isSender, because both
 * read the context and item that bind stores.
 */
package com.solnelor.im.agency;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelor.im.entity.ImBean;
import com.yang.base.sp.LoginSp;
import com.yang.emotion.EmotionController;

import java.util.List;

public abstract class IMAgency {

     protected ImBean item;
     protected Context context;
     long loginId= LoginSp.getUserId();
     protected EmotionController emotionController;

     public void setEmotionController(EmotionController emotionController) {
          this.emotionController = emotionController;
     }

     /**
      * Any item whose receiver id differs from the logged-in id is treated as outgoing.
      */
     protected boolean isSender(){
          return item.getReceiverId() != loginId;
     }

     public void bind(Context context, ImBean item){
          this.context=context;
          this.item=item;
     }

     abstract public Integer[] getChildClickIds();

     abstract public int getAvatarViewId();

     abstract public int getSenderMessageTypeValue();

     abstract public int getSenderLayoutId();

     abstract public int getReceiverLayoutId();

     abstract public int getReceiverMessageTypeValue();

     abstract public void onChildClick(ImBean item, int pos, View view, List<ImBean> data);

     abstract public int getClickId();

     abstract public void convert(BaseViewHolder holder, boolean showTime);

     public void onDestroy(){}
}
