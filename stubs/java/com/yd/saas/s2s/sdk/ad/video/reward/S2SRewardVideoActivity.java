/*
 * Stand-in for the SDK's S2S reward video player page (the class was not in the tree): S2S ads
 * come from the SDK's own ad server, which is not rebuilt, so there is never a loaded video to
 * play; the page closes as soon as it is opened.
 */
package com.yd.saas.s2s.sdk.ad.video.reward;

import android.app.Activity;
import android.os.Bundle;

public class S2SRewardVideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
