/*
 * Puts a Google Mobile Ads banner straight into the window manager, anchored at one of six screen
 * positions. Each static showBanner method just builds an instance. The constructor does all the
 * work: it sets the layout parameters, picks gravity from the position code, starts the ad load
 * and adds the view. Neither the instance nor the view is returned or kept anywhere.
 */
package com.google.ads.unity.admob;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdmobBanner {

    private WindowManager windowManager;
    /**
     * These are the position codes 1 to 6; setPos maps any other value to top center.
     */
    private static final int TOP_LEFT = 1;
    private static final int TOP_CENTER = 2;
    private static final int TOP_RIGHT = 3;
    private static final int BOT_LEFT = 4;
    private static final int BOT_CENTER = 5;
    private static final int BOT_RIGHT = 6;
    private Context mContext;
    private String mAdsID;
    /**
     * Although this defaults to top center, the constructor always overwrites it with pos.
     */
    private int mPos = TOP_CENTER;

    private WindowManager.LayoutParams mParams;

    public AdmobBanner(Context context, int pos, String adsID) {
        mContext = context;
        mPos = pos;
        mAdsID = adsID;
        initView();
    }

    public static void showBannerTopLeft(Context context, String adsID) {
        new AdmobBanner(context, TOP_LEFT, adsID);
    }

    public static void showBannerTopCenter(Context context, String adsID) {
        new AdmobBanner(context, TOP_CENTER, adsID);
    }

    public static void showBannerTopRight(Context context, String adsID) {
        new AdmobBanner(context, TOP_RIGHT, adsID);
    }

    public static void showBannerBotLeft(Context context, String adsID) {
        new AdmobBanner(context, BOT_LEFT, adsID);
    }

    public static void showBannerBotCenter(Context context, String adsID) {
        new AdmobBanner(context, BOT_CENTER, adsID);
    }

    public static void showBannerBotRight(Context context, String adsID) {
        new AdmobBanner(context, BOT_RIGHT, adsID);
    }

    private void initView() {
        windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mParams = new WindowManager.LayoutParams();
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // This runs after mParams exists because setPos writes into it. For example, pos 5 gives
        // BOTTOM | CENTER_HORIZONTAL.
        setPos();
        mParams.format = PixelFormat.TRANSLUCENT;
        mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        // The banner is not focusable, so key input stays with the window beneath. No-limits lets
        // it extend past the screen edges.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        AdView adView = new AdView(mContext);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(mAdsID);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so the view is added at once and stays empty until an ad
        // arrives.
        adView.loadAd(adRequest);
        windowManager.addView(adView, mParams);
    }

    private void setPos() {
        // TOP_CENTER is never tested directly; code 2 and any unknown code both reach the final
        // else.
        if (mPos == TOP_LEFT)
            mParams.gravity = Gravity.TOP | Gravity.LEFT;
        else if (mPos == TOP_RIGHT)
            mParams.gravity = Gravity.TOP | Gravity.RIGHT;
        else if (mPos == BOT_LEFT)
            mParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        else if (mPos == BOT_CENTER)
            mParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        else if (mPos == BOT_RIGHT)
            mParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        else
            mParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }
}
