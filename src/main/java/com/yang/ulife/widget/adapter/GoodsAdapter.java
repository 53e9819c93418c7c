/*
 * Binds mall goods to product rows with load-more support, showing the name, a cover image loaded
 * by Glide, the current price and a struck-through old price. A region value fixed at construction
 * decides whether a reward badge appears and whether it offers consumption credit or points.
 */
package com.yang.ulife.widget.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.common.browser.LViewUtils;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.GoodsEntity;

import java.util.List;

public class GoodsAdapter extends BaseAdapter<GoodsEntity> implements LoadMoreModule {

    /**
     * Region code chosen by the caller; only 1 and 3 change how rows look.
     */
    int region;

    public GoodsAdapter(List<GoodsEntity> data, int region) {
        super(R.layout.item_goods_shopping, data);
        this.region = region;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEntity item) {
        helper.setText(R.id.tvName, item.getGoodsName());

        Glide.with(getContext()).load(item.getGoodsImg()).into((ImageView) helper.getView(R.id.ivCover));

        // Region 1 shows the consumption credit reward, region 3 the points reward, and any other
        // value hides the badge.
        if (region == 1) {
            helper.setGone(R.id.btnXBalance, false)
                    .setText(R.id.btnXBalance, String.format("送%s消费金", string2Int(item.getConsumPoints())));
        } else if (region == 3) {
            helper.setGone(R.id.btnXBalance, false)
                    .setText(R.id.btnXBalance, String.format("送%s积分", string2Int(item.getIntegral())));
        } else {
            helper.setGone(R.id.btnXBalance, true);
        }

        // Both prices go through the same currency string resource.
        helper.setText(R.id.tvPrice, format(R.string._Rmb, item.getGoodsPrice()))
                .setText(R.id.tvOldPrice, format(R.string._Rmb, item.getOldPrice()));
        TextView tvOldPrice = helper.getView(R.id.tvOldPrice);
        LViewUtils.setTextViewMiddleLine(tvOldPrice);
    }

    /**
     * Parses as a float and truncates toward zero, so "12.9" shows as 12, and a null or empty
     * string gives 0; a non-numeric string throws NumberFormatException.
     */
    int string2Int(String val) {
        return !TextUtils.isEmpty(val) ? (int) Float.parseFloat(val) : 0;
    }
}
