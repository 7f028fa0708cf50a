package cn.belrotec.score.network.netutils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stands between a caller and the Retrofit instance of an API interface: each call goes on to the
 * shared instance, and what it throws reaches the caller unwrapped.
 */
public class ApiProxyInvocationHandler implements InvocationHandler {
    private final Object target;

    public ApiProxyInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
