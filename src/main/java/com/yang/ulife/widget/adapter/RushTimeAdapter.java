/*
 * Binds flash-sale time slots into a list, showing each slot's time and a status label and
 * colouring the row by its rush status: ended, in progress or upcoming.
 */
package com.yang.ulife.widget.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.RushTimeEntity;

import java.util.List;

/**
 * 抢购时间适配器
 *
 */
public class RushTimeAdapter extends BaseAdapter<RushTimeEntity> {
    public RushTimeAdapter(List<RushTimeEntity> list) {
        super(R.layout.item_rush_time, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RushTimeEntity item) {
        holder.setText(R.id.tvTime, item.getRushTime());
        // Sets a first label; the switch below rewrites it for rush status 0, 1 and 2, so this
        // text only stays for other values.
        holder.setText(R.id.tvStatus, item.getRushStatus() == 0 ? "已结束" : item.getStatus() == 1 ? "抢购中" : "即将开抢");

        // Each case sets the background, the label and both text colours together, so a reused row
        // has every one of them overwritten. Only case 1 gets the app_red background with white
        // text. A value outside 0 to 2 changes none of these.
        switch (item.getRushStatus()) {
            case 0:                                       //已结束
                holder.setBackgroundColor(R.id.parent, getContext().getResources().getColor(R.color.transparent));
                holder.setText(R.id.tvStatus, "已结束");
                holder.setTextColor(R.id.tvStatus, getContext().getResources().getColor(R.color.gray_83));
                holder.setTextColor(R.id.tvTime, getContext().getResources().getColor(R.color.gray_83));
                break;
            case 1:                                       //抢购中
                holder.setBackgroundColor(R.id.parent, getContext().getResources().getColor(R.color.app_red));
                holder.setText(R.id.tvStatus, "抢购中");
                holder.setTextColor(R.id.tvStatus, getContext().getResources().getColor(R.color.white));
                holder.setTextColor(R.id.tvTime, getContext().getResources().getColor(R.color.white));
                break;
            case 2:                                       //即将开始
                holder.setBackgroundColor(R.id.parent, getContext().getResources().getColor(R.color.transparent));
                holder.setText(R.id.tvStatus, "即将开抢");
                holder.setTextColor(R.id.tvStatus, getContext().getResources().getColor(R.color.app_black_10));
                holder.setTextColor(R.id.tvTime, getContext().getResources().getColor(R.color.app_black_10));
                break;
        }


    }
}
