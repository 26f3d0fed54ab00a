/*
 * Pairs a session id string with an EventRequestHandler to build each WidgetEventHandler,
 * resolving both Provider sources on every get() and caching neither.
 */
package com.raltetia.roktsdk.internal.requestutils;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each handler is built with the session id its Provider returns at the moment get() runs.
 */
public final class WidgetEventHandler_Factory implements Factory<WidgetEventHandler> {
    /**
     * Whatever String this returns, null included, goes to the handler constructor unchecked.
     */
    private final Provider<String> sessionIdProvider;
    private final Provider<EventRequestHandler> eventRequestHandlerProvider;

    public WidgetEventHandler_Factory(Provider<String> sessionIdProvider, Provider<EventRequestHandler> eventRequestHandlerProvider) {
        this.sessionIdProvider = sessionIdProvider;
        this.eventRequestHandlerProvider = eventRequestHandlerProvider;
    }

    public static WidgetEventHandler_Factory create(Provider<String> sessionIdProvider, Provider<EventRequestHandler> eventRequestHandlerProvider) {
        return new WidgetEventHandler_Factory(sessionIdProvider, eventRequestHandlerProvider);
    }

    public static WidgetEventHandler newInstance(String sessionId, EventRequestHandler eventRequestHandler) {
        return new WidgetEventHandler(sessionId, eventRequestHandler);
    }

    @Override
    public WidgetEventHandler get() {
        // Java evaluates arguments left to right, so the session id is read before the event
        // handler's Provider runs, even if that Provider then fails.
        return newInstance(this.sessionIdProvider.get(), this.eventRequestHandlerProvider.get());
    }
}
