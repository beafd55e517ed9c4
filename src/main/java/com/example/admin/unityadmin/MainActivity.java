/*
 * Entry activity whose creation hands itself and a game ID to UnityAdsSDK to schedule ads.
 */
package com.example.admin.unityadmin;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UnityAdsSDK.show(this,"YOUR_UNITY_GAME_ID");
    }
}
