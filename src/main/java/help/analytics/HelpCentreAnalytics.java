/*
 * Sends help-centre analytics to an AnalyticsListener, keeping a session of shared values in an
 * AnalyticsEventBuilder. Most tracking methods log a debug line, build a TrackingEvent through
 * that builder and pass it to tracker.onEvent, so each such event carries whatever the session
 * holds at that moment. trackScreen, trackHelpView and trackPageView also write the current screen
 * into the session, setParams swaps in a builder over a caller's map, and clearSession empties it.
 * trackExperiment builds its event directly and also writes to the Kirk sink.
 */
package help.analytics;

import app.analytics2.AnalyticsListener;

import app.analytics2.RouteRegistry;

import faq.model.FaqArticle;

import app.compensation.display.Event;
import app.compensation.display.ButtonEvent;
import app.compensation.display.Experiment;

import app.crashlog.DebugLogger;

import app.diagnostics.LogAttributes;
import app.diagnostics.LogLevel2;

import app.format.StringUtils2;

import app.tracking.TrackingEvent;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import kirk.logging.Kirk;

public class HelpCentreAnalytics {

    private final AnalyticsListener tracker;
    private final Kirk analyticsSink;
    private AnalyticsEventBuilder eventBuilder;

    public HelpCentreAnalytics(AnalyticsListener tracker, Kirk analyticsSink) {
        this.tracker = tracker;
        this.eventBuilder = new AnalyticsEventBuilder();
        this.analyticsSink = analyticsSink;
    }

    private void trackEvent(String category, String action, String label) {
        logEventWithLabel(null, category, action, label);
    }

    /**
     * Stores the route as the session screen before building, so later events built from the
     * session also carry it.
     */
    private void trackScreen(String route) {
        DebugLogger.logInfo(
            "HelpCentreAnalytics", String.format(Locale.ROOT, "Track Screen [ %s ]", route));
        eventBuilder.putValues(Collections.<String, Object>singletonMap("screen", route));
        tracker.onEvent(eventBuilder.buildScreenEvent(route));
    }

    /**
     * Only the label is slugified: action "click" with label "How to Pay?" gives
     * "click_how-to-pay-".
     */
    String formatAction(String action, String label) {
        return String.format(Locale.ROOT, "%s_%s", action, slugify(label));
    }

    /**
     * An article with id 42 and title "Refund Policy" maps to "/help/article/42/refund-policy"; a
     * null title throws in slugify.
     */
    public String articlePath(FaqArticle article) {
        return String.format(
            Locale.ROOT, "/help/article/%s/%s", article.getId(), slugify(article.getTitle()));
    }

    public void logEventFromModel(ButtonEvent button) {
        logEvent(
            button.getCategory(), button.getAction(), button.getLabel(), button.getValue());
    }

    public void clickArticleSection(String route, String section) {
        // The route ends up in the label as route_section-slug, and no screen key is passed to the
        // event.
        trackEvent("engagement", "click_article_section", formatAction(route, section));
    }

    public void clickLiveChat(String route) {
        // The route becomes the screen key; the null label is sent as an empty string.
        logEventWithLabel(route, "engagement", "click_open_livechat", null);
    }

    public void trackSearchForm() {
        trackEvent("engagement", "form_help_search", "start");
    }

    public void clearSession() {
        eventBuilder.clearValues();
    }

    /**
     * Lowercases, then collapses each run of characters other than letters, digits and '/' into
     * one '-': "How to Pay?" becomes "how-to-pay-". A null text throws.
     */
    String slugify(String text) {
        return text.toLowerCase(Locale.ROOT).replaceAll("[^a-zA-Z0-9/]+", "-");
    }

    /**
     * A null value is sent as the builder's zero placeholder; no screen key is added beyond any
     * already held in the session.
     */
    public void logEvent(String category, String action, String label, Object value) {
        DebugLogger.logInfo(
            "HelpCentreAnalytics",
            String.format(
                Locale.ROOT,
                "Log Event (new) [ Category : %s - Action : %s - Label : %s]",
                category,
                action,
                label));
        tracker.onEvent(eventBuilder.buildValueEvent(category, action, label, value));
    }

