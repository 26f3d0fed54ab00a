package com.telvinor.android.requests;

import android.app.Activity;

import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;

/**
 * Receives the outcome of a request on the activity's UI thread: the error when the parser holds
 * one, else the parsed result.
 */
public abstract class RequestEventHandler {
    private final Activity activity;

    public RequestEventHandler(Activity activity) {
        this.activity = activity;
    }

    public abstract void onResult(RequestResult result);

    public abstract void onError(RequestError error);

    public void handleParser(final RequestParser parser) {
        activity.runOnUiThread(() -> {
            if (parser.getError() != null) {
                onError(parser.getError());
            } else {
                onResult(parser.getResult());
            }
        });
    }
}
