/*
 * Turns cart contents into order items, producing one OrderItem for each unit of a CartProduct's
 * amount and mapping its additions through Addition.toOrderItemAddition. Also holds a deprecated
 * routine that scrambles ids, built on rot13.
 */
package com.telvinor.android.repositories.cart;

import com.telvinor.android.repositories.cart.model.cartitems.CartProduct;
import com.telvinor.android.repositories.enums.DeliveryType;
import com.telvinor.android.repositories.menu.model.products.Addition;
import com.telvinor.android.repositories.order.model.OrderItem;
import com.telvinor.android.repositories.order.model.OrderItemAddition;

import java.util.ArrayList;
import java.util.List;

public class CartTools {

    /**
     * Scrambles a numeric id: multiplies by 3, replaces some digits with letters,
     * applies rot13 and reverses the result.
     */
    @Deprecated
    public static String encryptId(String orderId) {
        // parseInt throws NumberFormatException on non-numeric input, and the multiplication can
        // overflow int silently. Example: "14" gives 42, then "BA" after the digit swap, "ON"
        // after rot13, and "NO" after the reversal. The digits 0, 1, 3, 5 and 7 pass through
        // unchanged.
        orderId = Integer.toString(Integer.parseInt(orderId) * 3);
        orderId = orderId.replace("2", "A")
                .replace("4", "B")
                .replace("6", "C")
                .replace("8", "D")
                .replace("9", "E");
        orderId = new StringBuilder(rot13(orderId)).reverse().toString();
        return orderId;
    }

    /**
     * Shifts ASCII letters 13 places within their case and leaves every other character as it is,
     * so applying it twice restores the input.
     */
    public static String rot13(String codedSubtle) {
        StringBuilder rotEnc = new StringBuilder();
        char[] chars = codedSubtle.toCharArray();
        for (int i = 0; i < codedSubtle.length(); i++) {
            char c = chars[i];
            if ('a' <= c && c <= 'm') {
                c += 13;
            } else if ('A' <= c && c <= 'M') {
                c += 13;
            } else if ('n' <= c && c <= 'z') {
                c -= 13;
            } else if ('N' <= c && c <= 'Z') {
                c -= 13;
            }
            rotEnc.append(c);
        }
        return rotEnc.toString();
    }

    /**
     * An amount of 3 yields three separate, identical items, and an amount of zero or less yields
     * none.
     */
    public static ArrayList<OrderItem> cartProductListToOrderItemList(List<CartProduct> cartProducts, DeliveryType deliveryType){

        ArrayList<OrderItem> orderItems = new ArrayList<>();

        for(CartProduct product : cartProducts){
            int amount = product.getAmount();
            while (amount > 0){
                orderItems.add(cartProductToOrderItem(product, deliveryType));
                amount--;
            }

        }
        return orderItems;
    }

    public static OrderItem cartProductToOrderItem(CartProduct product, DeliveryType deliveryType){
        OrderItem orderItem = new OrderItem();
        orderItem.setProductId(product.getProductId());
        orderItem.setComment(product.getComment());
        orderItem.setTotal(product.getTotalPrice(deliveryType));
        mapAdditions(orderItem, product.getAdditions());

        return orderItem;
    }


    /**
     * An empty list gives the item an empty additions list, and a null list throws
     * NullPointerException in the loop.
     */
    private static void mapAdditions(OrderItem orderItem, ArrayList<Addition> cartProductAdditionArrayList){
        ArrayList<OrderItemAddition> orderItemAdditionArrayList = new ArrayList<>();
        for(Addition addition : cartProductAdditionArrayList){
            OrderItemAddition orderItemAddition = addition.toOrderItemAddition();
            orderItemAdditionArrayList.add(orderItemAddition);
        }
        orderItem.setAdditions(orderItemAdditionArrayList);
    }

}
