/*
 * Home-screen widget provider for a favourites list. Broadcasts whose action is the package name
 * plus one of four suffixes are routed to JobHandler, which edits the content provider and calls
 * back into rebuildLayout. rebuildLayout records each widget's minimum width. buildLayout then
 * picks a narrow or wide layout from that width, records the choice, and wires up the list adapter
 * service and the click handlers. The worker thread, observer, width and layout maps and siteUrl
 * are static, so every instance shares them.
 */
package com.telvinor.android.widget;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PersistableBundle;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.widget.RemoteViews;

import com.telvinor.android.R;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.repositories.sharedprefs.Prefs;

public class RestaurantWidgetProvider extends AppWidgetProvider {

    /**
     * These are suffixes only. onReceive compares the full action as package name plus suffix.
     */
    public static final String INSERT_ACTION = ".widget.INSERT";
    public static final String UPDATE_ACTION = ".widget.UPDATE";
    public static final String DELETE_ACTION = ".widget.DELETE";
    public static final String CLICK_ACTION = ".widget.CLICK";

    private JobHandler jobHandler;
    /**
     * Set by onReceive before super.onReceive, which calls onUpdate for update broadcasts.
     * onUpdate then puts it in the job's extras.
     */
    private String action;

    /**
     * Read by buildLayout for the site name. rebuildLayout reloads it from preferences, and the
     * UPDATE branch of onReceive overwrites it.
     */
    private static String siteUrl = "";
    private static RestaurantDataProviderObserver sDataObserver;

    /**
     * Worker thread used to process updates.
     */
    private static HandlerThread sWorkerThread;

    /**
     * Worker queue used to process updates.
     */
    private static Handler sWorkerQueue;

    /**
     * Maps a widget id to its minimum width in dp. The width is taken from the widget options in
     * rebuildLayout and onAppWidgetOptionsChanged.
     */
    private static SparseIntArray widgetWidths = new SparseIntArray();
    /**
     * Maps a widget id to the layout resource buildLayout last chose. StackRemoteViewsFactory
     * reads it to redraw the empty view.
     */
    private static SparseIntArray widgetTypes = new SparseIntArray();

    public static int getWidgetWidth(int widgetId) {
        // SparseIntArray.get returns 0 for an id never stored, so an unknown widget reads as width
        // 0.
        Integer width = widgetWidths.get(widgetId);
        width = width == null ? 0: width;
        return width;
    }

    /**
     * An id with no recorded layout yields 0, boxed.
     */
    public static Integer getWidgetLayout(int widgetId) {
        return widgetTypes.get(widgetId);
    }

    /**
     * The first instance starts the worker thread and its Handler, and later instances reuse them.
     * onEnabled hands sWorkerQueue to the data observer.
     */
    public RestaurantWidgetProvider(){
        if (sWorkerThread == null) {
            sWorkerThread = new HandlerThread("RestaurantWidgetProvider-worker");
            sWorkerThread.start();
            sWorkerQueue = new Handler(sWorkerThread.getLooper());
        }
        jobHandler = new JobHandler();
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        action = intent.getAction();
        super.onReceive(context, intent);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);

        ComponentName componentName =
            new ComponentName(context, RestaurantWidgetProvider.class);

        // Gets every widget of this provider, not only those named in the intent, so each action
        // rebuilds all of them.
        int[] appWidgetIds = manager.getAppWidgetIds(componentName);

        jobHandler = new JobHandler();

