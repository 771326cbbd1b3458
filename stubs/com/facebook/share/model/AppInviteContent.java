// Stand-in for the Facebook SDK (not rebuilt): AppInviteContent with its builder.
package com.facebook.share.model;

public class AppInviteContent {
    public final String applinkUrl;

    AppInviteContent(String pApplinkUrl) { applinkUrl = pApplinkUrl; }

    public static class a_2 {
        String url;

        public a_2 a(String pApplinkUrl) {
            url = pApplinkUrl;
            return this;
        }

        public AppInviteContent a() { return new AppInviteContent(url); }
    }
}
