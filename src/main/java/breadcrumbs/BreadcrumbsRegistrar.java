/*
 * Registry that never stores a handler: register discards its argument and writes a fixed message
 * to the shared ProcessLogger.
 */
package breadcrumbs;

import processinfo.ProcessLogger;

public class BreadcrumbsRegistrar implements BreadcrumbsHandlerRegistry {
    @Override
    public void register(BreadcrumbsHandler breadcrumbsHandler) {
        ProcessLogger.getInstance().log("Could not register handler for breadcrumbs events.");
    }
}
