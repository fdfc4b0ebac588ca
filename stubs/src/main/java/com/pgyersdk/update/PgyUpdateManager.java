// Stand-in for Pgyer's PgyUpdateManager (update service, can't be had here): only what this app calls.
// register() finds no update, so the options never come into play and nothing is shown or downloaded.
package com.pgyersdk.update;

public class PgyUpdateManager {

    public static void unRegister() {
    }

    public static class Builder {

        public Builder setForced(boolean forced) {
            return this;
        }

        public Builder setUserCanRetry(boolean userCanRetry) {
            return this;
        }

        public Builder setDeleteHistroyApk(boolean deleteHistoryApk) {
            return this;
        }

        public void register() {
        }
    }
}
