/*
 * Binds withdrawal records into a load-more list. Each row shows a title built from destination
 * and status, the time and a signed amount. The background is chosen from the row position against
 * the data size, so the rows form one rounded block.
 */
package com.yang.ulife.widget.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.WithdrawRecordEntity;

import java.util.List;

/**
 * 提现记录适配器
 *
 */
public class WithdrawAdapter extends BaseAdapter<WithdrawRecordEntity> implements LoadMoreModule {

    public WithdrawAdapter(List<WithdrawRecordEntity> list) {
        super(R.layout.item_withdraw_record, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WithdrawRecordEntity item) {
        holder.setText(R.id.tvTitle, createTitle(item));
        holder.setText(R.id.tvTime, item.getAddTime());
        // Only a negative optType gets "-"; zero and positive both get "+" before the money text,
        // e.g. optType 0 with money 20 shows "+20".
        holder.setText(R.id.tvAmount, String.format("%s%s", (item.getOptType() < 0 ? "-" : "+"), item.getMoney().toString()));
        setParentBackGround(holder);

    }

    /**
     * Size 1 rounds every corner. Otherwise the first row gets top corners, the last row bottom
     * corners and the rows between a plain white fill. Nothing is set for an empty list.
     */
    private void setParentBackGround(BaseViewHolder holder) {
        int pos = holder.getAdapterPosition();
        int size = getData().size();
        if (size <= 0) return;


        if (size == 1) {
            holder.setBackgroundResource(R.id.parent, R.drawable.cover_white_radius_10);  //如果只有一条数据
        } else {
            if (pos == 0 && size > 1) {
                holder.setBackgroundResource(R.id.parent, R.drawable.cover_white_top_corner_10);   //如果是第一个,则左上角和右上角圆角
            } else if (pos == size - 1) {
                holder.setBackgroundResource(R.id.parent, R.drawable.cover_white_bottom_radius_10);      //如果是最后一个,也是就是底部item,则左下角和右下角圆角
            } else {
                holder.setBackgroundResource(R.id.parent, R.drawable.cover_white_solid);      //如果是中间的item则直接设置白色背景
            }
        }
    }

    private String createTitle(WithdrawRecordEntity item) {
        String subTitle = "";

        boolean wx = isWx(item);

        // A status outside -1 to 4 returns an empty title, which drops the destination as well.
        switch (item.getStatus()) {
            case -1:
                subTitle = "提现失败";
                break;
            case 0:
                subTitle = "待审核";
                break;
            case 1:
                subTitle = "提现中";
                break;
            case 2:
                subTitle = "提现成功";
                break;
            case 3:
                subTitle = "已拒绝";
                break;
            case 4:
                subTitle = "已驳回";
                break;
            default:
                return "";
        }
        // Records with no bank name show WeChat as the destination, e.g. an empty bank name with
        // status 2 gives "提现到 微信  提现成功".
        return "提现到 " + (!wx ? item.getBankName() : "微信") + "  " + subTitle;
    }


    /**
     * A null or empty bank name counts as WeChat.
     */
    boolean isWx(WithdrawRecordEntity item) {
        return TextUtils.isEmpty(item.getBankName());
    }
}
