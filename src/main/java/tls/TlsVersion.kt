package tls

/**
 * TLS protocol versions; [toString] gives the dotted form, e.g. `TLSv1.2`.
 */
enum class TlsVersion {
    TLSv1_1,
    TLSv1_2;

    /**
     * Underscores become dots, so TLSv1_2 prints as TLSv1.2.
     */
    override fun toString(): String = name.replace("_", ".")
}
