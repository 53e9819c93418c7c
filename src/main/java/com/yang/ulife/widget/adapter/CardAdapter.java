/*
 * Lists bank cards using two row types: type 0 is a saved card showing its bank name and a card
 * number passed through FormatUtils.formatSafetyCardNumber, and type 1 uses the add-card layout.
 */
package com.yang.ulife.widget.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.utils.FormatUtils;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.CardEntity;

import java.util.List;

public class CardAdapter extends BaseMultiItemQuickAdapter<CardEntity, BaseViewHolder> {

    public CardAdapter(List<CardEntity> data) {
        super(data);
        addItemType(0, R.layout.item_card);
        addItemType(1, R.layout.item_card_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardEntity item) {
        // Type 1 rows carry no card data, so only type 0 rows are filled in.
        if (item.getItemType() == 0) {
            helper.setText(R.id.tvCardName, item.getBankName())
                    .setText(R.id.tvCardNum, FormatUtils.formatSafetyCardNumber(item.getBankCard()));
        }
    }
}
