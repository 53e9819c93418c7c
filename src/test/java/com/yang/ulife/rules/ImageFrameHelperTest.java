package com.yang.ulife.rules;

import static org.junit.Assert.assertArrayEquals;

import com.solnelor.im.ImageFrameHelper;
import org.junit.Test;

/** The size of a picture bubble in the chat (default bounds): within 600 x 600, not thinner than 1 : 1.58, not under 300 x 300. */
public class ImageFrameHelperTest {

    @Test
    public void framesAreScaledIntoBounds() {
        ImageFrameHelper frame = new ImageFrameHelper();
        assertArrayEquals(new float[]{500, 400}, frame.compute(500, 400), 0.01f);     // fits: kept
        assertArrayEquals(new float[]{600, 400}, frame.compute(1200, 800), 0.01f);    // too wide: scaled to width
        assertArrayEquals(new float[]{400, 600}, frame.compute(800, 1200), 0.01f);    // too tall: scaled to height
        assertArrayEquals(new float[]{600 / 1.58f, 600}, frame.compute(400, 1200), 0.01f);   // too thin: widened
        assertArrayEquals(new float[]{300, 300}, frame.compute(100, 50), 0.01f);      // too small: minimum
    }
}
