/*
 * Lists order-related links for a logged-in user. The first three are plain paths whose
 * descriptions equal the path. The rest embed one sample order id, either as a path segment or as
 * an orderID query value. Each of those passes a template containing <order id> as its
 * description, so the help shows where a real id goes.
 */
package app.deeplink2

object MemberOrderLinks {
    val links: List<DeepLinkEntry> = listOf(
        DeepLinkEntry(
            "/member/prevorders",
            "shows previous orders. Please ensure you are logged in"
        ),
        DeepLinkEntry(
            "/orders",
            "shows previous orders. Please ensure you are logged in"
        ),
        DeepLinkEntry(
            "/order/history",
            "shows previous orders. Please ensure you are logged in"
        ),
        DeepLinkEntry(
            "/reorder/ygjh73ihp02hg5atnejcra",
            "shows reorder page for an order id. NB/ orderId must be valid for the logged in user",
            "/reorder/<order id>"
        ),
        DeepLinkEntry(
            "/reorder?orderID=ygjh73ihp02hg5atnejcra",
            "shows reorder page for an order id. NB/ orderId must be valid for the logged in user",
            "/reorder?orderID=<order id>"
        ),
        DeepLinkEntry(
            "/orders/ygjh73ihp02hg5atnejcra",
            "shows order details page for a previous order id. NB/ must be a valid orderId for the user",
            "/orders/<order id>"
        ),
        DeepLinkEntry(
            "/review/ygjh73ihp02hg5atnejcra",
            "shows order review page for a previous order id. NB/ must be a valid orderId for the user",
            "/review/<order id>"
        )
    )
}
