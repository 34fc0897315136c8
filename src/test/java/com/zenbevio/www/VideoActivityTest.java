package com.zenbevio.www;

import static org.junit.Assert.*;

import android.app.Activity;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    private static Activity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Keeps only the message text, in the form object.method(message), in the order it was logged.
     */
    private static List<String> unityMessages() {
        return ShadowLog.getLogsForTag("Unity").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void startSetsActivityAndHardwareAcceleration() {
        Activity activity = start();
        assertSame(activity, MainActivity.activity);
        // The mask keeps just this one bit, so other window flags cannot affect the result.
        assertEquals(0x01000000, activity.getWindow().getAttributes().flags & 0x01000000);
    }

    @Test
    public void eachRewardIdReachesItsOwnGameObjectAndOthersNone() {
        start();
        String[] sent = {"GSF_LevelSelection.lockLevel()", "GSF_GameController.getTime()",
                "Player_final.getBoold()", "Exavator.getBoold()", "GSF_MainMenu.getFreeCoin()",
                "GSF_GameController.getHpAndAttack()", "GSF_GameController.getGameoverCoin()", null};
        // Logs are cleared for each id but toasts add up, so after id n the count is n+1; id 7
        // toasts with no Unity message.
        for (int id = 0; id < sent.length; id++) {
            ShadowLog.clear();
            VideoActivity.loadAd(id);
            assertEquals(sent[id] == null ? List.of() : List.of(sent[id]), unityMessages());
            assertEquals(id + 1, ShadowToast.shownToastCount());
            assertEquals("成功下发奖励！", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void loadWithoutParamsToastsFailureAndGrantsNothing() throws Exception {
        start();
        Field params = VideoActivity.class.getDeclaredField("videoAdParams");
        params.setAccessible(true);
        params.set(null, null); // as before init
        VideoActivity.loadAd(4);
        assertEquals("广告加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), unityMessages());
    }

    @Test
    public void manifestDeclaresTheBroadcastPermission() throws Exception {
        assertTrue(Files.readString(Paths.get("src/main/AndroidManifest.xml")).contains("<permission android:name=\"" + Manifest.permission.KW_SDK_BROADCAST));
    }
}
