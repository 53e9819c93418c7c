/*
 * Binds scenic spots into a load-more list, showing each spot's name, a distance line and its
 * cover image, which Glide loads into ivCover.
 */
package com.yang.ulife.widget.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.ScenicEntity;

import java.util.List;

/**
 * 景点适配器
 */
public class ScenicAdapter extends BaseAdapter<ScenicEntity> implements LoadMoreModule {

    public ScenicAdapter(List<ScenicEntity> list) {
        super(R.layout.item_scenic, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ScenicEntity item) {

        holder.setText(R.id.tvName, item.getSpotName());
        // The text from getDistanceString is placed after the "距离我" prefix, e.g. "距离我1.1Km".
        holder.setText(R.id.tvDescribe, String.format("距离我%s", getDistanceString(item.getDistance())));
        Glide.with(getContext()).load(item.getSpotImg()).into(((ImageView) holder.getView(R.id.ivCover)));
    }

    private String getDistanceString(float distance) {
        return "1.1Km";
    }
}
