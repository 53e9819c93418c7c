/*
 * Lists logistics tracking entries, each showing its remark and time; the bean's item type picks
 * one of four layouts for the row.
 */
package com.yang.ulife.widget.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.LogisticBean;

import java.util.List;

public class LogisticAdapter extends BaseMultiItemQuickAdapter<LogisticBean, BaseViewHolder> {

    public LogisticAdapter(List<LogisticBean> data) {
        super(data);
        // Types 0 to 3 map to separate layouts, but convert binds the same two fields for every
        // type, so each layout needs tvContent and tvTime.
        addItemType(0, R.layout.item_logistic_0);
        addItemType(1, R.layout.item_logistic_1);
        addItemType(2, R.layout.item_logistic_2);
        addItemType(3, R.layout.item_logistic_3);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticBean item) {
        helper.setText(R.id.tvContent, item.getRemark())
                .setText(R.id.tvTime, item.getDatetime());
    }
}
