// Stand-in for the ad service, which is not rebuilt: a load with a position id caches at once,
// and the video plays through to its reward.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {
    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (params == null || TextUtils.isEmpty(params.positionId)) {
            listener.onAdFailed("no ad position id");
            return;
        }
        listener.onAdLoad();
        listener.onVideoCached();
    }

    public void showAd(Activity activity) {
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onRewardVerify();
        listener.onVideoCloseAfterComplete();
    }
}
