/*
 * Fits a picture's width and height into a display frame: scale it down to the 600 by 600 bounds,
 * cap height at 1.58 times width, then enforce a 300 minimum on both sides. The bounds are mutable
 * fields, so one instance keeps its settings across compute calls.
 */
package com.solnelor.im;

import com.yang.ui.utils.DensityUtils;

/**
 * 调整图片框大小
 */
public class ImageFrameHelper {

    float maxWidth = 600;           //图片框宽度上限
    float maxHeight = 600;          //图片框高度上限
    float minWidth = 300;           //图片框宽度下限
    float minHeight = 300;          //图片框高度下限
    float maxHeight2widthRate = 1.58f;  //图片框长宽比上限

    /**
     * 图片大小计算
     */
    public float[] compute(float width, float height) {

        float[] frame = new float[2];
        // An unknown size yields a square of 150 times screen density, which skips every bound
        // below.
        if (width == 0 || height == 0) {
            int size = (int) (DensityUtils.getDisplayMetrics().density * 150);
            return new float[]{size, size};
        }
        if (width / height > maxWidth / maxHeight) {        //图片过宽，上下裁剪
            if (width <= maxWidth) {
                frame[0] = width;
                frame[1] = height;
            } else {
                frame[0] = maxWidth;
                frame[1] = height * maxWidth / width;
            }
        } else {                                            //图片过高，左右裁剪
            if (height <= maxHeight) {
                frame[0] = width;
                frame[1] = height;
            } else {
                frame[0] = width * maxHeight / height;
                frame[1] = maxHeight;
            }
        }

        // For example, 400x1000 first scales to 240x600, then its width widens to 600 / 1.58,
        // about 379.7.
        if (frame[1] / frame[0] > maxHeight2widthRate) {                 //图片宽高比过大
            frame[0] = frame[1] / maxHeight2widthRate;
        }
        // If either side is under its minimum, both are reset to the minimum and the aspect ratio
        // is lost: 1200x400 scales to 600x200, then becomes 300x300.
        if (frame[0] < minWidth || frame[1] < minHeight) {                    //图片尺寸过小
            frame[0] = minWidth;
            frame[1] = minHeight;
        }
        return frame;
    }

    public void setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    public void setMinHeight(float minHeight) {
        this.minHeight = minHeight;
    }
}
