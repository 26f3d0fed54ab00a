package com.raltetia.roktsdk.internal.requestutils;

import h31.a_2;

import zz0.c_2;

/**
 * Each handler is built with the session id its a_2 returns at the moment get() runs.
 */
public final class WidgetEventHandler_Factory implements c_2<WidgetEventHandler> {
    private final a_2<String> sessionIdProvider;
    private final a_2<EventRequestHandler> eventRequestHandlerProvider;

    public WidgetEventHandler_Factory(a_2<String> sessionIdProvider, a_2<EventRequestHandler> eventRequestHandlerProvider) {
        this.sessionIdProvider = sessionIdProvider;
        this.eventRequestHandlerProvider = eventRequestHandlerProvider;
    }

    public static WidgetEventHandler_Factory create(a_2<String> sessionIdProvider, a_2<EventRequestHandler> eventRequestHandlerProvider) {
        return new WidgetEventHandler_Factory(sessionIdProvider, eventRequestHandlerProvider);
    }

    public static WidgetEventHandler newInstance(String sessionId, EventRequestHandler eventRequestHandler) {
        return new WidgetEventHandler(sessionId, eventRequestHandler);
    }

    @Override
    public WidgetEventHandler get() {
        // The session id is read once per get(). Later calls may pass a different id if the
        // source's value changes in between.
        return newInstance(this.sessionIdProvider.get(), this.eventRequestHandlerProvider.get());
    }
}
