/*
 * Static helpers load and play a rewarded video ad over MainActivity.activity and pass rewards on
 * to Unity. init builds the ad parameters once. loadAd(id) stores the reward id, then on the UI
 * thread creates a new ad and loads it. The listener shows the ad once it is cached and, when the
 * reward is verified, sends a Unity message chosen by the stored id. All state lives in static
 * fields, so init must run before loadAd, and a later loadAd replaces the id and ad of an earlier
 * one.
 */
package com.zenbevio.www;

import android.app.Activity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class VideoActivity extends Activity {
    private static VideoAdParams videoAdParams;
    private static final String TAG = "test video:";
    /**
     * Set by loadAd and read by success; a second loadAd before the reward arrives overwrites it.
     */
    private static int nID;
    /**
     * Replaced on each request; playVideoAd shows whichever ad was created last.
     */
    private static VivoVideoAd mVivoVideoAd;

    /**
     * 初始化视频广告初始化
     */
    public static void init() {
        MainActivity.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Params are built once and shared by every ad created later, so loading before this runs
        // uses null params.
        videoAdParams = new VideoAdParams.Builder(PayConstants.videoID).build();
    }

    /**
     * id selects the Unity message sent on reward: 0 to 6 have branches, and other values get only
     * the toast.
     */
    public static void loadAd(int id) {
        nID = id;
        // Creating and loading the ad is posted to the UI thread, so loadAd can be called from any
        // thread.
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestVideoAd();
            }
        });
    }

    private static void requestVideoAd() {
        mVivoVideoAd = new VivoVideoAd(MainActivity.activity, videoAdParams, mVideoAdListener);
        mVivoVideoAd.loadAd();
    }

    /**
     * Only two callbacks move the flow on: onVideoCached shows the ad and onRewardVerify grants
     * the reward. The rest only log.
     */
    private static VideoAdListener mVideoAdListener = new VideoAdListener() {
        @Override
        public void onAdLoad() {
            Log.d(TAG, "onAdLoad");
        }

        @Override
        public void onAdFailed(String reason) {
            Log.d(TAG, "onAdFailed" + reason);
            // Only a load failure shows the user a toast; network errors, request limits and video
            // errors are only logged.
            Toast.makeText(MainActivity.activity, "广告加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoClose(int i) {
            Log.d(TAG, "onVideoClose");
        }

        @Override
        public void onVideoCloseAfterComplete() {
            Log.d(TAG, "onVideoCloseAfterComplete");
        }

        @Override
        public void onVideoError(String s) {
            Log.d(TAG, "onVideoError");
        }

        @Override
        public void onFrequency() {
            Log.d(TAG, "onFrequency");
        }

        @Override
        public void onNetError(String s) {
            Log.d(TAG, "onNetError");
        }

        @Override
        public void onRequestLimit() {
            Log.d(TAG, "onRequestLimit");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
            playVideoAd();
        }

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
            // The reward is sent on verification, whether or not the video closes afterwards.
            success();
        }
    };

    private static void playVideoAd() {
        // Covers the case where no ad has been requested yet.
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(MainActivity.activity);
        } else {
            Toast.makeText(MainActivity.activity, "广告加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    private static void success() {
        // For example, loadAd(4) ends in GSF_MainMenu.getFreeCoin being called with an empty
        // argument.
        if (nID == 0) {
            UnityPlayer.UnitySendMessage("GSF_LevelSelection", "lockLevel", "");
        } else if (nID == 1) {
            UnityPlayer.UnitySendMessage("GSF_GameController", "getTime", "");
        } else if (nID == 2) {
            UnityPlayer.UnitySendMessage("Player_final", "getBoold", "");
        } else if (nID == 3) {
            UnityPlayer.UnitySendMessage("Exavator", "getBoold", "");
        } else if (nID == 4) {
            UnityPlayer.UnitySendMessage("GSF_MainMenu", "getFreeCoin", "");
        } else if (nID == 5) {
            UnityPlayer.UnitySendMessage("GSF_GameController", "getHpAndAttack", "");
        } else if (nID == 6) {
            UnityPlayer.UnitySendMessage("GSF_GameController", "getGameoverCoin", "");
        }

        // Shown for every verified reward, including ids with no matching branch.
        Toast.makeText(MainActivity.activity, "成功下发奖励！", Toast.LENGTH_LONG).show();
    }
}
