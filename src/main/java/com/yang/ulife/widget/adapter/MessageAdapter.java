/*
 * Lists messages with load-more support, each row showing the title, the content and the add time.
 */
package com.yang.ulife.widget.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseAdapter<MessageBean> implements LoadMoreModule {

    public MessageAdapter(List<MessageBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // The time is shown exactly as getAddTime returns it, with no formatting applied.
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getContent())
                .setText(R.id.tvTime, item.getAddTime());
    }
}
