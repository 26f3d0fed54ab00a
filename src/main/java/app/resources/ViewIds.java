package app.resources;

/**
 * View ID resources.
 */
public final class ViewIds {

    /**
     * View ID for resource browser_container_progress.
     */
    public static int browser_container_progress = R.id.browser_container_progress;

    /**
     * View ID for resource browser_progress_bar.
     */
    public static int browser_progress_bar = R.id.browser_progress_bar;

    /**
     * View ID for resource container_content.
     */
    public static int container_content = R.id.container_content;

    /**
     * View ID for resource container_error.
     */
    public static int container_error = R.id.container_error;

    /**
     * View ID for resource error_action_button_landscape.
     */
    public static int error_action_button_landscape = R.id.error_action_button_landscape;

    /**
     * View ID for resource error_action_button_landscape_label.
     */
    public static int error_action_button_landscape_label = R.id.error_action_button_landscape_label;

    /**
     * View ID for resource error_action_button_portrait.
     */
    public static int error_action_button_portrait = R.id.error_action_button_portrait;

    /**
     * View ID for resource error_action_button_portrait_label.
     */
    public static int error_action_button_portrait_label = R.id.error_action_button_portrait_label;

    /**
     * View ID for resource error_content_landscape.
     */
    public static int error_content_landscape = R.id.error_content_landscape;

    /**
     * View ID for resource error_content_portrait.
     */
    public static int error_content_portrait = R.id.error_content_portrait;

    /**
     * View ID for resource error_text.
     */
    public static int error_text = R.id.error_text;

    /**
     * View ID for resource layout_root.
     */
    public static int layout_root = R.id.layout_root;

    /**
     * View ID for resource toolbar.
     */
    public static int toolbar = R.id.toolbar;

    /**
     * View ID for resource webview.
     */
    public static int webview = R.id.webview;

}
