// Stand-in for the Qiyu customer-service SDK (com.qiyukf), written from this app's calls; not the library's code.
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {

    void onProcessEventSuccess(T event);

    void onInterceptEvent();
}
