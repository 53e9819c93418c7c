// Stand-in for Tencent GDT ads' ServerSideVerificationOptions: the user id the reward is credited to.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    private final String userId;

    private ServerSideVerificationOptions(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public static class Builder {
        private String userId;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(userId);
        }
    }
}
