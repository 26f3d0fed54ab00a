/*
 * Flattens an Order into an immutable Parcelable snapshot of its IDs, restaurant details, due
 * times, basket total, and localized status label and message. create is the way in from an Order:
 * it reads the order's restaurant, status and basket info, joins the address lines, and calls
 * getStatusLabel and getStatusMessage. Those two map the order's status string and status reason
 * to string resources, handing a few cases to small helpers that pick a variant by issue type or
 * by delivery versus collection. writeToParcel and the Parcel constructor must handle the thirteen
 * fields in the same order, and CREATOR rebuilds instances from a Parcel.
 */
package com.renvalio.helpcentre.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import app.datetime.DateFormatter;
import app.checkout.model.Order;
import app.order.OrderDueTimeBandFormatter;
import app.orders.models.OrderIssueType;
import app.orders.models.OrderStatus;
import helpcentre.res.StringIds;

public class OrderWrapper implements Parcelable {

    private final String orderId;
    private final String orderNumber;
    /**
     * The restaurant's address lines joined with ", ", or "" when the address or its lines are
     * absent.
     */
    private final String restaurantAddress;
    private final String restaurantName;
    private final String estimatedDeliveryTime;
    /**
     * The status info's initial due date, as given to create.
     */
    private final String initialDeliveryTime;
    /**
     * The status info's current due date; getEstimatedDeliveryTime returns this field rather than
     * estimatedDeliveryTime.
     */
    private final String estimatedDeliveryTime2;
    private final String restaurantPhoneNumber;
    private final double totalValue;
    private final String statusMessage;
    /**
     * Text produced by the due-time band formatter for the whole order.
     */
    private final String deliveryTimeText;
    private final String statusLabel;
    private final boolean isDelivery;

    /**
     * The parameters run deliveryTimeText, statusLabel, statusMessage, which is not the order the
     * fields are declared in. Every caller passes these as same-typed Strings, so swapping two of
     * them still compiles and only shows up as wrong text.
     */
    private OrderWrapper(String orderId,
                         String orderNumber,
                         String restaurantAddress,
                         String restaurantName,
                         String estimatedDeliveryTime,
                         String initialDeliveryTime,
                         String estimatedDeliveryTime2,
                         String restaurantPhoneNumber,
                         double totalValue,
                         String deliveryTimeText,
                         String statusLabel,
                         String statusMessage,
                         boolean isDelivery) {
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.restaurantAddress = restaurantAddress;
        this.restaurantName = restaurantName;
        this.estimatedDeliveryTime = estimatedDeliveryTime;
        this.initialDeliveryTime = initialDeliveryTime;
        this.estimatedDeliveryTime2 = estimatedDeliveryTime2;
        this.restaurantPhoneNumber = restaurantPhoneNumber;
        this.totalValue = totalValue;
        this.statusMessage = statusMessage;
        this.deliveryTimeText = deliveryTimeText;
        this.statusLabel = statusLabel;
        this.isDelivery = isDelivery;
    }

    /**
     * Only DRIVER_ASSIGNMENT_DELAYED gets the delayed wording. Because the check uses ==, a null
     * issue type falls through to the plain assigning-driver label.
     */
    static String getAssigningDriverStatus(Resources resources, OrderIssueType orderIssueType) {
        if (orderIssueType == OrderIssueType.DRIVER_ASSIGNMENT_DELAYED) {
            return resources.getString(StringIds.orders_label_assigning_driver_reason_driver_assignment_delayed);
        }
        return resources.getString(StringIds.orders_label_status_assigning_driver);
    }

    /**
     * Picks between the delivery and collection wording for the assumed-completed status.
     */
    static String getAssumedCompletedLabel(Resources resources, boolean isDelivery) {
        if (isDelivery) {
            return resources.getString(StringIds.orders_label_status_assumed_completed_delivery);
        }

        return resources.getString(StringIds.orders_label_status_assumed_completed_collection);
    }

