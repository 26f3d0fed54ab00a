/*
 * Lists the actions that can be offered for an order and maps an order status string to the set of
 * actions to show. getActionButtonsSet compares the status with the string constants and returns
 * one of the shared unmodifiable sets declared at the end. Null and unknown statuses give the
 * empty set NONE. Callers receive shared read-only sets and must copy one before changing it.
 */
package app.order;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public enum OrderActionType {

    CANCEL_ORDER, CHANGE_ORDER, LATE_ORDER, MISSING_ITEM, POOR_FOOD_QUALITY, PLACE_ANOTHER_ORDER;

    /**
     * Matching is exact and case-sensitive. "Processing" selects LIVE_ORDER_NOT_ACCEPTED, while
     * "processing" falls to the default and yields NONE.
     */
    public static final String PROCESSING = "Processing";
    public static final String ACCEPTED = "Accepted";
    public static final String COMPLETED = "Completed";
    public static final String AWAITING_PAYMENT = "AwaitingPayment";
    public static final String PRE_ORDER_PENDING = "PreOrderPending";
    public static final String DELIVERED = "Delivered";
    public static final String CANCELED = "Canceled";
    public static final String DUE_DATE_CHANGED = "DueDateChanged";
    public static final String DECLINED = "Declined";
    public static final String DUE_DATE_DELAYED = "DueDateDelayed";
    public static final Set<OrderActionType> NONE = Collections.unmodifiableSet(EnumSet.noneOf(OrderActionType.class));

    public static Set<OrderActionType> getActionButtonsSet(String orderStatus) {
        // A switch on a null String throws NullPointerException, so null is screened out before
        // the switch.
        if (orderStatus == null) {
            return NONE;
        }

        Set<OrderActionType> toFill;
        switch (orderStatus) {
            case PROCESSING:
            case AWAITING_PAYMENT:
            case PRE_ORDER_PENDING:
                toFill = LIVE_ORDER_NOT_ACCEPTED;
                break;

            case ACCEPTED:
            case DUE_DATE_CHANGED:
                toFill = LIVE_ORDER_ACCEPTED_NOT_LATE;
                break;

            case CANCELED:
            case DECLINED:
                toFill = REJECTED_OR_CANCELED_ORDER;
                break;

            // Only a delayed due date adds LATE_ORDER for a live order. "DueDateDelayed" gives
            // LATE_ORDER, CANCEL_ORDER, MISSING_ITEM and POOR_FOOD_QUALITY, while "DueDateChanged"
            // gives only CANCEL_ORDER.
            case DUE_DATE_DELAYED:
                toFill = LIVE_ORDER_ACCEPTED_LATE;
                break;

            case DELIVERED:
            case COMPLETED:
                toFill = OLD_ORDER;
                break;

            default:
                toFill = NONE;
                break;
        }

        return toFill;
    }

    /**
     * These static sets appear after the method, but they are initialised in textual order after
     * the enum constants, so they are set by the end of class initialisation. The first two hold
     * the same single action but are separate objects.
     */
    public static final Set<OrderActionType> LIVE_ORDER_NOT_ACCEPTED = Collections.unmodifiableSet(EnumSet.of(CANCEL_ORDER));
    public static final Set<OrderActionType> LIVE_ORDER_ACCEPTED_NOT_LATE = Collections.unmodifiableSet(EnumSet.of(CANCEL_ORDER));
    public static final Set<OrderActionType> LIVE_ORDER_ACCEPTED_LATE = Collections.unmodifiableSet(EnumSet.of(LATE_ORDER, CANCEL_ORDER, MISSING_ITEM, POOR_FOOD_QUALITY));
    public static final Set<OrderActionType> REJECTED_OR_CANCELED_ORDER = Collections.unmodifiableSet(EnumSet.of(PLACE_ANOTHER_ORDER));
    public static final Set<OrderActionType> OLD_ORDER = Collections.unmodifiableSet(EnumSet.of(LATE_ORDER, MISSING_ITEM, POOR_FOOD_QUALITY));
}
