package tls2

/**
 * Lists the two named curves, with secp256r1 before secp384r1.
 */
val supportedCurves = listOf(
        NamedCurve.secp256r1,
        NamedCurve.secp384r1
)
