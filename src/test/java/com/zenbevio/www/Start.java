package com.zenbevio.www;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The start (see README): launches MainActivity, then loads an ad for each id in -Dids. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(MainActivity.class).setup();
        for (String id : System.getProperty("ids", "").split(",")) {
            if (id.isBlank()) continue;
            VideoActivity.loadAd(Integer.parseInt(id.trim()));
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
