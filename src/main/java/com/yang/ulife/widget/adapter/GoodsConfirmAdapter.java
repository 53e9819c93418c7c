/*
 * Lists the goods on an order confirmation page, each row showing the title, the quantity as "x"
 * plus the count, the price in the currency format, an image and an optional attribute subtitle.
 */
package com.yang.ulife.widget.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.GoodsConfirmEntity;

import java.util.List;

public class GoodsConfirmAdapter extends BaseAdapter<GoodsConfirmEntity> {

    public GoodsConfirmAdapter(List<GoodsConfirmEntity> data) {
        super(R.layout.item_order_confirm_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsConfirmEntity item) {
        // getGoodsPrice() must be non-null, because toString is called on it directly.
        helper.setText(R.id.tvTitle, item.getGoodsName())
                .setText(R.id.tvNum, "x" + item.getNum())
                .setText(R.id.tvPrice, getContext().getResources().getString(R.string._Rmb, item.getGoodsPrice().toString()));
        Glide.with(getContext()).load(item.getGoodsImage()).into((ImageView) helper.getView(R.id.ivAvatar));


        // The subtitle is hidden when the attribute name is null or empty, so goods without
        // attributes show no blank line.
        helper.setGone(R.id.tvSubTitle, TextUtils.isEmpty(item.getAttributeName()))
                .setText(R.id.tvSubTitle, item.getAttributeName());
    }
}
