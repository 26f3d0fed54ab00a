package com.telvinor.android;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * A singleton class that is responsible for loading up the GTM preference files and pushing out
 * events to the data layer.
 *
 */
public final class GTMService {
    // Debugging
    private static final String TAG = "GAv4";
    // GTM container id, read from the resources
    private final String CONTAINER_ID;
    // Unique identifier for the default GTM container
    private static final int CONTAINER_RESOURCE_ID = R.raw.gtm_default_container;
    // Tag manager
    private TagManager mTagManager;
    // List of classes that will receive notification when the GTM container is loaded
    private final Collection<ReadyListener> mReadyListeners = new ArrayList<>();
    // Singleton instance
    private static volatile GTMService sInstance;
    // Container holder
    private ContainerHolder mContainerHolder;
    // Whether the container has been loaded successfully.
    private volatile boolean mContainerLoaded = false;
    // Container load started flag
    private boolean mContainerLoadStarted = false;
    // Queue for holding onto events while container is not loaded
    private Queue<Map<String, Object>> mPendingEvents = new LinkedList<>();
    // For synchronizing accesses to mContainerLoadStarted.
    private final Object mSynchronizer = new Object();
    // An executor for tasks that interact with the data layer.
    private final ExecutorService mDataLayerExecutor;
    // Application context.
    private final Context mContext;

    /**
     * Listener notified when the container has been loaded.
     */
    public interface ReadyListener {
        /**
         * Called on the thread that delivers the container load result, only after a successful
         * load.
         */
        void onReady(GTMService service);
    }