    /**
     * Picks between the delivery and collection wording for the completed status.
     */
    static String getCompletedLabel(Resources resources, boolean isDelivery) {
        if (isDelivery) {
            return resources.getString(StringIds.orders_label_status_completed_delivery);
        }

        return resources.getString(StringIds.orders_label_status_completed_collection);
    }

    /**
     * Only DRIVER_ASSIGNMENT_CHANGED gets the changed-driver wording; every other issue type, and
     * null, gets the plain label.
     */
    static String getDriverAssignedLabel(Resources resources, OrderIssueType orderIssueType) {
        if (orderIssueType == OrderIssueType.DRIVER_ASSIGNMENT_CHANGED) {
            return resources.getString(StringIds.orders_label_driver_assigned_reason_driver_assigned_changed);
        }
        return resources.getString(StringIds.orders_label_status_driver_assigned);
    }

    /**
     * ACCEPTANCE_DELAYED switches to the "still awaiting" wording; anything else gets the normal
     * awaiting-confirmation label.
     */
    static String getAwaitingConfirmationLabel(Resources resources, OrderIssueType orderIssueType) {
        if (orderIssueType == OrderIssueType.ACCEPTANCE_DELAYED) {
            return resources.getString(StringIds.orders_label_status_still_awaiting_confirmation);
        }
        return resources.getString(StringIds.orders_label_status_awaiting_confirmation);
    }

    /**
     * Builds the wrapper from an Order. Restaurant info, status info and basket info are
     * dereferenced without checks, so each must be non-null; only the order information and the
     * restaurant's address lines may be missing.
     */
    public static OrderWrapper create(Order order, Resources resources, OrderDueTimeBandFormatter orderDueTimeBandFormatter) {
        // Defaults to collection when the order carries no order information.
        Boolean isDelivery = Boolean.FALSE;

        if (order.getInformation() != null) {
            isDelivery = order.getInformation().isForDelivery();
        }

        String restaurantAddress = "";

        // Both the postal address and its line list are checked before joining. For example, lines
        // ["1 High St", "Leeds"] become "1 High St, Leeds", and an empty list joins to "".
        if (order.getRestaurantInfo().getPostalAddress() != null && order.getRestaurantInfo().getPostalAddress().getAddressLines() != null) {
            restaurantAddress = String.join(", ", order.getRestaurantInfo().getPostalAddress().getAddressLines());
        }

        // The arguments are positional and line up with the constructor's parameters: the
        // formatted due-time band goes to deliveryTimeText, the label to statusLabel and the
        // message to statusMessage.
        return new OrderWrapper(order.getId(),
                order.getFriendlyId(),
                restaurantAddress,
                order.getRestaurantInfo().getDisplayName(),
                order.getStatusInfo().getStatus(),
                order.getStatusInfo().getInitialDueDate(),
                order.getStatusInfo().getCurrentDueDate(),
                order.getRestaurantInfo().getContactNumber(),
                order.getBasketInfo().getTotal(),
                orderDueTimeBandFormatter.formatDueTimeBand(order),
                getStatusLabel(order, resources),
                getStatusMessage(order, resources),
                isDelivery
        );
    }

