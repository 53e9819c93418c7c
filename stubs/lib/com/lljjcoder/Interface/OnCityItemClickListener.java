// Stand-in for citypicker (com.lljjcoder.Interface.OnCityItemClickListener): callbacks of the city picker.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public class OnCityItemClickListener {

    /** Levels the picker's wheel type does not show arrive as null. */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
