/*
 * Binds each category entry to the item_wm_menu row as a name caption and an icon loaded from its
 * image URL through Glide. It has no click handling or state of its own.
 */
package com.yang.ulife.widget.adapter.wm;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.WmTypeEntity;

import java.util.List;

public class WmMenuAdapter extends BaseAdapter<WmTypeEntity> {
    public WmMenuAdapter(List<WmTypeEntity> data) {
        super(R.layout.item_wm_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WmTypeEntity item) {
        helper.setText(R.id.tvMenuName, item.getTypeName());
        Glide.with(getContext()).load(item.getTypeImgUrl()).into((ImageView) helper.getView(R.id.ivMenuCover));
    }
}