    /**
     * Parses the status and status reason, then switches on the status to pick the message
     * resource. Only the awaiting and assigning-driver branches look at the issue type.
     */
    static String getStatusMessage(Order order, Resources resources) {
        OrderStatus orderStatus = OrderStatus.fromValue(order.getStatusInfo().getStatus());
        OrderIssueType orderIssueType = OrderIssueType.Companion.findByValue(order.getStatusInfo().getStatusReason());

        switch (orderStatus) {
            case AWAITING_PAYMENT:
            case PROCESSING:
                // AWAITING_PAYMENT and PROCESSING share this branch, so both get the
                // acceptance-delayed message when the reason is ACCEPTANCE_DELAYED.
                if (orderIssueType == OrderIssueType.ACCEPTANCE_DELAYED) {
                    return resources.getString(StringIds.orders_label_message_status_awaiting_confirmation_reason_acceptance_delayed);
                }
                return resources.getString(StringIds.orders_label_message_order_status_awaiting_confirmation_message);
            case PRE_ORDER_PENDING:
                // When a current due date is present, it is formatted as local time and inserted
                // into the pre-order template. Otherwise the default pre-order message is used.
                if (order.getStatusInfo().getCurrentDueDate() != null) {
                    return resources.getString(StringIds.orders_label_message_status_preorder_pending_date_format,
                            DateFormatter.INSTANCE.formatLocalTime(order.getStatusInfo().getCurrentDueDate()));
                }
                return resources.getString(StringIds.orders_label_message_order_status_preorder_pending_message_default);
            case ACCEPTED:
                return resources.getString(StringIds.orders_label_message_status_accepted);
            case DUE_DATE_CHANGED:
                // DUE_DATE_CHANGED reuses the accepted message, so it reads the same as ACCEPTED.
                return resources.getString(StringIds.orders_label_message_status_accepted);
            case DUE_DATE_DELAYED:
                return resources.getString(StringIds.orders_label_message_status_due_date_delayed);
            case ON_ITS_WAY:
                return resources.getString(StringIds.orders_label_message_status_on_its_way);
            case ASSIGNING_DRIVER:
                if (orderIssueType == OrderIssueType.DRIVER_ASSIGNMENT_DELAYED) {
                    return resources.getString(StringIds.orders_label_message_status_assigning_driver_reason_driver_assignment_delayed);
                }
                return resources.getString(StringIds.orders_label_message_status_assigning_driver);
            case DRIVER_ASSIGNED:
                return resources.getString(StringIds.orders_label_message_status_driver_assigned);
            case DRIVER_AT_RESTAURANT:
                return resources.getString(StringIds.orders_label_message_status_driver_at_restaurant);
            case DRIVER_AT_CUSTOMER:
                return resources.getString(StringIds.orders_label_message_status_driver_at_customer);
            case CANCELED:
                return resources.getString(StringIds.orders_label_message_status_canceled);
            case DECLINED:
                return resources.getString(StringIds.orders_label_message_status_declined);
            // Statuses with no case here give an empty message. These include ORDER_READY,
            // DELIVERED, ASSUMED_COMPLETED and COMPLETED, even though getStatusLabel has labels
            // for them.
            default:
                return "";
        }
    }

