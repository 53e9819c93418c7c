/*
 * Bottom sheet listing three fixed payment methods with one preselected; the caller supplies the
 * button label and the amount. initView fills the data list first and then builds PayWayAdapter
 * over it, so the adapter starts with those three entries. Tapping a row moves the single
 * selection by adapter position. The submit button hands the adapter's selected PayWayEntity to
 * the inherited consumer, then closes.
 */
package com.yang.ulife.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.common.collect.Lists;
import com.yang.ui.dialog.BaseDialog;
import com.yang.ui.dialog.params.WindowParams;
import com.yang.ulife.R;
import com.yang.ulife.databinding.DialogPayWayBinding;
import com.yang.ulife.widget.adapter.PayWayAdapter;
import com.yang.ulife.widget.bean.PayWayEntity;

import java.util.List;

public class PayWaySelectDialog extends BaseDialog<DialogPayWayBinding, PayWayEntity> implements OnItemChildClickListener {

    PayWayAdapter mAdapter;
    /**
     * The entry whose id matches this is preselected; with ids 1 to 3 built in initData, that is
     * the second entry.
     */
    final int DEFAULT_PAYMENT_ID = 2;
    List<PayWayEntity> data = Lists.newArrayList();
    String btnText;
    String payMoney;

    public PayWaySelectDialog(Context context, String btnText, String payMoney) {
        super(context, R.style.bottom_dialog);
        this.btnText = btnText;
        this.payMoney = payMoney;
    }

    @Override
    protected void initView(View view) {
        initData();
        initRecyclerView();
        mBinding.btnSubmit.setText(btnText);
        // payMoney goes into the _Rmb format string exactly as given, with no parsing.
        mBinding.tvMoney.setText(String.format(context.getResources().getString(R.string._Rmb), payMoney));
    }


    private void initRecyclerView() {
        mAdapter = new PayWayAdapter(data);
        mAdapter.addChildClickViewIds(R.id.laySelect);
        mAdapter.setOnItemChildClickListener(this);
        mBinding.recyclerView.setAdapter(mAdapter);

    }

    /**
     * Appends to data, so each call adds three more entries to the same list.
     */
    private void initData() {
        PayWayEntity payWayEntity1 = new PayWayEntity();
        payWayEntity1.setId(1);
        payWayEntity1.setName("支付宝支付");
        payWayEntity1.setIcon(R.mipmap.payment_ali);
        payWayEntity1.setSelect(payWayEntity1.getId() == DEFAULT_PAYMENT_ID);
        data.add(payWayEntity1);

        PayWayEntity payWayEntity2 = new PayWayEntity();
        payWayEntity2.setId(2);
        payWayEntity2.setName("微信支付");
        payWayEntity2.setIcon(R.mipmap.payment_wechat);
        payWayEntity2.setSelect(payWayEntity2.getId() == DEFAULT_PAYMENT_ID);
        data.add(payWayEntity2);

        PayWayEntity payWayEntity3 = new PayWayEntity();
        payWayEntity3.setId(3);
        payWayEntity3.setName("余额支付");
        payWayEntity3.setIcon(R.mipmap.yezf);
        payWayEntity3.setSelect(payWayEntity3.getId() == DEFAULT_PAYMENT_ID);
        data.add(payWayEntity3);
    }

    @Override
    protected WindowParams getWindowParams() {
        return new WindowParams()
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.5f);
    }

    /**
     * Selection follows the tapped position, not the id. Tapping position 2 marks the id-3 entry
     * selected and clears the others, keeping one selected, and then the whole list is redrawn.
     */
    private void switchPayWay(int position) {
        List<PayWayEntity> list = mAdapter.getData();
        for (int index = 0; index < list.size(); index++) {
            list.get(index).setSelect(index == position);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.evCancel, mBinding.btnSubmit};
    }

    @Override
    protected void onBindClick(View view) {
        if (view.getId() == R.id.evCancel) {
            dismiss();
        }
        // If no entry is selected or no consumer is set, nothing is reported, but the dialog still
        // closes.
        if (view.getId() == R.id.btnSubmit) {
            if (consumer != null) {
                PayWayEntity entity = mAdapter.getSelectedPayWay();
                if (entity != null) {
                    consumer.accept(entity);
                }
            }
            dismiss();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.laySelect) {
            switchPayWay(position);
        }
    }
}
