/*
 * Builds a SpannableString in which chosen substrings are coloured, not underlined and clickable.
 * A caller fills a SpanParams through its chained setters and passes it to
 * generateSpannableString. Each span keeps a reference to that SpanParams and reads its colour and
 * consumer when it is drawn or clicked, so later changes to it show up on spans already made.
 */
package com.yang.base.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.util.Consumer;

public class SpanUtils {

    /**
     * originalStr with each target (first occurrence) coloured and clickable; a click hands the
     * target's index to the consumer.
     */
    public static SpannableString generateSpannableString(SpanParams params) {
        SpannableString ss = new SpannableString(params.originalStr);
        if (params.targetCollection == null) {
            return ss;
        }
        for (int i = 0; i < params.targetCollection.length; i++) {
            String target = params.targetCollection[i];
            // Null or empty targets and targets not found are skipped, but later targets keep
            // their array index: for targets {"", "Terms"}, a click on "Terms" reports 1.
            int start = target == null || target.isEmpty() ? -1 : params.originalStr.indexOf(target);
            if (start < 0) {
                continue;
            }
            final int index = i;
            // onClick is reached only when the TextView showing the text has a movement method
            // such as LinkMovementMethod.
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (params.consumer != null) {
                        params.consumer.accept(index);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(params.targetColor);
                    ds.setUnderlineText(false);
                }
            }, start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    public static class SpanParams {
        private String originalStr = "";
        private String[] targetCollection;
        private int targetColor;
        private Consumer<Integer> consumer;

        public SpanParams setOriginalStr(String originalStr) {
            this.originalStr = originalStr == null ? "" : originalStr;
            return this;
        }

        public SpanParams setTargetCollection(String[] targetCollection) {
            this.targetCollection = targetCollection;
            return this;
        }

        public SpanParams setTargetColor(int targetColor) {
            this.targetColor = targetColor;
            return this;
        }

        public SpanParams setConsumer(Consumer<Integer> consumer) {
            this.consumer = consumer;
            return this;
        }
    }
}
