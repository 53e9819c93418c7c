/*
 * Binds home menu entries to menu items, each showing the entry's name and an image that Glide
 * loads from the entry's image value.
 */
package com.yang.ulife.widget.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.HomeMenuEntity;

import java.util.List;

public class HomeMenuAdapter extends BaseAdapter<HomeMenuEntity> {

    public HomeMenuAdapter(List<HomeMenuEntity> data) {
        super(R.layout.item_home_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMenuEntity item) {
        helper.setText(R.id.tvMenuName, item.getName());

        // Glide loads asynchronously, so the image can appear after the row is bound.
        Glide.with(getContext()).load(item.getImage())
                .into((ImageView) helper.getView(R.id.ivMenuCover));
    }
}
