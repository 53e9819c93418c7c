/*
 * Shows each EmotionBean as one item_emotion row, with Glide loading the bean's scrId resource
 * into the ivEmotion image view when the row is bound.
 */
package com.yang.emotion;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;

import java.util.List;

public class EmotionAdapter extends BaseAdapter<EmotionBean> {
    public EmotionAdapter(List<EmotionBean> list) {
        super(R.layout.item_emotion,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmotionBean item) {
        Glide.with(getContext()).load(item.getScrId())
                .into((ImageView) helper.getView(R.id.ivEmotion));
    }
}
