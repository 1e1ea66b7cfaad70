package co.telnofen.bxsdkdemo.net.nohttp;

import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

import com.yanzhenjie.nohttp.rest.AsyncRequestExecutor;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;
import com.yanzhenjie.nohttp.rest.StringRequest;

/**
 * Sends a request under the loading dialog and hands the answer's text to the listener on the
 * main thread. The listener dismisses the dialog once it has what it needs; a request that gets
 * no answer dismisses it here.
 */
public class HttpUtil {
    private static final HttpUtil INSTANCE = new HttpUtil();

    public static HttpUtil getInstance() {
        return INSTANCE;
    }

    public void request(int what, StringRequest request, final OnResultListener<String> listener) {
        // Shown before the request is queued, so a quick answer cannot dismiss the dialog before
        // it appears.
        ProgressDialogUtil.showLoading();
        AsyncRequestExecutor.INSTANCE.execute(what, request, new SimpleResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The dialog is left up here; the listener must call ProgressDialogUtil.dismiss()
                // once it is done.
                listener.onResult(what, response.get());
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A failed request never reaches the listener, so the dialog is closed here.
                ProgressDialogUtil.dismiss();
            }
        });
    }

    public interface OnResultListener<T> {
        void onResult(int what, T result);
    }
}
