package info

/** The explanation a basket breakdown line opens when tapped. */
enum class InfoType {
    DEPOSIT_INFO,
    DELIVERY_FEE_INFO,
}
