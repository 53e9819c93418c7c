/*
 * Binds each ordered good to the item_wm_order_details row with its name, its quantity as "x" plus
 * the number, its price rounded to two decimals and its image. It holds no state and handles no
 * clicks.
 */
package com.yang.ulife.widget.adapter.wm;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.WmGoodsEntity;

import java.math.BigDecimal;
import java.util.List;

public class WmOrderDetailsAdapter extends BaseAdapter<WmGoodsEntity> {
    public WmOrderDetailsAdapter(List<WmGoodsEntity> data) {
        super(R.layout.item_wm_order_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WmGoodsEntity item) {
        helper.setText(R.id.tvTitle, item.getGoodsName());
        helper.setText(R.id.tvNum, "x" + item.getNum());
        helper.setText(R.id.tvPrice, String.format(getString(R.string._Rmb),
                item.getGoodsPrice().setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()));
        Glide.with(getContext()).load(item.getGoodsImg()).into((ImageView) helper.getView(R.id.ivAvatar));
    }
}
