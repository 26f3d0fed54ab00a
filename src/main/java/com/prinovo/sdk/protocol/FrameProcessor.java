/*
 * Base class for runnable frame workers, each holding a result callback and a queue of frames. The
 * queue is a LinkedBlockingQueue created without a capacity, so it has no bound. Subclasses decide
 * how frames and JSON are processed and how stop ends the work.
 */
package com.prinovo.sdk.protocol;

import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FrameProcessor implements Runnable {
    protected ProcessorCallback callback;
    protected LinkedBlockingQueue<Au10Update> frameQueue;


    protected FrameProcessor(ProcessorCallback callback) {
        this.callback = callback;
        this.frameQueue = new LinkedBlockingQueue<>();
    }

    public abstract void processFrame(Au10Update frame);

    public abstract void processJson(JSONObject json) throws JSONException;

    public abstract void stop();
}
