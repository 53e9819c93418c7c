/*
 * Lists payment methods, each with a name, an icon and a checked or unchecked marker taken from
 * the entry's select flag, and lets the caller read back the chosen method. The adapter itself
 * never changes select flags.
 */
package com.yang.ulife.widget.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.PayWayEntity;

import java.util.List;

public class PayWayAdapter extends BaseAdapter<PayWayEntity> {

    public PayWayAdapter(List<PayWayEntity> data) {
        super(R.layout.item_pay_way, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayWayEntity item) {
        helper.setText(R.id.tvName, item.getName());
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) helper.getView(R.id.ivCover));

        // The marker follows the entry's flag at bind time, so the flag must be changed and the
        // row rebound to move the check.
        Glide.with(getContext()).load(item.isSelect() ? R.mipmap.ic_checked : R.mipmap.ic_un_checked_gray)
                .into((ImageView) helper.getView(R.id.ivSelect));

    }


    /**
     * Returns the first entry flagged as selected in list order, or null when none is, so callers
     * must handle the case where nothing is chosen.
     */
    public PayWayEntity getSelectedPayWay() {
        for (PayWayEntity datum : getData()) {
            if (datum.isSelect()) {
                return datum;
            }
        }
        return null;
    }
}
