/*
 * Names four order-sharing modes; no code here attaches behaviour to any of them.
 */
package app.order.ui

enum class OrderShareMode {
    DISABLED,

    ANOTHER_ORDER,

    YOUR_ORDER,

    YOUR_ORDER_CODE
}
