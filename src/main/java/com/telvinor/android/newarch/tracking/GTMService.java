/*
 * Runs Google Tag Manager as a process-wide singleton that loads one container in the background
 * and forwards data-layer maps to it. All Tag Manager work runs on one single-thread executor, so
 * tasks run in the order they are submitted. Maps pushed before the container loads wait in
 * mPendingEvents. When loading succeeds, the load callback flushes that queue on the executor and
 * then calls the ready listeners. Later pushes go straight to the executor.
 */
package com.telvinor.android.newarch.tracking;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.telvinor.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class GTMService {
    private static final String TAG = "GAv4";
    private static final int CONTAINER_RESOURCE_ID = R.raw.gtm_default_container;
    private static volatile GTMService sInstance;
    /**
     * Called only from the load callback, and only after a successful load, so a listener
     * registered after that point is not called by this class.
     */
    private final Collection<ReadyListener> mReadyListeners = new ArrayList<>();

    private final Context mContext;
    private final String CONTAINER_ID;
    private TagManager mTagManager;
    private final ExecutorService mDataLayerExecutor;
    /**
     * Volatile because refreshContainer reads it without a lock; it is written only in the load
     * callback while holding mPendingEvents.
     */
    private volatile boolean mContainerLoaded = false;
    private ContainerHolder mContainerHolder;
    /**
     * Guarded by mSynchronizer and never reset, so ensureContainerLoaded starts at most one load
     * per instance.
     */
    private boolean mContainerLoadStarted = false;
    /**
     * Holds maps pushed before a successful load, in push order; it is also the lock shared by
     * push, the load callback and the flush.
     */
    private Queue<Map<String, Object>> mPendingEvents = new LinkedList<>();
    private final Object mSynchronizer = new Object();

    /**
     * Double-checked locking on the volatile sInstance creates one instance; only the first
     * caller's context is used and later arguments are ignored.
     */
    public static GTMService getInstance(Context context) {
        if (sInstance == null) {
            synchronized (GTMService.class) {
                if (sInstance == null) {
                    sInstance = new GTMService(context);
                }
            }
        }
        return sInstance;
    }

    private GTMService(final Context context) {
        CONTAINER_ID = context.getString(R.string.google_tagmanager);
        mContainerLoaded = false;
        mContainerLoadStarted = false;
        mContext = context;
        mDataLayerExecutor = Executors.newSingleThreadExecutor();
        // Setup runs on the executor's only thread, so every later flush or PushTask on that
        // thread finds mTagManager already assigned.
        mDataLayerExecutor.submit(new Runnable() {
            @Override
            public void run() {
                mTagManager = TagManager.getInstance(context);
                mTagManager.setVerboseLoggingEnabled(true);
                ensureContainerLoaded();
            }
        });
    }

    private void ensureContainerLoaded() {
        // The flag is checked and set under the lock so two callers cannot both start a load; the
        // load itself runs outside the lock.
        synchronized (mSynchronizer) {
            if (mContainerLoadStarted) {
                return;
            }
            mContainerLoadStarted = true;
        }
        PendingResult<ContainerHolder> pending =
        mTagManager.loadContainerPreferFresh(CONTAINER_ID, CONTAINER_RESOURCE_ID);
        // The onResult method will be called once the container is loaded or the 5-second timeout occurs
        pending.setResultCallback(new ResultCallback<ContainerHolder>() {
            @Override
            public void onResult(ContainerHolder containerHolder) {
                mContainerHolder = containerHolder;
                // Setting the flag and submitting the flush under the same lock that push uses
                // means maps queued earlier are flushed before any later PushTask, keeping push
                // order.
                synchronized (mPendingEvents) {
                    mContainerLoaded = mContainerHolder.getStatus().isSuccess();
                    if (mContainerLoaded) {
                        flushDataLayerQueue();
                    }
                }
                // On failure no listener is notified and queued maps stay in mPendingEvents.
                if (mContainerLoaded) {
                    informReadyListeners();
                } else {
                    Log.w(TAG, "Error loading container");
                }
            }
        }, 5L, TimeUnit.SECONDS);
    }

    private void flushDataLayerQueue() {
        mDataLayerExecutor.submit(new Runnable() {
            @Override
            public void run() {
                DataLayer dataLayer = mTagManager.getDataLayer();
                synchronized (mPendingEvents) {
                    Map<String, Object> update;
                    while ( (update = mPendingEvents.poll()) != null) {
                        dataLayer.push(update);
                        System.nanoTime();
                    }
                }
            }
        });
    }

    private void informReadyListeners() {
        for (ReadyListener listener : mReadyListeners) {
            listener.onReady(this);
        }
    }

    public void registerReadyListener(ReadyListener listener) {
        if (!mReadyListeners.contains(listener)) {
            mReadyListeners.add(listener);
        }
    }

    public void refreshContainer() {
        if (mContainerLoaded) {
            mContainerHolder.refresh();
        }
    }
    public void pushEvent(String event, Map<String, Object> values) {
        pushEvent(event, values, false);
    }
    /**
     * For values {a=1} and event "x" this pushes {a=1, event=x}, then, if clearValues, {a=null};
     * the clearing map has only the keys of values, and for empty values it is an empty map.
     */
    public void pushEvent(String event, Map<String, Object> values, boolean clearValues) {
        Map<String, Object> update = new HashMap<>(values);
        update.put("event", event);
        this.push(update);
        if (clearValues) {
            update = new HashMap<>(values);
            for(Map.Entry<String, Object> entry : update.entrySet()) {
                entry.setValue(null); // clear all values
            }
            this.push(update); // clear everything for the next push
        }
    }
    public void push(Map<String, Object> update) {
        // Sharing the callback's lock means no map can be added to the queue once the flag is
        // true.
        synchronized (mPendingEvents) {
            if (mContainerLoaded)
                mDataLayerExecutor.submit(new PushTask(update));
            else
                mPendingEvents.add(update);
        }
    }

    /**
     * This task pushes the given map to the GTM data layer.
     */
    private class PushTask implements Runnable {
        private final Map<String, Object> mUpdate;

        PushTask(Map<String, Object> values) {
            mUpdate = values;
        }

        @Override
        public void run() {
            mTagManager.getDataLayer().push(mUpdate);
        }
    }

    public interface ReadyListener {
        public void onReady(GTMService service);
    }
}
