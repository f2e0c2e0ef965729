// Shared by the CSJ and GDT ad SDK stand-ins: the network check and the placeholder ad view.
package standin;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class AdPlaceholder {
    private static final int SHOW_TIME = 3000;

    public static boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * One solid colour with 跳过 on it: a tap runs onSkip; SHOW_TIME after it is shown, onTimeOver, if still shown.
     */
    public static View create(Context context, int color, final Runnable onSkip, final Runnable onTimeOver) {
        final TextView view = new TextView(context);
        view.setText("跳过");
        view.setTextColor(Color.WHITE);
        view.setTextSize(32);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSkip.run();
            }
        });
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view.getParent() != null) {
                    onTimeOver.run();
                }
            }
        }, SHOW_TIME);
        return view;
    }
}
