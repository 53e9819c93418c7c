// Stand-in for citypicker (com.lljjcoder.style.citypickerview.CityPickerView): a bottom dialog with a list per level
// over assets/city_data.json; confirm reports the chosen beans, cancel reports onCancel().
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityPickerView {

    private static final String DATA_FILE = "city_data.json";

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private final List<ProvinceBean> provinces = new ArrayList<>();
    private final Map<String, List<CityBean>> cities = new HashMap<>();
    private final Map<String, List<DistrictBean>> districts = new HashMap<>();

    private int p;
    private int c;
    private int d;

    public void init(Context context) {
        this.context = context;
        provinces.clear();
        cities.clear();
        districts.clear();
        try (InputStream in = context.getAssets().open(DATA_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            JSONArray ps = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < ps.length(); i++) {
                JSONObject po = ps.getJSONObject(i);
                provinces.add(new ProvinceBean(po.getString("id"), po.getString("name")));
                List<CityBean> cs = new ArrayList<>();
                JSONArray ca = po.getJSONArray("cities");
                for (int j = 0; j < ca.length(); j++) {
                    JSONObject co = ca.getJSONObject(j);
                    cs.add(new CityBean(co.getString("id"), co.getString("name")));
                    List<DistrictBean> ds = new ArrayList<>();
                    JSONArray da = co.getJSONArray("districts");
                    for (int k = 0; k < da.length(); k++) {
                        JSONObject dob = da.getJSONObject(k);
                        ds.add(new DistrictBean(dob.getString("id"), dob.getString("name")));
                    }
                    districts.put(co.getString("id"), ds);
                }
                cities.put(po.getString("id"), cs);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read assets/" + DATA_FILE, e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null || provinces.isEmpty()) return;
        p = Math.max(0, indexOfName(provinces, config.getDefaultProvinceName()));
        c = Math.max(0, indexOfName(cityList(), config.getDefaultCityName()));
        d = Math.max(0, indexOfName(districtList(), config.getDefaultDistrict()));

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor(config.getTitleBackgroundColor()));
        TextView cancel = text(config.getCancelText(), config.getCancelTextColor(), config.getCancelTextSize());
        TextView title = text(config.getTitle(), config.getTitleTextColor(), config.getTitleTextSize());
        title.setGravity(Gravity.CENTER);
        TextView confirm = text(config.getConfirmText(), config.getConfirmTextColor(), config.getConfirmTextSize());
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        CityConfig.WheelType type = config.getWheelType();
        boolean showCity = type != CityConfig.WheelType.PRO;
        boolean showDistrict = type == CityConfig.WheelType.PRO_CITY_DIS;
        LinearLayout lists = new LinearLayout(context);
        ListView provinceList = list(lists);
        ListView cityList = showCity ? list(lists) : null;
        ListView districtList = showDistrict ? list(lists) : null;
        root.addView(lists);

        Runnable fill = () -> {
            bind(provinceList, provinces, p);
            if (cityList != null) bind(cityList, cityList(), c);
            if (districtList != null) bind(districtList, districtList(), d);
        };
        provinceList.setOnItemClickListener((parent, view, position, id) -> {
            p = position;
            c = 0;
            d = 0;
            fill.run();
        });
        if (cityList != null) cityList.setOnItemClickListener((parent, view, position, id) -> {
            c = position;
            d = 0;
            fill.run();
        });
        if (districtList != null) districtList.setOnItemClickListener((parent, view, position, id) -> d = position);
        fill.run();

        cancel.setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(di -> {
            if (listener != null) listener.onCancel();
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener == null) return;
            List<CityBean> cs = cityList();
            List<DistrictBean> ds = districtList();
            listener.onSelected(provinces.get(p),
                    showCity && c < cs.size() ? cs.get(c) : null,
                    showDistrict && d < ds.size() ? ds.get(d) : null);
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!config.isShowBackground()) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
    }

    private List<CityBean> cityList() {
        List<CityBean> list = cities.get(provinces.get(p).getId());
        return list == null ? new ArrayList<CityBean>() : list;
    }

    private List<DistrictBean> districtList() {
        List<CityBean> cs = cityList();
        List<DistrictBean> list = c < cs.size() ? districts.get(cs.get(c).getId()) : null;
        return list == null ? new ArrayList<DistrictBean>() : list;
    }

    private static int indexOfName(List<?> beans, String name) {
        if (name == null) return -1;
        for (int i = 0; i < beans.size(); i++) {
            if (name.equals(nameOf(beans.get(i)))) return i;
        }
        return -1;
    }

    private static String nameOf(Object bean) {
        if (bean instanceof ProvinceBean) return ((ProvinceBean) bean).getName();
        if (bean instanceof CityBean) return ((CityBean) bean).getName();
        return ((DistrictBean) bean).getName();
    }

    private void bind(ListView view, List<?> beans, int checked) {
        List<String> names = new ArrayList<>();
        for (Object bean : beans) names.add(nameOf(bean));
        view.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, names));
        if (checked < names.size()) {
            view.setItemChecked(checked, true);
            view.setSelection(checked);
        }
    }

    private ListView list(LinearLayout parent) {
        ListView view = new ListView(context);
        view.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        view.setDivider(new ColorDrawable(Color.parseColor(config.getLineColor())));
        view.setDividerHeight(config.getLineHeigh());
        // Here visibleItems sets the list height at 44dp per item rather than a wheel's visible
        // row count, so the default 5 makes each list 220dp tall.
        int height = dp(44) * Math.max(1, config.getVisibleItems());
        parent.addView(view, new LinearLayout.LayoutParams(0, height, 1));
        return view;
    }

    private TextView text(String s, String color, int sizeSp) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextColor(Color.parseColor(color));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int pad = dp(12);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }
}
