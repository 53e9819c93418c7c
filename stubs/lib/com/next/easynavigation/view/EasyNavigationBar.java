// Stand-in for EasyNavigation (com.next.easynavigation.view.EasyNavigationBar): fragments shown one at a time above
// a bottom row of icon+title tabs (normal mode only; the MODE_ADD settings are accepted and not drawn).
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {

    /** Returning true intercepts the click: the tab is not switched. */
    public interface OnTabClickListener {
        boolean onTabClickEvent(View view, int position);
    }

    private String[] titleItems = new String[0];
    private int[] normalIconItems = new int[0];
    private int[] selectIconItems = new int[0];
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private OnTabClickListener onTabClickListener;
    private int iconSize = 20;
    private int tabTextTop = 2;
    private int tabTextSize = 12;
    private int navigationHeight = 60;
    private int lineColor = Color.TRANSPARENT;
    private int normalTextColor = Color.parseColor("#666666");
    private int selectTextColor = Color.parseColor("#333333");
    private int navigationBackground = Color.WHITE;

    private final FrameLayout content;
    private final View line;
    private final LinearLayout tabRow;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> texts = new ArrayList<>();
    private int current = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(android.R.id.tabcontent);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        line = new View(context);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        tabRow = new LinearLayout(context);
        tabRow.setOrientation(HORIZONTAL);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EasyNavigationBar titleItems(String[] titleItems) { this.titleItems = titleItems; return this; }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) { this.normalIconItems = normalIconItems; return this; }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) { this.selectIconItems = selectIconItems; return this; }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) { this.fragmentList = fragmentList; return this; }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) { this.fragmentManager = fragmentManager; return this; }

    public EasyNavigationBar onTabClickListener(OnTabClickListener listener) { this.onTabClickListener = listener; return this; }

    public EasyNavigationBar mode(int mode) { return this; }

    public EasyNavigationBar addIconSize(int addIconSize) { return this; }

    public EasyNavigationBar addTextSize(int addTextSize) { return this; }

    public EasyNavigationBar addAlignBottom(boolean addAlignBottom) { return this; }

    public EasyNavigationBar addLayoutHeight(int addLayoutHeight) { return this; }

    public EasyNavigationBar iconSize(int dp) { this.iconSize = dp; return this; }

    public EasyNavigationBar tabTextTop(int dp) { this.tabTextTop = dp; return this; }

    public EasyNavigationBar tabTextSize(int sp) { this.tabTextSize = sp; return this; }

    public EasyNavigationBar navigationHeight(int dp) { this.navigationHeight = dp; return this; }

    public EasyNavigationBar lineColor(int color) { this.lineColor = color; return this; }

    public EasyNavigationBar selectTextColor(int color) { this.selectTextColor = color; return this; }

    public EasyNavigationBar navigationBackground(int color) { this.navigationBackground = color; return this; }

    /** Builds the tab row, adds every fragment to the content area and shows the first one. */
    public void build() {
        line.setBackgroundColor(lineColor);
        tabRow.setBackgroundColor(navigationBackground);
        tabRow.getLayoutParams().height = dp(navigationHeight);
        tabRow.removeAllViews();
        icons.clear();
        texts.clear();
        for (int i = 0; i < titleItems.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(dp(iconSize), dp(iconSize)));
            TextView text = new TextView(getContext());
            text.setText(titleItems[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textParams.topMargin = dp(tabTextTop);
            tab.addView(text, textParams);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (onTabClickListener != null && onTabClickListener.onTabClickEvent(v, position)) return;
                selectTab(position);
            });
            tabRow.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            icons.add(icon);
            texts.add(text);
        }
        if (fragmentManager != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f : fragmentList) {
                if (!f.isAdded()) ft.add(content.getId(), f);
            }
            ft.commitAllowingStateLoss();
        }
        current = -1;
        selectTab(0);
    }

    /** Shows the fragment at position and marks its tab selected; the click listener is not called. */
    public void selectTab(int position) {
        if (position < 0 || position >= titleItems.length) return;
        for (int i = 0; i < icons.size(); i++) {
            boolean on = i == position;
            int[] res = on ? selectIconItems : normalIconItems;
            if (i < res.length) icons.get(i).setImageResource(res[i]);
            texts.get(i).setTextColor(on ? selectTextColor : normalTextColor);
        }
        // Switches pages by show/hide transactions on fragments stacked in one FrameLayout, while
        // the library holds its fragments in a ViewPager. Both build() and this commit with
        // commitAllowingStateLoss, which runs later, so the add transaction from build() is queued
        // ahead of the first show/hide.
        if (fragmentManager != null && position != current && position < fragmentList.size()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (int i = 0; i < fragmentList.size(); i++) {
                if (i == position) ft.show(fragmentList.get(i));
                else ft.hide(fragmentList.get(i));
            }
            ft.commitAllowingStateLoss();
        }
        current = position;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