    public void logEventWithLabel(String route, String category, String action, String label) {
        DebugLogger.logInfo(
            "HelpCentreAnalytics",
            String.format(
                Locale.ROOT,
                "Log Event (new) [ Category : %s - Action : %s - Label : %s]",
                category,
                action,
                label));
        tracker.onEvent(eventBuilder.buildCategoryEvent(route, category, action, label));
    }

    public void logEventWithValue(
        String route, String category, String action, String label, Object value) {
        DebugLogger.logInfo(
            "HelpCentreAnalytics",
            String.format(
                Locale.ROOT,
                "Log Event (new) [ Category : %s - Action : %s - Label : %s]",
                category,
                action,
                label));
        tracker.onEvent(eventBuilder.buildFullEvent(route, category, action, label, value));
    }

    /**
     * Builds the event without the session values and also sends a log record with the
     * experiment's id, name and variant to the Kirk sink.
     */
    @Deprecated
    public void trackExperiment(Experiment experiment) {
        TrackingEvent event =
            TrackingEvent.newBuilder("ExperimentV2")
                .putString("experiment_id", experiment.getId())
                .putString("experiment_name", experiment.getName())
                .putString("experiment_variant_name", experiment.getVariantName())
                .putString("experiment_parent", experiment.getParentId())
                .putString("experiment_platform", experiment.getPlatform())
                .putString("experiment_version", experiment.getVersion())
                .build();
        tracker.onEvent(event);

        LogAttributes log = new LogAttributes();
        log.getAttributes().put("Module", "Experiment");
        log.getAttributes().put("ModuleFeature", experiment.getPlatform());
        log.getAttributes().put("je_logtype", LogLevel2.INFO.getLogType());
        log.getAttributes().put("experiment_id", experiment.getId());
        log.getAttributes().put("experiment_name", experiment.getName());
        log.getAttributes().put("experiment_variant_name", experiment.getVariantName());
        analyticsSink.log(log);
    }

    /**
     * Wraps the given map directly, discarding earlier session values; later putValues and
     * clearSession calls change the caller's map.
     */
    public void setParams(Map<String, Object> params) {
        eventBuilder = new AnalyticsEventBuilder(params);
    }

    public void trackHelpView(boolean withParams, boolean signedIn) {
        // With withParams set, the view is tracked only once the session holds some value; without
        // it, always. signedIn picks the route from RouteRegistry.getOrderConfirmation, otherwise
        // from getOrderDetails.
        if (!withParams || eventBuilder.hasValues()) {
            String route =
                signedIn ? RouteRegistry.getOrderConfirmation() : RouteRegistry.getOrderDetails();
            eventBuilder.putValues(Collections.<String, Object>singletonMap("screen", route));
            // The local builder shadows the field and starts from the session values, which now
            // include the chosen screen.
            TrackingEvent.Builder eventBuilder = this.eventBuilder.newEventBuilder("HelpEvent");
            eventBuilder.putString("screen", route).putString("eventAction", "view_personalised_help");
            tracker.onEvent(eventBuilder.build());
        }
    }

    public void trackHelpHome(boolean withParams) {
        // Same gating as trackHelpView: with withParams set, nothing is sent until the session
        // holds a value.
        if (!withParams || eventBuilder.hasValues()) {
            trackScreen("/help");
        }
    }

    public void trackPageView(Event event) {
        if (event == null || event.getDataLayer() == null) {
            return;
        }
        // The data layer merges into the session with screenName renamed to screen; if it has
        // neither, an earlier screen is read back.
        eventBuilder.putValues(event.getDataLayer());
        String route = eventBuilder.getScreen();
        // When StringUtils2.isEmpty reports the screen empty, nothing is sent, but the merged
        // values stay in the session.
        if (!StringUtils2.isEmpty(route)) {
            TrackingEvent trackingEvent = eventBuilder.buildScreenEvent(route);
            tracker.onEvent(trackingEvent);
        }
    }
}
