/*
 * Shows shopping-cart lines with a checkbox and a quantity stepper, keeping selection and quantity
 * in the entities of the adapter's data. Each bound view carries its row position as a tag. The
 * shared listeners read that tag to find the entity, update it, then report through UiCallBack so
 * the screen can refresh its totals. getSelectedList, getTotalMoney and getTotalNumber read only
 * selected entities.
 */
package com.yang.ulife.widget.adapter;

import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ui.stepper.StepperView;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.ShoppingCarEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 *
 */
public class ShoppingCarAdapter extends BaseAdapter<ShoppingCarEntity> {
    /**
     * Receives every change event; the constructor sets it and it is called without a null check,
     * so it must not be null.
     */
    UiCallBack uiCallBack;

    /**
     * Writes the new count into the entity before notifying, so onUiInfoChanged already sees it
     * through getTotalMoney and getTotalNumber.
     */
    StepperView.OnStepperChangedListener listenerStepper = (v, num) -> {
        int pst = (int) v.getTag(R.id.TAG_POSITION);
        getData().get(pst).setNum(num);
        uiCallBack.onGoodsNumberChanged(getData().get(pst), num);
        uiCallBack.onUiInfoChanged();
    };

    CompoundButton.OnCheckedChangeListener listener = (v, isChecked) -> {
        int pst = (int) v.getTag(R.id.TAG_POSITION);
        getData().get(pst).setSelect(isChecked);
        uiCallBack.onUiInfoChanged();
        uiCallBack.onSelectChanged();
    };

    /**
     * Only changes the entities; nothing here redraws the rows.
     */
    public void setAllDataSelectState(boolean selected) {
        for (ShoppingCarEntity item : getData()) {
            item.setSelect(selected);
        }
    }

    /**
     * Also true for an empty cart, since no item fails the check.
     */
    public boolean isSelectAll() {
        for (ShoppingCarEntity item : getData()) {
            if (!item.isSelect()) return false;
        }
        return true;
    }

    public ShoppingCarAdapter(List<ShoppingCarEntity> list, UiCallBack uiCallBack) {
        super(R.layout.item_shopping_car, list);
        this.uiCallBack = uiCallBack;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShoppingCarEntity entity) {
        holder.setText(R.id.tvName, entity.getGoodsName());
        holder.setText(R.id.tvPrice, getContext().getResources().getString(R.string._Rmb, String.valueOf(entity.getUnitPrice())));
        Glide.with(getContext()).load(entity.getGoodsImg()).into(((ImageView) holder.getView(R.id.ivCover)));

        AppCompatCheckBox view = holder.getView(R.id.checkbox);
        view.setTag(R.id.TAG_POSITION, holder.getAdapterPosition());
        // The listener is removed before setChecked, so restoring the saved state while binding
        // does not write back into the entity or call UiCallBack; it is attached again afterwards.
        view.setOnCheckedChangeListener(null);
        view.setChecked(entity.isSelect());
        view.setOnCheckedChangeListener(listener);          //设置选择状态

        StepperView view1 = holder.getView(R.id.stepper);
        view1.setTag(R.id.TAG_POSITION, holder.getAdapterPosition());
        // The stepper follows the same order: detach, restore the saved count, then reattach.
        view1.setListener(null);
        view1.setNum(entity.getNum());
        view1.setListener(listenerStepper);                 //设置商品数量

        // The spec line is hidden when the attribute name is null or empty.
        holder.setGone(R.id.tvSubTitle, TextUtils.isEmpty(entity.getAttributeDetailsName()));
        holder.setText(R.id.tvSubTitle, entity.getAttributeDetailsName());          //设置商品规格


    }

    public List<ShoppingCarEntity> getSelectedList() {
        List<ShoppingCarEntity> selected = new ArrayList<>();
        for (ShoppingCarEntity shoppingCarEntity : getData()) {
            if (shoppingCarEntity.isSelect()) selected.add(shoppingCarEntity);
        }
        return selected;
    }

    /**
     * Sums unitPrice × num over the selected items and rounds half-up to two places, e.g. 9.99 × 3
     * plus 0.5 × 1 gives "30.47". With nothing selected the result is "0.00".
     */
    public String getTotalMoney() {
        BigDecimal money = new BigDecimal(0);
        for (ShoppingCarEntity shoppingCarEntity : getData()) {
            if (shoppingCarEntity.isSelect()) {
                money = money.add(shoppingCarEntity.getUnitPrice().multiply(new BigDecimal(shoppingCarEntity.getNum())));
            }
        }
        return money.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public int getTotalNumber() {
        int num = 0;
        for (ShoppingCarEntity shoppingCarEntity : getData()) {
            if (shoppingCarEntity.isSelect()) {
                num += shoppingCarEntity.getNum();
            }
        }
        return num;
    }

    public interface UiCallBack {
        void onGoodsNumberChanged(ShoppingCarEntity shoppingCarEntity, int num);

        void onSelectChanged();                         //选中状态被改变

        void onUiInfoChanged();
    }
}
