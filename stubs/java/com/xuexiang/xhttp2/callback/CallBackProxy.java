/* Stand-in for XHttp2 (not served): CallBackProxy, names the envelope class (first type argument, read by reflection from the subclass) and wraps the app's CallBack. */
package com.xuexiang.xhttp2.callback;

import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.model.ApiResult;
import com.xuexiang.xhttp2.utils.TypeUtils;

import java.lang.reflect.Type;

/**
 * Looser generics than the library ({@code T extends ApiResult<R>}, {@code CallBack<R>}) so that every call site of the
 * app type-checks as written (star projections, nullable arguments, {@code as CallBack<Any>} casts).
 */
public abstract class CallBackProxy<T extends ApiResult<?>, R> {
    private final CallBack<? extends R> mCallBack;

    public CallBackProxy(CallBack<? extends R> callBack) {
        mCallBack = callBack;
    }

    public CallBack<? extends R> getCallBack() {
        return mCallBack;
    }

    /** Envelope class taken from this proxy's superclass, data type taken from the callback's type argument. */
    public Type getType() {
        Class<?> resultClass = TypeUtils.rawClass(TypeUtils.typeArgument(getClass(), CallBackProxy.class, 0));
        if (resultClass == null || !ApiResult.class.isAssignableFrom(resultClass)) {
            resultClass = ApiResult.class;
        }
        if (resultClass.getTypeParameters().length != 1) {
            return resultClass;
        }
        Type dataType = TypeUtils.typeArgument(mCallBack.getClass(), CallBack.class, 0);
        return TypeToken.getParameterized(resultClass, dataType).getType();
    }
}
