package w1

/**
 * The theme configuration JetTheme takes and hands down through ThemeLocal. Nothing in the tree
 * passes or reads one yet, so it declares no members.
 */
interface ThemeConfig
