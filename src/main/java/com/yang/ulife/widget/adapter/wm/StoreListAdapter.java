/*
 * Binds each store record into the item_store row with its name, address, a cover image loaded
 * through Glide and a distance caption. Implementing LoadMoreModule lets the list attach paged
 * load-more behaviour.
 */
package com.yang.ulife.widget.adapter.wm;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.WmStoreEntity;

import java.util.List;

public class StoreListAdapter extends BaseAdapter<WmStoreEntity> implements LoadMoreModule {
    public StoreListAdapter(List<WmStoreEntity> data) {
        super(R.layout.item_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WmStoreEntity item) {
        helper.setText(R.id.tvAddress, item.getShopAddress());
        helper.setText(R.id.tvName, item.getShopName());
        // The distance is cast to int, which cuts off the fraction instead of rounding it, so
        // 523.8 becomes "距离您523米".
        helper.setText(R.id.tvDistance, String.format("距离您%s米", String.valueOf((int)item.getDistance())));
        Glide.with(getContext()).load(item.getShopImg()).into((ImageView) helper.getView(R.id.ivCover));
    }
}
