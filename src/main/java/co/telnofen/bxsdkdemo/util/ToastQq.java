/*
 * Shows a long toast, centred on screen, whose whole view is the toast_qq layout filled with the
 * given text. Callers reach one shared instance through getToastQq.
 */
package co.telnofen.bxsdkdemo.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.R;

/**
 * A toast of the QQ tab, in the middle of the screen.
 */
public class ToastQq {
    private static final ToastQq TOAST_QQ = new ToastQq();

    public static ToastQq getToastQq() {
        return TOAST_QQ;
    }

    public void ToastShow(Context context, ViewGroup root, String text) {
        // Here root only supplies layout params; because attachToRoot is false, the view is not
        // added to it.
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.toast_qq, root, false);
        view.setText(text);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
}
