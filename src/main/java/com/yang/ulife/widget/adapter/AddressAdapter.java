/*
 * Shows the user's saved addresses one row per entry, marking the entry whose default flag is 1
 * with a checked icon and the "default address" label. The screen can change the default or drop
 * an entry by address id without reloading the list. The select, edit and delete views in each row
 * report child clicks to whoever listens on the adapter.
 */
package com.yang.ulife.widget.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.base.utils.LL;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.AddressEntity;

import java.util.List;

public class AddressAdapter extends BaseAdapter<AddressEntity> implements LoadMoreModule {

    public AddressAdapter(List<AddressEntity> data) {
        super(R.layout.item_address, data);
        addChildClickViewIds(R.id.ivSelect, R.id.mixEdit, R.id.mixDelete);
    }


    @Override
    protected void convert(BaseViewHolder helper, AddressEntity item) {
        LL.V("convert -- " + helper.getAdapterPosition());
        // Only a flag of exactly 1 counts as default; any other value shows the gray unchecked
        // icon and the "set as default" label.
        boolean isDef = item.getDefaultFlag() == 1;
        helper.setText(R.id.tvName, item.getName() + "   " + item.getTel())
                .setText(R.id.tvAddress, item.getArea() + " " + item.getAddress())
                .setText(R.id.tvDef, isDef ? "默认地址" : "设为默认")
                .setImageResource(R.id.ivSelect, isDef ? R.mipmap.ic_checked : R.mipmap.ic_un_checked_gray);
    }

    /**
     * Makes addressId the only default: each entry with that id gets flag 1 and every other entry
     * gets 0, then all rows are rebound; an id not in the list leaves no default at all.
     */
    public void updateDefByAddressId(int addressId) {
        for (AddressEntity datum : getData()) {
            datum.setDefaultFlag(datum.getId() == addressId ? 1 : 0);
        }
        notifyDataSetChanged();
    }

    public void deleteByAddressId(int addressId) {
        int position = -1;
        List<AddressEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == addressId) {
                position = i;
                // Removes the first match and breaks at once, so the index loop never continues
                // over the shortened list.
                getData().remove(i);
                break;
            }
        }


        // position stays -1 when no entry has the id, so an unknown id changes nothing and
        // notifies nothing.
        if (position >= 0) {
            notifyItemRemoved(position);
        }
    }
}
