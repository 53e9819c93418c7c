/*
 * Binds category type beans to side menu items and highlights one checked item, which gets dark
 * bold text on white while the others get gray regular text on light gray. The screen moves the
 * highlight with notifyCheckedPosition, which stores the new position and rebinds every row.
 */
package com.yang.ulife.widget.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.WmTypeBean;

import java.util.List;

public class MenuAdapter extends BaseAdapter<WmTypeBean> {

    public MenuAdapter(List<WmTypeBean> data) {
        super(R.layout.item_menu, data);
    }

    /**
     * Adapter position of the highlighted row; it starts at 0, so the first row is highlighted
     * before any call.
     */
    int checkedPosition = 0;

    /**
     * Stores the position without rebinding, so visible rows keep their old look until they are
     * next bound.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, WmTypeBean item) {
        TextView tvName = (TextView) helper.setText(R.id.tvName, item.getTypeName())
                .getView(R.id.tvName);

        // The avatar comes from a bundled resource rather than from the item, so every row shows
        // the same image.
        Glide.with(getContext()).load(R.mipmap.def_avatar).into((ImageView) helper.getView(R.id.ivAvatar));

        if (helper.getAdapterPosition() == checkedPosition) {
            tvName.setTextColor(getContext().getResources().getColor(R.color.gray_10));
            tvName.getPaint().setFakeBoldText(true);
            helper.setBackgroundColor(R.id.parent, getContext().getResources().getColor(R.color.white));
        } else {
            tvName.setTextColor(getContext().getResources().getColor(R.color.gray_5A));
            tvName.getPaint().setFakeBoldText(false);
            helper.setBackgroundColor(R.id.parent, getContext().getResources().getColor(R.color.grayF5));
        }
    }

    /**
     * Returns early when the position is unchanged, which avoids rebinding every row for a
     * repeated tap.
     */
    public void notifyCheckedPosition(int position) {

        if (checkedPosition == position)
            return;

        setCheckedPosition(position);
        notifyDataSetChanged();
    }
}
