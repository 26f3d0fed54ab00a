package app.common.model

/** Type of a column. */
enum class ColumnType {

    /** A number value */
    NUMERIC,

    /** A time value */
    TIME,
}
