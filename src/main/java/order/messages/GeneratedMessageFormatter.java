/*
 * Builds a support message from up to three parts fetched as format strings through the held
 * Resources: an intro that is always present, then the order number and the action, joined by
 * single spaces and dropped when their input is null or empty.
 */
package order.messages;

import android.content.res.Resources;
import android.text.TextUtils;

import helpcentre.res.StringIds;

public class GeneratedMessageFormatter {
    private final Resources resources;

    public GeneratedMessageFormatter(Resources resources) {
        this.resources = resources;
    }

    public String formatMessage(String name, String action, String orderNumber) {
        StringBuilder message = new StringBuilder(resources.getString(StringIds.text_generated_message_intro,
                TextUtils.isEmpty(name) ? "" : name));

        // For example, an empty name, order "123" and a null action give the intro formatted with
        // "", a space, then the order-number string.
        if (!TextUtils.isEmpty(orderNumber) && !"undefined".equals(orderNumber)) {
            message.append(" ");
            message.append(resources.getString(StringIds.text_generated_message_order_number, orderNumber));
        }
        if (!TextUtils.isEmpty(action)) {
            message.append(" ");
            message.append(resources.getString(StringIds.text_generated_message_action, action));
        }

        return message.toString();
    }
}