    /**
     * Gets the single instance of the GTMService for use by the application.
     *
     * @param context the context for the GTMService.
     * @return the single instance of the GTMService for use by the application.
     */
    public static GTMService getInstance(Context context) {
        // Double-checked lazy init. sInstance is volatile, and the first caller's context is
        // kept for the life of the process.
        if (sInstance == null) {
            synchronized (GTMService.class) {
                if (sInstance == null) {
                    sInstance = new GTMService(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Constructor.
     *
     * @param context the context for the GTMService
     */
    private GTMService(Context context) {
        // The container id is read from the google_tagmanager string resource.
        CONTAINER_ID = context.getString(R.string.google_tagmanager);
        mContainerLoaded = false;
        mContainerLoadStarted = false;
        mContext = context;
        mDataLayerExecutor = Executors.newSingleThreadExecutor();
        // The TagManager is created on the data-layer executor, so the constructor returns without
        // waiting for the container to load.
        mDataLayerExecutor.submit(new Runnable() {
            @Override
            public void run() {
                mTagManager = TagManager.getInstance(context);
                mTagManager.setVerboseLoggingEnabled(true);
                ensureContainerLoaded();
            }
        });
    }

    /**
     * Loads the container preferring a fresh version.
     */
    private void ensureContainerLoaded() {
        // The flag makes the load start at most once, even when called repeatedly.
        synchronized (mSynchronizer) {
            if (mContainerLoadStarted) {
                return;
            }
            mContainerLoadStarted = true;
        }
        PendingResult<ContainerHolder> pendingResult =
                mTagManager.loadContainerPreferFresh(CONTAINER_ID, CONTAINER_RESOURCE_ID);
        // If no result arrives within 5 seconds, the callback gets a holder with a failed status.
        // Events then stay queued, because mContainerLoaded stays false and nothing retries the
        // load.
        pendingResult.setResultCallback(new ResultCallback<ContainerHolder>() {
            @Override
            public void onResult(ContainerHolder containerHolder) {
                mContainerHolder = containerHolder;
                synchronized (mPendingEvents) {
                    mContainerLoaded = mContainerHolder.getStatus().isSuccess();
                    if (mContainerLoaded) {
                        // The flush is queued before any PushTask can be, since pushes only go to
                        // the executor once mContainerLoaded is true. That keeps events in their
                        // original order on the single thread.
                        flushDataLayerQueue();
                    }
                }
                if (mContainerLoaded) {
                    informReadyListeners();
                } else {
                    Log.w(TAG, "Error loading container");
                }
            }
        }, 5, TimeUnit.SECONDS);
    }

    /**
     * Flushes the cached messages to the data layer, if we have any pending messages cached in our
     * data layer queue. The flush runs on the single-threaded executor (mDataLayerExecutor).
     */
    private void flushDataLayerQueue() {
        mDataLayerExecutor.submit(new Runnable() {
            @Override
            public void run() {
                long executeTime = System.nanoTime();
                DataLayer dataLayer = mTagManager.getDataLayer();
                // Locked because push() adds to the queue from caller threads.
                synchronized (mPendingEvents) {
                    Map<String, Object> update;
                    while ((update = mPendingEvents.poll()) != null) {
                        dataLayer.push(update);
                        long duration = System.nanoTime() - executeTime;
                    }
                }
            }
        });
    }

    /**
     * Informs the registered listeners that the Service is ready.
     */
    private void informReadyListeners() {
        // The list is not synchronized, so registering a listener while this loop runs can throw
        // ConcurrentModificationException. A listener registered after the load is never called.
        for (ReadyListener rl : mReadyListeners) {
            rl.onReady(this);
        }
    }

    /**
     * Register a listener to be notified when this service is ready.
     *
     * @param rl the listener to register.
     */
    public void registerReadyListener(ReadyListener rl) {
        if (!mReadyListeners.contains(rl)) {
            mReadyListeners.add(rl);
        }
    }

    /**
     * Refreshes the container.
     */
    public void refreshContainer() {
        // Does nothing until the container has loaded successfully.
        if (mContainerLoaded) {
            mContainerHolder.refresh();
        }
    }

    /**
     * Encodes and pushes an event to the GTM data layer, without clearing the values afterwards.
     *
     * @param event the name of the event
     * @param args  a map containing the values to be pushed into the datalayer
     */
    public void pushEvent(String event, Map<String, Object> args) {
        pushEvent(event, args, false);
    }

    /**
     * Encodes and pushes an event to the GTM data layer.
     * If the boolean is true, makes a subsequent call to clear any data- layer values.
     *
     * @param event the name of the event
     * @param args  a map containing the values to be pushed into the datalayer
     */
    public void pushEvent(String event, Map<String, Object> args, boolean flush) {
        // Copies the caller's map so that adding "event" does not change it.
        Map<String, Object> eventArgs = new HashMap<>(args);
        eventArgs.put("event", event);
        push(eventArgs);
        // Following a push, conditionally clear the values in the _other_ args
        if (flush) {
            // A second push that sets every caller key to null removes those values from the data
            // layer. The "event" key is not in this copy, so it is left untouched.
            Map<String, Object> eventFlushArgs = new HashMap<>(args);
            for (Map.Entry<String, Object> entry : eventFlushArgs.entrySet()) {
                entry.setValue(null);
            }
            push(eventFlushArgs);
        }
    }

    /**
     * Pushes data into the GTM data layer. If the container is loaded the data is pushed through
     * the executor, otherwise it is queued until the container has loaded.
     *
     * @param update the new data.
     */
    public void push(Map<String, Object> update) {
        // Once loaded, pushes go through the single-thread executor, so they reach the data layer
        // in submission order.
        synchronized (mPendingEvents) {
            if (mContainerLoaded) {
                mDataLayerExecutor.submit(new PushTask(update));
            } else {
                mPendingEvents.add(update);
            }
        }
    }


    /**
     * PushTask class used for passing in an event to be added to the data layer queue, from the UI
     * thread.
     */
    private class PushTask implements Runnable {

        private final Map<String, Object> mUpdate;

        PushTask(Map<String, Object> map) {
            mUpdate = map;
        }

        @Override
        public void run() {
            mTagManager.getDataLayer().push(mUpdate);
        }
    }

}
