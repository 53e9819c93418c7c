/*
 * Loads string tags into a TagFlowLayout or FixFlowLayout by building a fresh adapter, attaching
 * it and calling notifyDataChanged. Every call replaces the adapter, so any selection held by the
 * previous one is dropped. One overload also marks a single tag as preselected.
 */
package com.yang.ulife.widget.helper;

import android.content.Context;

import com.yang.ulife.widget.adapter.FixTagFlowAdapter;
import com.yang.ulife.widget.adapter.TagFlowAdapter;
import com.yang.ulife.widget.tag.FixFlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class TagFlowLayoutHelper {

    /**
     * Clears the layout by attaching an adapter built from a null list.
     */
    public static void clearAllData(Context context, TagFlowLayout tagFlowLayout){
        TagFlowAdapter   adapter1 = createTagFlowAdapter(context,null);
        tagFlowLayout.setAdapter(adapter1);
        adapter1.notifyDataChanged();
    }

    public static void setNewData(Context context, TagFlowLayout tagFlowLayout, List<String> list) {
        TagFlowAdapter   adapter1 = createTagFlowAdapter(context,list);
        tagFlowLayout.setAdapter(adapter1);
        adapter1.notifyDataChanged();
    }

    public static void setNewData(Context context, TagFlowLayout tagFlowLayout, List<String> list,int index) {
        TagFlowAdapter   adapter = createTagFlowAdapter(context,list);


        // A negative index means no preselection; for example, 2 selects the third tag. The
        // selection is stored on the adapter before the adapter is attached.
        if (index >= 0) {
            adapter.setSelectedList(new int[]{index});
        }
        tagFlowLayout.setAdapter(adapter);
        adapter.notifyDataChanged();


    }

    public static void setFixNewData(Context context, FixFlowLayout fixFlowLayout, List<String> list){
        FixTagFlowAdapter   fixTagFlowAdapter = new FixTagFlowAdapter(context,list);

        fixFlowLayout.setAdapter(fixTagFlowAdapter);
        fixTagFlowAdapter.notifyDataChanged();


    }





    /**
     * Shared factory for the TagFlowLayout methods above; a null list is passed to the adapter
     * unchanged.
     */
    public static TagFlowAdapter createTagFlowAdapter(Context context, List<String> list){
        TagFlowAdapter   adapter = new TagFlowAdapter(context,list);
        return adapter;
    }
}
