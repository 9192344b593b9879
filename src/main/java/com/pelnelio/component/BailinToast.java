/*
 * Shows a centered toast whose view is inflated from the bailin_toast layout and carries the given
 * message. The sec argument is passed unchanged to Toast.setDuration.
 */
package com.pelnelio.component;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.x10.game.R;

public class BailinToast{
    public static void showBailinToast(Context context, String messages, int sec){
        View view = LayoutInflater.from(context).inflate(R.layout.bailin_toast, null);
        // The layout comes from com.x10.game.R, while the text view id comes from com.base.app.R.
        TextView txt = view.findViewById(com.base.app.R.id.textView);
        txt.setText(messages);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(sec);
        toast.setView(view);
        toast.show();
    }

}
