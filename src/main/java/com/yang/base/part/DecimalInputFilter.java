/*
 * Android InputFilter that lets an edit through only when the whole resulting text parses as a
 * float no larger than max and has at most decimalCount digits after its dot. Instances come from
 * the nested Builder. A rejected edit gets an empty replacement, and the matching hint is shown as
 * a toast when one was set.
 */
package com.yang.base.part;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

public class DecimalInputFilter implements InputFilter {

  private float max;//输入框最大数字
  private int decimalCount;//最多保留的小数位数
  private String overMaxHint;
  private String overDecimalCountHint;


  private DecimalInputFilter(Builder builder) {
    // A builder value of 0, which is also the value when the setter was never called, means no
    // limit and becomes Integer.MAX_VALUE.
    max = builder.getMax() == 0 ? Integer.MAX_VALUE : builder.getMax();
    decimalCount = builder.getDecimalCount() == 0 ? Integer.MAX_VALUE : builder.getDecimalCount();
    overMaxHint = builder.getOverMaxHint();
    overDecimalCountHint = builder.getOverDecimalCountHint();
  }

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    try {
      // A dot typed into an empty field becomes "0.", because a bare "." would fail parseFloat
      // below.
      if (source.equals(".") && dest.toString().length() == 0) {
        return "0.";
      }
      // Rebuilds the text as it would read after the edit: dest "12", dstart = dend = 2 and source
      // "5" give "125".
      String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
      // Digits after the dot in the resulting text are counted: with decimalCount 2, "3.141" is refused.
      if (result.contains(".")) {
        int index = result.indexOf(".");
        int mlength = result.substring(index + 1).length();
        if (mlength > decimalCount) {
          if (!TextUtils.isEmpty(overDecimalCountHint)) ToastUtils.showShort(overDecimalCountHint);
          return "";
        }
      }
      // Text that is not a number, such as "" after deleting everything, or "-", throws here and
      // ends at the final return "". For a deletion the source is already empty, so the deletion
      // still applies.
      float input = Float.parseFloat(result);

      if (isInRange(max, input)) {
        return null;
      } else {
        if (!TextUtils.isEmpty(overMaxHint)) ToastUtils.showShort(overMaxHint);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }


  private boolean isInRange(float max, float c) {
    return c <= max;
  }

  public static class Builder {
    private float max;//输入框最大数字
    private int decimalCount; //小数点后面保留位数
    private String overMaxHint;
    private String overDecimalCountHint;

    public String getOverDecimalCountHint() {
      return overDecimalCountHint;
    }

    public Builder setOverDecimalCountHint(String overDecimalCountHint) {
      this.overDecimalCountHint = overDecimalCountHint;
      return this;
    }

    public String getOverMaxHint() {
      return overMaxHint;
    }

    public Builder setOverMaxHint(String overMaxHint) {
      this.overMaxHint = overMaxHint;
      return this;
    }

    public float getMax() {
      return max;
    }

    public Builder setMax(float max) {
      this.max = max;
      return this;
    }

    public int getDecimalCount() {
      return decimalCount;
    }

    public Builder setDecimalCount(int decimalCount) {
      this.decimalCount = decimalCount;
      return this;
    }

    public DecimalInputFilter build() {
      return new DecimalInputFilter(this);
    }
  }
}
