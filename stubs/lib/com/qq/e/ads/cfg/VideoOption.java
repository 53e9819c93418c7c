// Stand-in for Tencent GDT ads' VideoOption: video play settings (kept, no video is played).
package com.qq.e.ads.cfg;

/**
 * Keeps only autoplay policy and muting; the SDK's Builder also sets detail-page and
 * player-control options.
 */
public class VideoOption {
    private final int autoPlayPolicy;
    private final boolean autoPlayMuted;

    private VideoOption(Builder builder) {
        this.autoPlayPolicy = builder.autoPlayPolicy;
        this.autoPlayMuted = builder.autoPlayMuted;
    }

    public int getAutoPlayPolicy() {
        return autoPlayPolicy;
    }

    public boolean isAutoPlayMuted() {
        return autoPlayMuted;
    }

    public static class Builder {
        private int autoPlayPolicy;
        private boolean autoPlayMuted = true;

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            this.autoPlayPolicy = autoPlayPolicy;
            return this;
        }

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            this.autoPlayMuted = autoPlayMuted;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}
