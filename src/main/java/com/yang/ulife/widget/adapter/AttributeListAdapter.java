/*
 * Shows one row per attribute level of a product, each row a tag flow of that level's attribute
 * names, and tracks which attribute is picked in each level. convert seeds the selection map with
 * the row's first attribute and stores the row index on the flow layout. The shared click listener
 * reads that index back, updates or clears the row's entry, then reports the joined ids through
 * OnTagChanged. Callers use isAttributeComplete to check that every level has a choice.
 */
package com.yang.ulife.widget.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yang.base.base.BaseAdapter;
import com.yang.ulife.R;
import com.yang.ulife.widget.bean.AttributeEntity;
import com.yang.ulife.widget.helper.TagFlowLayoutHelper;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class AttributeListAdapter extends BaseAdapter<List<AttributeEntity>> {

    /**
     * Maps row position to the attribute chosen in that row; a missing key means the row has
     * nothing selected.
     */
    HashMap<Integer, AttributeEntity> selectAttributeMap = new HashMap<>();

    OnTagChanged onTagChanged;

    public AttributeListAdapter(List<List<AttributeEntity>> data, OnTagChanged changed) {
        super(R.layout.item_attribute_entity, data);
        onTagChanged = changed;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<AttributeEntity> item) {
        // Each inner list must be non-empty, since both the row title and the default choice come
        // from its first element.
        helper.setText(R.id.tvName, item.get(0).getLevelName());

        TagFlowLayout flowLayout = helper.getView(R.id.tagFlowLayout);
        List<String> data = createData(item);
        TagFlowLayoutHelper.setNewData(getContext(), flowLayout, data, 0);
        //初始化默认选中
        selectAttributeMap.put(helper.getAdapterPosition(), getData().get(helper.getAdapterPosition()).get(0));
        // One listener instance serves every row, so the row index is stored on the layout and
        // recovered from the tag on each click.
        flowLayout.setTag(R.id.TAG_POSITION, helper.getAdapterPosition());
        flowLayout.setOnTagClickListener(onclick);
    }

    TagFlowLayout.OnTagClickListener onclick = (view, position, parent) -> {
        TagFlowLayout layout = (TagFlowLayout) parent;
        // position is the tapped tag's index within this row and picks the attribute from this
        // row's inner list.
        int listPosition = (int) parent.getTag(R.id.TAG_POSITION);

        Set<Integer> selectedList = layout.getSelectedList();
        // An empty selection after a tap means the tag was deselected, so the row's entry is
        // dropped and isAttributeComplete becomes false.
        if (selectedList == null || selectedList.isEmpty()) {
            selectAttributeMap.remove(listPosition);
        } else {
            selectAttributeMap.put(listPosition, getData().get(listPosition).get(position));
        }

        if (onTagChanged != null) {
            onTagChanged.onTagChanged(getSelectAttribute());
        }
        return false;
    };

    private List<String> createData(List<AttributeEntity> item) {
        List<String> list = new ArrayList<>();
        for (AttributeEntity entity : item) {
            list.add(entity.getAttributeName());
        }
        return list;
    }

    /**
     * Complete only when the map holds one entry per row; e.g. with 3 levels and 2 choices, 2 != 3
     * gives false.
     */
    public boolean isAttributeComplete() {
        return selectAttributeMap.size() == getData().size();
    }

    /**
     * Joins the chosen attribute ids with commas in the map's iteration order; e.g. ids 12 and 7
     * give "12,7", and an empty map gives an empty string.
     */
    public String getSelectAttribute() {
        StringBuilder sb = new StringBuilder();
        Set<Integer> integers = selectAttributeMap.keySet();
        for (Integer integer : integers) {
            if (integer == null) continue;
            AttributeEntity attributeEntity = selectAttributeMap.get(integer);
            if (attributeEntity != null) {
                sb.append(attributeEntity.getId()).append(",");
            }
        }
        String string = sb.toString();

        // Strips the single trailing comma the loop leaves after the last id.
        return !TextUtils.isEmpty(string) && string.endsWith(",") ? string.substring(0, string.length() - 1) : string;
    }

    public interface OnTagChanged {
        void onTagChanged(String id);
    }

}
