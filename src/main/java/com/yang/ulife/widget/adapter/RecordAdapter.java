/*
 * Binds money records into a list that supports load-more. Each row shows the remark, the time and
 * a signed, coloured amount. convert first calls setParentBackGround, which picks a background
 * drawable from the row's position and the current data size, so the rows together form one
 * rounded block.
 */
package com.yang.ulife.widget.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.MoneyRecord;

import java.util.List;

/**
 * 记录适配器
 *
 */
public class RecordAdapter extends BaseAdapter<MoneyRecord> implements LoadMoreModule {

    /**
     * These are the amount colours that end up on screen: activeColor for records with a positive
     * optType, noActiveColor for all others.
     */
    int activeColor = Color.parseColor("#ED464B");
    int noActiveColor = Color.parseColor("#323232");

    public RecordAdapter(List<MoneyRecord> list) {
        super(R.layout.item_record, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MoneyRecord moneyRecord) {
        setParentBackGround(holder,moneyRecord);
        holder.setText(R.id.tvTitle, moneyRecord.getRemakes());
        holder.setText(R.id.tvSubTitle, moneyRecord.getAddTime());
        // The sign of optType chooses the prefix: positive gets "+", zero gets no sign and
        // negative gets "-", e.g. optType -1 with money 5 shows "-5".
        if (moneyRecord.getOptType() > 0) {
            holder.setText(R.id.tvValue, "+" + moneyRecord.getMoney());
            holder.setTextColor(R.id.tvValue, getContext().getResources().getColor(R.color.app_money_red));
        } else if (moneyRecord.getOptType() == 0) {
            holder.setText(R.id.tvValue, String.valueOf(moneyRecord.getMoney()));
            holder.setTextColor(R.id.tvValue, getContext().getResources().getColor(R.color.gray33));
        } else {
            holder.setText(R.id.tvValue, "-" + moneyRecord.getMoney());
            holder.setTextColor(R.id.tvValue, getContext().getResources().getColor(R.color.gray33));
        }
        // This runs after the branch above, so this colour is the one that remains on tvValue.
        holder.setTextColor(R.id.tvValue,moneyRecord.getOptType() > 0 ? activeColor : noActiveColor);
    }


    /**
     * Compares the row position with the current data size. Size 1 rounds every corner. For size
     * 4, position 0 gets top corners, positions 1 and 2 the plain white fill, and position 3
     * bottom corners. An empty list leaves the background untouched.
     */
    private void setParentBackGround(BaseViewHolder holder,Object item) {
        int pos = holder.getAdapterPosition();
        int size = getData().size();
        if (size <= 0) return;

        if (size == 1) {
            holder.setBackgroundResource(R.id.parent,R.drawable.cover_white_radius_10);   //如果只有一条数据
        } else {
            if (pos == 0 && size > 1) {
                holder.setBackgroundResource(R.id.parent,R.drawable.cover_white_top_corner_10);   //如果是第一个,则左上角和右上角圆角
            } else if (pos == size - 1) {
                holder.setBackgroundResource(R.id.parent,R.drawable.cover_white_bottom_radius_10);      //如果是最后一个,也是就是底部item,则左下角和右下角圆角
            } else {
                holder.setBackgroundResource(R.id.parent,R.drawable.cover_white_solid);      //如果是中间的item则直接设置白色背景
            }
        }
    }
}