         if (action.equals(context.getPackageName() + DELETE_ACTION)) {
            jobHandler.handleDelete(context, intent, appWidgetIds);

        }  else if (action.equals(context.getPackageName() + INSERT_ACTION)) {
            jobHandler.handleInsert(context, intent, appWidgetIds);

        } else if (action.equals(context.getPackageName() + UPDATE_ACTION)) {
            // handleUpdate has already rebuilt the widgets by this point. The returned URL is used
            // by the next buildLayout call not preceded by rebuildLayout, such as an options
            // change.
            siteUrl = jobHandler.handleUpdate(context, intent, appWidgetIds);

        } else if (action.equals(context.getPackageName() + CLICK_ACTION)) {
            jobHandler.handleClick(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("action", action);

        ComponentName serviceName = new ComponentName(context, ReceiverJobService.class);

        // Job id 17 with at least one second of delay. It carries the last action, and cancelling
        // in onDisabled uses the same id.
        JobInfo jobInfo = new JobInfo.Builder(17, serviceName)
            .setExtras(bundle)
            .setMinimumLatency(1000)
            .build();

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(jobInfo);

        // The widgets are also rebuilt at once, without waiting for the job.
        rebuildLayout(context, appWidgetManager, appWidgetIds);
    }

    @SuppressLint("NewApi")
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

        ContentResolver resolver = context.getContentResolver();

        // Registered once for the whole process. notifyForDescendants is true, so changes on child
        // URIs such as base/0 are reported as well.
        if (sDataObserver == null) {
            final AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            final ComponentName cn = new ComponentName(context, RestaurantWidgetProvider.class);
            sDataObserver = new RestaurantDataProviderObserver(mgr, cn, sWorkerQueue);
            resolver.registerContentObserver(RestaurantDataProvider.getUri(context), true, sDataObserver);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onDisabled(Context context) {
        // Stops the job service, cancels job 17, and unregisters and clears the observer so that a
        // later onEnabled registers it again. The worker thread keeps running.
        Intent intent = new Intent(context, ReceiverJobService.class);
        context.stopService(intent);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancel(17);
        if (sDataObserver != null) {
            context.getContentResolver().unregisterContentObserver(sDataObserver);
            sDataObserver = null;
        }
    }

    public static boolean isTablet(Context context) {
        // 4 is the value of SCREENLAYOUT_SIZE_XLARGE. Both large and xlarge count as tablet.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    public static RemoteViews buildLayout(Context context, int widgetId) {
        Intent intent = new Intent(context, RestaurantWidgetService.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // Extras alone do not make intents differ for filterEquals. Putting the intent's own URI
        // in its data gives each widget id a distinct service intent, and so its own factory.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

        RemoteViews widget;
        Integer size = getWidgetWidth(widgetId);
        size = size == null ? 0 : size;

        // A width of -1 or up to 365 dp uses widget, and above 365 uses widget_wide. For example,
        // 400 gives widget_wide and 365 gives widget. The choice is stored in widgetTypes.
        if (size == -1){
            widgetTypes.put(widgetId, R.layout.widget);
            widget = new RemoteViews(context.getPackageName(), R.layout.widget);
        } else if (size > 365){
            widgetTypes.put(widgetId, R.layout.widget_wide);
            widget = new RemoteViews(context.getPackageName(), R.layout.widget_wide);
        } else {
            widgetTypes.put(widgetId, R.layout.widget);
            widget = new RemoteViews(context.getPackageName(), R.layout.widget);
        }

        widget.setRemoteAdapter(R.id.favouritesList, intent);
        widget.setTextViewText(R.id.emptyView, context.getString(R.string.widget_no_favourites));
        widget.setTextViewText(R.id.favoriteText, context.getString(R.string.widget_favourites));


        // Splits on dots, bolds the first piece and appends the second. For example, "abc.de"
        // shows abc in bold followed by ".de", and "a.b.c" shows only "a.b". With no dot, siteName
        // is not set.
        String[] splitstring = siteUrl.split("\\.");
        if (splitstring.length > 1) {
            Spanned styledString = Html.fromHtml("<b>" + splitstring[0] + "</b>." + splitstring[1]);
            widget.setTextViewText(R.id.siteName, styledString);
        }

        // Template for list item clicks. Each row's fill-in extras are merged into this broadcast,
        // which returns here with the CLICK action. FLAG_MUTABLE lets the fill-in be applied.
        final Intent onItemClick = new Intent(context, RestaurantWidgetProvider.class);
        onItemClick.setAction(context.getPackageName() + CLICK_ACTION);
        onItemClick.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        onItemClick.setData(Uri.parse(onItemClick.toUri(Intent.URI_INTENT_SCHEME)));
        PendingIntent onClickPendingIntent = PendingIntent.getBroadcast(context, 0,
            onItemClick, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        widget.setPendingIntentTemplate(R.id.favouritesList, onClickPendingIntent);

        // Tapping site_name opens the list activity directly.
        final Intent openApp = new Intent(context, RestaurantListActivity.class);
        openApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        widget.setOnClickPendingIntent(R.id.site_name, PendingIntent.getActivity(context, 0, openApp, PendingIntent.FLAG_IMMUTABLE));
        widget.setImageViewResource(R.id.logoImage, R.drawable.ta_logo);

        return widget;
    }


    public static void rebuildLayout(Context context, AppWidgetManager mgr, int[] widgetIds) {

        // Before rendering, sends the provider an update with all-null arguments at base/0, then
        // reloads siteUrl from preferences.
        Uri uri = ContentUris.withAppendedId(RestaurantDataProvider.getUri(context), 0L);
        context.getContentResolver().update(uri, null, null, null);
        siteUrl = Prefs.App.getCountryUrl().get();

        for (int i = 0; i < widgetIds.length; i++){
            RemoteViews widget;
            Bundle options = mgr.getAppWidgetOptions(widgetIds[i]);
            // The width is stored before buildLayout because buildLayout reads it to pick the
            // layout.
            widgetWidths.put(widgetIds[i], options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH));

            widget = buildLayout(context, widgetIds[i]);

            mgr.updateAppWidget(widgetIds[i], widget);
        }

        // A second pass tells each list its data changed, so every factory runs onDataSetChanged
        // and re-queries.
        for (int id : widgetIds) {
            mgr.notifyAppWidgetViewDataChanged(id, R.id.favouritesList);
        }
    }


    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        // The same order as rebuildLayout applies here: record the width, build, push, then notify
        // the list.
        widgetWidths.put(appWidgetId, newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH));
        RemoteViews layout;
        layout = buildLayout(context, appWidgetId);

        appWidgetManager.updateAppWidget(appWidgetId, layout);
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.favouritesList);
    }

}
