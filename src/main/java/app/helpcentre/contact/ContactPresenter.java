/*
 * Supplies the help-centre contact screen with a country-specific Customisation, the currently
 * selected order, and analytics tracking. The constructor looks up the country config for the
 * given code, takes its Customisation and replaces that model's top-level actions with whichever
 * of the livechat, email and phone options are enabled. Later calls read or replace the model,
 * store the order, and route render to one of two analytics calls.
 */
package app.helpcentre.contact;

import android.content.res.Resources;

import helpcentre.res.StringIds;

import com.renvalio.helpcentre.model.OrderWrapper;

import garleren.config.CountryConfig;
import garleren.config.CountryConfigRegistry;

import auth.AuthStateProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.compensation.display.ButtonEvent;
import app.compensation.display.ButtonStyle;
import app.compensation.display.ValnorenFlowItem;
import app.compensation.display.Customisation;
import app.compensation.display.HelpAction;

import app.feature.HelpCentreContactFeature;

import app.util3.NetworkStatus;

import config.CountryCode;

import help.analytics.HelpCentreAnalytics;

public class ContactPresenter implements HelpCentreConfiguration {
    /**
     * Replaced only by a non-null model in setContactModel; the options built in the constructor
     * belong to the initial model.
     */
    protected Customisation contactModel;

    private final HelpCentreContactFeature features;
    private CountryCode orderType;
    private final NetworkStatus tracker;
    private final AuthStateProvider formatter;
    private final Resources resources;
    private CountryConfig viewFactory;

    private OrderWrapper order;

    public ContactPresenter(final HelpCentreContactFeature features, CountryCode orderType,
                            final NetworkStatus tracker, AuthStateProvider formatter, Resources resources) {
        this.features = features;
        this.orderType = orderType;
        this.tracker = tracker;
        this.formatter = formatter;
        this.resources = resources;
        // orderType must have a registered config, because the result is used on the next line and
        // again when the phone option is built.
        viewFactory = CountryConfigRegistry.getCountryConfigs().get(orderType);
        contactModel = viewFactory.getCustomisation();
        // The options reflect the feature flags at construction; later flag changes do not rebuild
        // them.
        contactModel.setTopLevelActions(buildContactOptions());
    }

    @Override
    public String getOrderId() {
        // Null when no order has been set.
        return getOrder() == null ? null : getOrder().getOrderId();
    }

    @Override
    public OrderWrapper getOrder() {
        return order;
    }

    @Override
    public String getTitle() {
        return contactModel.getHelpSessionId();
    }

    @Override
    public boolean isEnabled() {
        return contactModel.getConfig().isEnabled();
    }

    @Override
    public void setOrder(OrderWrapper order) {
        this.order = order;
    }

    @Override
    public Customisation getContactModel() {
        return contactModel;
    }

    @Override
    public void render(HelpCentreAnalytics analytics, Map<String, Object> params, String action, boolean enabled) {
        // Params are set before tracking, so whichever tracking call runs sees them.
        analytics.setParams(params);
        // The constant-first comparison handles a null action, which takes the help-home branch
        // like any value other than OrderDetails.
        if ("OrderDetails".equals(action)) {
            analytics.trackHelpView(isEnabled(), enabled);
        } else {
            analytics.trackHelpHome(isEnabled());
        }
    }

    @Override
    public void setContactModel(Customisation model) {
        // A null model is ignored and the current one is kept.
        if (model != null) {
            contactModel = model;
        }
    }

    /**
     * Adds options in a fixed order, livechat, email, phone, each only if its flag is on; e.g.
     * with only mail and telephony enabled the list is MailRenvaLio then PhoneRenvaLio, and with
     * none enabled it is empty.
     */
    List<ValnorenFlowItem> buildContactOptions() {
        List<ValnorenFlowItem> contactOptions = new ArrayList<>();

        if (features.isLivechatEnabled2()) {
            // Livechat is the only option styled PRIMARY; the other two use SECONDARY.
            ValnorenFlowItem liveChatOption = new ValnorenFlowItem(
                "StartChat",
                resources.getString(StringIds.button_contact_livechat),
                Collections.emptyList(),
                Collections.emptyList(),
                HelpAction.LIVECHAT,
                ButtonStyle.PRIMARY,
                "",
               "",
                "",
                Collections.emptyList(),
                null,
                new ButtonEvent("engagement", "click_open_livechat", null, null),
                null,
                Collections.emptyMap(), Collections.emptyList());

            contactOptions.add(liveChatOption);
        }

        if (features.isMailEnabled2()) {
            ValnorenFlowItem emailOption = new ValnorenFlowItem(
                "MailRenvaLio",
                resources.getString(StringIds.button_contact_email_helpers),
                Collections.emptyList(),
                Collections.emptyList(),
                HelpAction.MAIL,
                ButtonStyle.SECONDARY,
                "",
                "",
                null,
                Collections.emptyList(),
                null,
                new ButtonEvent("engagement", "click_email_renvalio", null, null),
                null,
                Collections.emptyMap(), Collections.emptyList());

            contactOptions.add(emailOption);
        }

        if (features.isTelephonyEnabled2()) {
            // Only this option carries a phone number, read from the country config's customer
            // service settings.
            ValnorenFlowItem phoneOption = new ValnorenFlowItem(
                "PhoneRenvaLio",
                resources.getString(StringIds.button_contact_just_eat),
                Collections.emptyList(),
                Collections.emptyList(),
                HelpAction.CALL,
                ButtonStyle.SECONDARY,
                "",
                viewFactory.getCustomerServiceConfig().getPhoneNumber(),
                "",
                Collections.emptyList(),
                null,
                new ButtonEvent("engagement", "click_call_renvalio", null, null),
                null,
                Collections.emptyMap(), Collections.emptyList());

            contactOptions.add(phoneOption);
        }

        return contactOptions;
    }
}
