/*
 * Bottom sheet dialog that lists goods in a RecyclerView and shows a footer with the item count,
 * the current total and the original total. refreshPageInfo stores the totals in fields and only
 * touches the views once mBinding exists. initView calls it again with those stored fields, so
 * totals set before the view is built still appear. refresh swaps the adapter's list contents in
 * place. The stepper listener given to the constructor is passed to the adapter, so quantity
 * changes on a row go back to the caller.
 */
package com.yang.ulife.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.yang.ui.dialog.BaseDialog;
import com.yang.ui.dialog.params.WindowParams;
import com.yang.ui.stepper.StepperView;
import com.yang.ui.utils.ViewUtils;
import com.yang.ulife.R;
import com.yang.ulife.databinding.DialogStoreGoodsListBinding;
import com.yang.ulife.widget.adapter.wm.WmGoodsAdapter;
import com.yang.ulife.widget.bean.WxGoodsBean;

import java.math.BigDecimal;
import java.util.List;

public class StoreGoodsListDialog extends BaseDialog<DialogStoreGoodsListBinding,Integer> {


    /**
     * Cached footer values; they start at zero, so a dialog built without a refreshPageInfo call
     * opens in the no-goods state.
     */
    BigDecimal totalMoney = BigDecimal.ZERO;
    BigDecimal totalOldMoney = BigDecimal.ZERO;
    int totalCount = 0;

    StepperView.OnStepperChangedListener listener;
    WmGoodsAdapter mAdapter;

    public StoreGoodsListDialog(Context context, StepperView.OnStepperChangedListener listener) {
        super(context,R.style.bottom_dialog);
        this.listener = listener;
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
        refreshPageInfo(totalMoney,totalOldMoney,totalCount);
    }

    private void initRecyclerView(){
        mAdapter = new WmGoodsAdapter(null, listener);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected WindowParams getWindowParams() {
        return new WindowParams()
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.5f);
    }


    /**
     * Clears and refills the adapter's own list instead of replacing the list object; a null
     * argument leaves it empty. mAdapter exists only after initView, so this needs the view to be
     * built first.
     */
    public void refresh(List<WxGoodsBean> list){
        mAdapter.getData().clear();
        if (list != null) {
            mAdapter.getData().addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }


    public void refreshPageInfo(BigDecimal totalMoney,BigDecimal totalOldMoney,int totalCount){
        this.totalMoney = totalMoney;
        this.totalOldMoney = totalOldMoney;
        this.totalCount = totalCount;

        // mBinding is still null before the view is built; the values above are kept so initView
        // can show them later.
        if (mBinding != null) {

            // A count of zero or less hides the count, both prices and the submit button and shows
            // the no-goods label instead. INVISIBLE keeps each view's layout space, so the footer
            // does not shift.
            if (totalCount <= 0) {
                mBinding.tvCount.setVisibility(View.INVISIBLE);
                mBinding.tvNoGoods.setVisibility(View.VISIBLE);
                mBinding.tvTotalMoney.setVisibility(View.INVISIBLE);
                mBinding.tvOldMoney.setVisibility(View.INVISIBLE);
                mBinding.btnSubmit.setVisibility(View.INVISIBLE);
            } else {

                mBinding.tvCount.setVisibility(View.VISIBLE);
                mBinding.tvNoGoods.setVisibility(View.INVISIBLE);
                mBinding.tvTotalMoney.setVisibility(View.VISIBLE);
                mBinding.tvOldMoney.setVisibility(View.VISIBLE);
                mBinding.tvCount.setText(String.valueOf(totalCount));
                mBinding.tvTotalMoney.setText(format(R.string._Rmb, totalMoney));
                mBinding.tvOldMoney.setText(format(R.string._Rmb, totalOldMoney));
                ViewUtils.setTextViewMiddleLine(mBinding.tvOldMoney);

                mBinding.btnSubmit.setVisibility(View.VISIBLE);


            }

            // Runs in both branches, so the header count is also updated to 0 when the list is
            // empty.
            mBinding.tvName.setText(String.format(context.getResources().getString(R.string.select_count), String.valueOf(totalCount)));
        }

    }

    /**
     * position indexes the list most recently loaded through refresh.
     */
    public WxGoodsBean get(int position){
        return  mAdapter.getData().get(position);
    }
}
