/*
 * Binds team members into a load-more list, one row each with name, level, phone, registration
 * time and team count.
 */
package com.yang.ulife.widget.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.TeamUserEntity;

import java.util.List;

/**
 * 我的团队适配器
 * */
public class TeamAdapter extends BaseAdapter<TeamUserEntity> implements LoadMoreModule {
    public TeamAdapter(List<TeamUserEntity> list) {
        super(R.layout.item_team,list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TeamUserEntity item) {
        // Stripes rows by adapter position: even positions are white and odd positions grayF5,
        // e.g. position 3 gets grayF5.
        holder.setBackgroundColor(R.id.parent,(holder.getAdapterPosition() % 2 == 0 ? getContext().getResources().getColor(R.color.white) : getContext().getResources().getColor(R.color.grayF5)));

        holder.setText(R.id.tvName,item.getNickName());
        holder.setText(R.id.tvLevel,item.getLevel());
        holder.setText(R.id.tvTel,item.getTel());
        holder.setText(R.id.tvRegisterTime,item.getAddTime());
        holder.setText(R.id.tvTeam,item.getTeamNum());
    }
}
