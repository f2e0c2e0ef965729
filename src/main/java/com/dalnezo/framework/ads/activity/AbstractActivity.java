/*
 * Base Cocos2d-x activity that ties game-wide services into the Android lifecycle and exposes
 * static helpers the game layer can call. onCreate stores the running instance in a static field,
 * starts UMGameAgent analytics and grabs the vibrator service. It initialises AntiAddictionKit
 * only when the config flag is set. The resume, pause and stop hooks forward to MobclickAgent and
 * AntiAddictionKit. The static helpers vibrate and quit depend on that stored state, so onCreate
 * must have run first. The share, gift-code and order-attach entry points return false, only log,
 * or do nothing.
 */
package com.dalnezo.framework.ads.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.Toast;

import com.antiaddiction.sdk.AntiAddictionKit;
import com.gamemeng.sdk.GGSdk2;
import com.gamesdk.common.utils.DebugUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.dalnezo.framework.ads.YmsdkInterface;
import com.dalnezo.framework.ads.config.Constants;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class AbstractActivity extends Cocos2dxActivity implements YmsdkInterface {
    /**
     * Holds the most recently created instance. quit uses it to post work to the UI thread and as
     * the dialog context, and clears it when the user confirms exit.
     */
    private static AbstractActivity mActivity;
    private static final String TAG = AbstractActivity.class.getSimpleName();
    /**
     * Set in onCreate. vibrate reads it directly, so it can only be used after an activity has
     * been created.
     */
    public static Vibrator myVibrator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before initAntiAddictionKit runs, because that method passes mActivity to
        // AntiAddictionKit.init as its context.
        mActivity = this;

        UMGameAgent.init(this);
        UMConfigure.setLogEnabled(false);
        myVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (Constants.ControlParam.IS_ANTI_ADDICTION) initAntiAddictionKit();
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        AntiAddictionKit.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        AntiAddictionKit.onStop();
    }


    /**
     * Asks the GGSdk2 singleton on every call, so the answer is never cached here.
     */
    public static boolean isShowAdButton() {
        return GGSdk2.getInstance().isShowAd();
    }


    /**
     * The int is widened to the long millisecond duration that Vibrator.vibrate expects.
     */
    public static void vibrate(int time) {
        myVibrator.vibrate(time);
    }

    public static void quit() {
        DebugUtil.e(TAG, "调用退出");
        // quit may be called from the game thread, so the dialog is built on the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setMessage("是否退出游戏？")
                        .setCancelable(true)
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        })
                        .setNeutralButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                mActivity.finish();
                                mActivity = null;
                                // Ends the whole process at once instead of waiting for the
                                // activity teardown that finish started.
                                System.exit(0);
                            }
                        });

                builder.show();
            }
        });
    }

    /**
     * 防沉迷系统初始化
     */

    private void initAntiAddictionKit() {
        // The callback logs every result code and message it receives.
        AntiAddictionKit.init(mActivity, new AntiAddictionKit.AntiAddictionCallback() {
            @Override
            public void onAntiAddictionResult(int resultCode, String msg) {
                DebugUtil.e(TAG, "initAntiAddictionKit() resultCode=" + resultCode +
                        ", msg=" + msg);
                switch (resultCode) {
                    default:
                        return;
                }
            }
        });
    }

    /**
     * 补单执行方法
     */
    public void payOrderAttachStart() {
        DebugUtil.e(TAG, "执行补单");
    }

    public static boolean isOpenShare() {
        DebugUtil.e(TAG, "调用分享控制");
        return false;
    }

    public static boolean isOpenGiftCode() {
        return false;
    }

    public static void checkGiftCode(String giftCode) {

    }

    public static void onGiftCodeSendSuccessed(String giftCode) {

    }


    /**
     * Posts to the UI thread so callers on any thread can use it. Any exception from making or
     * showing the toast is swallowed.
     */
    protected void showToast(final Context ctx, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }
            }
        });
    }
}
