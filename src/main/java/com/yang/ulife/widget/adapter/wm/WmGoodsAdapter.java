/*
 * Backs a menu list that mixes two kinds of row by item type. Type 0 draws a good with a price, a
 * struck-through old price and a quantity stepper. Type 1 draws a category heading that uses the
 * item's goods name as its text. Steppers share one listener and carry their position as a tag,
 * and counts changed elsewhere are copied in by id. getSelectedGoodsList returns only type-0 rows
 * with a positive count.
 */
package com.yang.ulife.widget.adapter.wm;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.ui.stepper.StepperView;
import com.yang.ui.utils.ViewUtils;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.WxGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class WmGoodsAdapter extends BaseMultiItemQuickAdapter<WxGoodsBean, BaseViewHolder> {
    StepperView.OnStepperChangedListener listener;

    public WmGoodsAdapter(List<WxGoodsBean> data, StepperView.OnStepperChangedListener listener) {
        super(data);
        this.listener = listener;
        // These type values must match the checks in convert and getSelectedGoodsList.
        addItemType(0, R.layout.item_wm_goods);
        addItemType(1, R.layout.item_menu_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, WxGoodsBean item) {
        // Any type other than 0 is treated as a heading and only gets its tvTypeName text. Only
        // goods rows touch the stepper and price views.
        if (item.getType() == 0) {
            helper.setText(R.id.tvName, item.getGoodsName());
            Glide.with(getContext()).load(item.getGoodsImg()).into((ImageView) helper.getView(R.id.ivCover));
            helper.setText(R.id.tvPrice, format(R.string._Rmb, item.getGoodsPrice()));
            helper.setText(R.id.tvOldPrice, format(R.string._Rmb, item.getOldPrice()));
            ViewUtils.setTextViewMiddleLine((TextView) helper.getView(R.id.tvOldPrice));
            StepperView stepperView = helper.getView(R.id.stepper);
            stepperView.setMin(0);
            stepperView.setNum(item.getCount());
            stepperView.setListener(listener);
            stepperView.setTag(R.id.TAG_POSITION, helper.getAdapterPosition());
        } else {
            helper.setText(R.id.tvTypeName, item.getGoodsName());
        }
    }

    /**
     * Fills the resource's pattern with the arguments, such as the current and old price of a
     * goods row.
     */
    protected String format(int resId, Object... formatArgs) {
        return String.format(getString(resId), formatArgs);
    }

    protected String getString(int resId) {
        return getContext().getResources().getString(resId);
    }

    void notifyItemCountChanged(WxGoodsBean goodsInCartBean) {
        int index = indexOf(goodsInCartBean.getId());
        if (index >= 0) {
            getData().get(index).setCount(goodsInCartBean.getCount());
            notifyItemChanged(index);
        }
    }

    /**
     * Heading rows are scanned too, so if a heading and a good share an id, whichever comes first
     * is returned.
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
            // The type check keeps heading rows out of the result even if a count were set on
            // them.
            if (bean.getCount() > 0 && bean.getType() == 0) {
                list.add(bean);
            }
        }
        return list;
    }
}
