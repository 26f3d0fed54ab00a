package app.res2;

import at.lieferservice.android.R;

/**
 * Holds the ids of the design system's theme attributes (colours, text appearances, corner radii and
 * font), one public static field per attribute, as the app's R gives them (res/values/attrs_jet.xml).
 */
public final class ThemeAttributes {
    public static int jetColorBackgroundDefault = R.attr.jetColorBackgroundDefault;

    public static int jetColorBackgroundSubtle = R.attr.jetColorBackgroundSubtle;

    public static int jetColorContainerDark = R.attr.jetColorContainerDark;

    public static int jetColorContainerDefault = R.attr.jetColorContainerDefault;

    public static int jetColorContainerInverse = R.attr.jetColorContainerInverse;

    public static int jetColorContainerStrong = R.attr.jetColorContainerStrong;

    public static int jetColorContentDefault = R.attr.jetColorContentDefault;

    public static int jetColorContentDisabled = R.attr.jetColorContentDisabled;

    public static int jetColorContentInteractiveBrand = R.attr.jetColorContentInteractiveBrand;

    public static int jetColorContentInteractiveDark = R.attr.jetColorContentInteractiveDark;

    public static int jetColorContentInteractivePrimary = R.attr.jetColorContentInteractivePrimary;

    public static int jetColorContentInteractiveSecondary = R.attr.jetColorContentInteractiveSecondary;

    public static int jetColorContentInverse = R.attr.jetColorContentInverse;

    public static int jetColorContentLink = R.attr.jetColorContentLink;

    public static int jetColorContentLinkDistinct = R.attr.jetColorContentLinkDistinct;

    public static int jetColorContentSubdued = R.attr.jetColorContentSubdued;

    public static int jetColorInteractiveLight = R.attr.jetColorInteractiveLight;

    public static int jetColorSupportError = R.attr.jetColorSupportError;

    public static int jetColorSupportError02 = R.attr.jetColorSupportError02;

    public static int jetColorSupportInfo = R.attr.jetColorSupportInfo;

    public static int jetColorSupportPositive = R.attr.jetColorSupportPositive;

    public static int jetColorSupportPositive02 = R.attr.jetColorSupportPositive02;

    public static int jetColorSupportWarning = R.attr.jetColorSupportWarning;

    public static int jetRadiusRoundedA = R.attr.jetRadiusRoundedA;

    public static int jetRadiusRoundedB = R.attr.jetRadiusRoundedB;

    public static int jetRadiusRoundedC = R.attr.jetRadiusRoundedC;

    public static int jetRadiusRoundedD = R.attr.jetRadiusRoundedD;

    public static int jetRadiusRoundedNone = R.attr.jetRadiusRoundedNone;

    public static int jetRegularFont = R.attr.jetRegularFont;

    public static int jetTextBodyL = R.attr.jetTextBodyL;

    public static int jetTextBodyS = R.attr.jetTextBodyS;

    public static int jetTextBodyStrongL = R.attr.jetTextBodyStrongL;

    public static int jetTextBodyStrongS = R.attr.jetTextBodyStrongS;

    public static int jetTextCaption = R.attr.jetTextCaption;

    public static int jetTextCaptionStrong = R.attr.jetTextCaptionStrong;

    public static int jetTextHeadingS = R.attr.jetTextHeadingS;
}
