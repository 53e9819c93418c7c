/*
 * Shows goods in a dialog, each row with a price, a struck-through old price and a quantity
 * stepper. Every stepper shares one listener from the caller and carries its adapter position as a
 * tag, so the callback can tell the rows apart. Counts changed elsewhere are copied back in by id
 * through notifyItemCountChanged. getSelectedGoodsList then gathers every row whose count is above
 * zero.
 */
package com.yang.ulife.widget.adapter.wm;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ui.stepper.StepperView;
import com.yang.ui.utils.ViewUtils;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.WxGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class WmDialogGoodsAdapter extends BaseAdapter<WxGoodsBean> {
    /**
     * One callback serves the whole list, so it depends on the TAG_POSITION tag to know which
     * row's stepper fired.
     */
    StepperView.OnStepperChangedListener listener;

    public WmDialogGoodsAdapter(List<WxGoodsBean> data, StepperView.OnStepperChangedListener listener) {
        super(R.layout.item_wm_goods, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, WxGoodsBean item) {
        helper.setText(R.id.tvName, item.getGoodsName());
        Glide.with(getContext()).load(item.getGoodsImg()).into((ImageView) helper.getView(R.id.ivCover));
        helper.setText(R.id.tvPrice, format(R.string._Rmb, item.getGoodsPrice()));
        helper.setText(R.id.tvOldPrice, format(R.string._Rmb, item.getOldPrice()));
        ViewUtils.setTextViewMiddleLine((TextView) helper.getView(R.id.tvOldPrice));
        StepperView stepperView = helper.getView(R.id.stepper);
        // A minimum of 0 lets the user step a good back out of the selection, and
        // getSelectedGoodsList then drops it.
        stepperView.setMin(0);
        stepperView.setNum(item.getCount());
        stepperView.setListener(listener);
        // Stores the position at bind time under TAG_POSITION, so the stepper callback can look
        // the row up in getData().
        stepperView.setTag(R.id.TAG_POSITION, helper.getAdapterPosition());
    }

    @Override
    protected String format(int resId, Object... formatArgs) {
        return String.format(getString(resId), formatArgs);
    }

    @Override
    protected String getString(int resId) {
        return getContext().getResources().getString(resId);
    }

    /**
     * Finds the listed bean by the given bean's id, copies its count across and redraws only that
     * row. If no row has that id, nothing changes.
     */
    void notifyItemCountChanged(WxGoodsBean goodsInCartBean) {
        int index = indexOf(goodsInCartBean.getId());
        if (index >= 0) {
            getData().get(index).setCount(goodsInCartBean.getCount());
            notifyItemChanged(index);
        }
    }

    /**
     * Scans linearly and returns the first row whose id matches, or -1 when none does. With
     * duplicate ids, only the earliest row is ever found.
     */
    int indexOf(long id) {
        for (int i = 0; i < getData().size(); i++) {
            if (id == getData().get(i).getId()) {
                return i;
            }
        }
        return -1;
    }

    public List<WxGoodsBean> getSelectedGoodsList() {
        List<WxGoodsBean> list = new ArrayList<>();
        for (WxGoodsBean bean : getData()) {
            if (bean.getCount() > 0) {
                list.add(bean);
            }
        }
        return list;
    }
}
