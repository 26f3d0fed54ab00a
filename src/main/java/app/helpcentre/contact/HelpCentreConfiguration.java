/*
 * Contract for the help-centre contact screen: order selection, the contact Customisation, enabled
 * state and title, and analytics rendering.
 */
package app.helpcentre.contact;

import com.renvalio.helpcentre.model.OrderWrapper;

import java.util.Map;

import app.compensation.display.Customisation;
import help.analytics.HelpCentreAnalytics;

public interface HelpCentreConfiguration {
    String getOrderId();

    OrderWrapper getOrder();

    String getTitle();

    boolean isEnabled();

    void setOrder(OrderWrapper order);

    Customisation getContactModel();

    void render(HelpCentreAnalytics analytics, Map<String, Object> params, String action, boolean enabled);

    void setContactModel(Customisation model);
}
