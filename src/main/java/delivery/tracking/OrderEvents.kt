package delivery.tracking

// Message types that count as order events
val orderEvents = arrayOf("OrderStatusChanged", "OrderDetailsChanged", "OrderRouteUpdated")
