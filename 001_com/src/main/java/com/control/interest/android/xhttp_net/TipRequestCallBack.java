package com.control.interest.android.xhttp_net;

import com.blankj.utilcode.util.ToastUtils;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;

/**
 * Request callback that shows the error message as a tip. Subclasses implement onSuccess; those that override
 * onError show their own tip instead.
 */
public abstract class TipRequestCallBack<T> extends SimpleCallBack<T> {

    /**
     * Unless a subclass overrides this, every failure shows only a short toast; a null error shows
     * nothing.
     */
    @Override
    public void onError(ApiException e) {
        if (e != null) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
