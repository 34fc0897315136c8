package com.zenbevio.www;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: VideoActivity goes through this instance.
 */
public class MainActivity extends Activity {
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        VideoActivity.init();
    }
}