    /**
     * Switches on the parsed status to pick the short label. The issue type and the delivery flag
     * are passed to the helpers that need them.
     */
    static String getStatusLabel(Order order, Resources resources) {
        OrderStatus orderStatus = OrderStatus.fromValue(order.getStatusInfo().getStatus());
        OrderIssueType orderIssueType = OrderIssueType.Companion.findByValue(order.getStatusInfo().getStatusReason());
        // Treated as collection when the order has no information, the same default create uses.
        boolean isDelivery = order.getInformation() != null && order.getInformation().isForDelivery();

        switch (orderStatus) {
            case AWAITING_PAYMENT:
            case PROCESSING:
                return getAwaitingConfirmationLabel(resources, orderIssueType);
            case PRE_ORDER_PENDING:
                return resources.getString(StringIds.orders_label_status_preorder_pending);
            case ACCEPTED:
                return resources.getString(StringIds.orders_label_status_accepted);
            case DUE_DATE_CHANGED:
                // DUE_DATE_CHANGED shows the accepted label, matching its message in
                // getStatusMessage.
                return resources.getString(StringIds.orders_label_status_accepted);
            case DUE_DATE_DELAYED:
                return resources.getString(StringIds.orders_label_status_delayed);
            case ON_ITS_WAY:
                return resources.getString(StringIds.orders_label_status_onitsway);
            case ORDER_READY:
                return resources.getString(StringIds.orders_label_status_collection_ready);
            case ASSIGNING_DRIVER:
                return getAssigningDriverStatus(resources, orderIssueType);
            case DRIVER_ASSIGNED:
                return getDriverAssignedLabel(resources, orderIssueType);
            case DRIVER_AT_RESTAURANT:
                return resources.getString(StringIds.orders_label_status_driver_at_restaurant);
            case DRIVER_AT_CUSTOMER:
                return resources.getString(StringIds.orders_label_status_driver_at_customer);
            case DELIVERED:
                return resources.getString(StringIds.orders_label_status_delivered);
            case ASSUMED_COMPLETED:
                return getAssumedCompletedLabel(resources, isDelivery);
            case COMPLETED:
                return getCompletedLabel(resources, isDelivery);
            case CANCELED:
                return resources.getString(StringIds.orders_label_status_canceled);
            case DECLINED:
                return resources.getString(StringIds.orders_label_status_declined);
            default:
                // Any status without a case gets an empty label.
                return "";
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    public String getEstimatedDeliveryTime() {
        // Returns the current due date held in estimatedDeliveryTime2.
        return estimatedDeliveryTime2;
    }

    public String getInitialDeliveryTime() {
        return initialDeliveryTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getRestaurantPhoneNumber() {
        return restaurantPhoneNumber;
    }

    public double getTotalValue() {
        return totalValue;
    }

    @Override
    public String toString() {
        // Built from the getters, so "Estimated Delivery Time" shows the current due date. The
        // double total goes through %s, so 12.5 prints as "12.5". Address, status text and the
        // delivery flag are left out.
        return String.format(
                "Order ID: %s\nOrder Number: %s\nRestaurant: %s\nInitial Delivery Time: %s\nEstimated Delivery Time: %s\nRestaurant Phone Number: %s\nTotal Value: %s\n",
                getOrderId(),
                getOrderNumber(),
                getRestaurantName(),
                getInitialDeliveryTime(),
                getEstimatedDeliveryTime(),
                getRestaurantPhoneNumber(),
                getTotalValue());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here must exactly match the read order in the Parcel constructor; any
        // change must be made in both places.
        out.writeString(orderId);
        out.writeString(orderNumber);
        out.writeString(restaurantAddress);
        out.writeString(restaurantName);
        out.writeString(estimatedDeliveryTime);
        out.writeString(initialDeliveryTime);
        out.writeString(estimatedDeliveryTime2);
        out.writeString(restaurantPhoneNumber);
        out.writeDouble(totalValue);
        out.writeString(statusMessage);
        out.writeString(deliveryTimeText);
        out.writeString(statusLabel);
        // The boolean is sent as an int, 1 for delivery and 0 otherwise.
        out.writeInt(isDelivery ? 1 : 0);
    }

    /**
     * Android uses this creator to rebuild OrderWrapper instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<OrderWrapper> CREATOR
            = new Parcelable.Creator<OrderWrapper>() {
        public OrderWrapper createFromParcel(Parcel in) {
            return new OrderWrapper(in);
        }

        public OrderWrapper[] newArray(int size) {
            return new OrderWrapper[size];
        }
    };


    /**
     * Reads the fields back in the same sequence writeToParcel wrote them.
     */
    protected OrderWrapper(Parcel in) {
        orderId = in.readString();
        orderNumber = in.readString();
        restaurantAddress = in.readString();
        restaurantName = in.readString();
        estimatedDeliveryTime = in.readString();
        initialDeliveryTime = in.readString();
        estimatedDeliveryTime2 = in.readString();
        restaurantPhoneNumber = in.readString();
        totalValue = in.readDouble();
        statusMessage = in.readString();
        deliveryTimeText = in.readString();
        statusLabel = in.readString();
        // Any stored value other than 1 reads back as collection.
        isDelivery = in.readInt() == 1;
    }
}
