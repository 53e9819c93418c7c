// Stand-in for citypicker (com.lljjcoder.citywheel.CityConfig): the picker's look, levels and preset names.
// The wheel-only settings (cyclic, shadows, GAT data) are accepted and have no effect on the list picker.
package com.lljjcoder.citywheel;

public class CityConfig {

    public enum WheelType { PRO, PRO_CITY, PRO_CITY_DIS }

    private String title = "选择城市";
    private String titleBackgroundColor = "#E9E9E9";
    private int titleTextSize = 16;
    private String titleTextColor = "#585858";
    private String confirmTextColor = "#0000FF";
    private String confirmText = "确定";
    private int confirmTextSize = 16;
    private String cancelTextColor = "#000000";
    private String cancelText = "取消";
    private int cancelTextSize = 16;
    private WheelType wheelType = WheelType.PRO_CITY_DIS;
    private boolean showBackground = true;
    private int visibleItems = 5;
    private String province;
    private String city;
    private String district;
    private String lineColor = "#C7C7C7";
    private int lineHeight = 1;

    public String getTitle() { return title; }
    public String getTitleBackgroundColor() { return titleBackgroundColor; }
    public int getTitleTextSize() { return titleTextSize; }
    public String getTitleTextColor() { return titleTextColor; }
    public String getConfirmTextColor() { return confirmTextColor; }
    public String getConfirmText() { return confirmText; }
    public int getConfirmTextSize() { return confirmTextSize; }
    public String getCancelTextColor() { return cancelTextColor; }
    public String getCancelText() { return cancelText; }
    public int getCancelTextSize() { return cancelTextSize; }
    public WheelType getWheelType() { return wheelType; }
    public boolean isShowBackground() { return showBackground; }
    public int getVisibleItems() { return visibleItems; }
    public String getDefaultProvinceName() { return province; }
    public String getDefaultCityName() { return city; }
    public String getDefaultDistrict() { return district; }
    public String getLineColor() { return lineColor; }
    public int getLineHeigh() { return lineHeight; }

    public static class Builder {
        private final CityConfig c = new CityConfig();

        public Builder title(String v) { c.title = v; return this; }
        public Builder titleBackgroundColor(String v) { c.titleBackgroundColor = v; return this; }
        public Builder titleTextSize(int v) { c.titleTextSize = v; return this; }
        public Builder titleTextColor(String v) { c.titleTextColor = v; return this; }
        public Builder confirTextColor(String v) { c.confirmTextColor = v; return this; }
        public Builder confirmText(String v) { c.confirmText = v; return this; }
        public Builder confirmTextSize(int v) { c.confirmTextSize = v; return this; }
        public Builder cancelTextColor(String v) { c.cancelTextColor = v; return this; }
        public Builder cancelText(String v) { c.cancelText = v; return this; }
        public Builder cancelTextSize(int v) { c.cancelTextSize = v; return this; }
        public Builder setCityWheelType(WheelType v) { c.wheelType = v; return this; }
        public Builder showBackground(boolean v) { c.showBackground = v; return this; }
        public Builder visibleItemsCount(int v) { c.visibleItems = v; return this; }
        public Builder province(String v) { c.province = v; return this; }
        public Builder city(String v) { c.city = v; return this; }
        public Builder district(String v) { c.district = v; return this; }
        public Builder provinceCyclic(boolean v) { return this; }
        public Builder cityCyclic(boolean v) { return this; }
        public Builder districtCyclic(boolean v) { return this; }
        public Builder drawShadows(boolean v) { return this; }
        public Builder setLineColor(String v) { c.lineColor = v; return this; }
        public Builder setLineHeigh(int v) { c.lineHeight = v; return this; }
        public Builder setShowGAT(boolean v) { return this; }

        /**
         * Returns the builder's own instance, so a setter called after build() still changes that
         * config; citypicker's build() creates a new CityConfig from the builder.
         */
        public CityConfig build() { return c; }
    }
}
