/*
 * Integer ids keyed by attribute-style names, held as public static int fields with no methods.
 * The fields are mutable statics, not compile-time constants: they can't be switch case labels or
 * annotation values, javac reads them at run time instead of inlining them, and an assignment
 * anywhere changes the value every later reader sees. Values climb strictly from 2130968580 to
 * 2130970309 down the list, so each name has its own id. All stay below 2131099648, where ColorIds
 * starts, so an id here never equals a colour id.
 */
package app.resources6;

/**
 * Holds only static members; the implicit public constructor still allows instances, but they
 * carry no state.
 */
public final class AttrIds {

  /**
   * Lowest value in the class; from here through actionProviderClass (2130968613) the ids are
   * contiguous, one per field.
   */
  public static int actionBarDivider = 2130968580;

  public static int actionBarItemBackground = 2130968581;

  public static int actionBarPopupTheme = 2130968582;

  public static int actionBarSize = 2130968583;

  public static int actionBarSplitStyle = 2130968584;

  public static int actionBarStyle = 2130968585;

  public static int actionBarTabBarStyle = 2130968586;

  public static int actionBarTabStyle = 2130968587;

  public static int actionBarTabTextStyle = 2130968588;

  public static int actionBarTheme = 2130968589;

  public static int actionBarWidgetTheme = 2130968590;

  public static int actionButtonStyle = 2130968591;

  public static int actionDropDownStyle = 2130968592;

  public static int actionLayout = 2130968593;

  public static int actionMenuTextAppearance = 2130968594;

  public static int actionMenuTextColor = 2130968595;

  public static int actionModeBackground = 2130968596;

  public static int actionModeCloseButtonStyle = 2130968597;

  public static int actionModeCloseContentDescription = 2130968598;

  public static int actionModeCloseDrawable = 2130968599;

  public static int actionModeCopyDrawable = 2130968600;

  public static int actionModeCutDrawable = 2130968601;

  public static int actionModeFindDrawable = 2130968602;

  public static int actionModePasteDrawable = 2130968603;

  public static int actionModePopupWindowStyle = 2130968604;

  public static int actionModeSelectAllDrawable = 2130968605;

  public static int actionModeShareDrawable = 2130968606;

  public static int actionModeSplitBackground = 2130968607;

  public static int actionModeStyle = 2130968608;

  public static int actionModeTheme = 2130968609;

  public static int actionModeWebSearchDrawable = 2130968610;

  public static int actionOverflowButtonStyle = 2130968611;

  public static int actionOverflowMenuStyle = 2130968612;

  public static int actionProviderClass = 2130968613;

  /**
   * Breaks the run: 2130968615 follows 2130968613 with 2130968614 skipped, so an id can't be
   * derived by offset from a neighbour or from its position in the list.
   */
  public static int actionViewClass = 2130968615;

  public static int activityChooserViewStyle = 2130968618;

  public static int alertDialogButtonGroupStyle = 2130968623;

  public static int alertDialogCenterButtons = 2130968624;

  public static int alertDialogStyle = 2130968625;

  public static int alertDialogTheme = 2130968626;

  public static int allowStacking = 2130968632;

  public static int alphabeticModifiers = 2130968634;

  public static int arrowHeadLength = 2130968652;

  public static int arrowShaftLength = 2130968653;

  public static int autoCompleteTextViewStyle = 2130968659;

  public static int autoSizeMaxTextSize = 2130968661;

  public static int autoSizeMinTextSize = 2130968662;

  public static int autoSizePresetSizes = 2130968663;

  public static int autoSizeStepGranularity = 2130968664;

  public static int autoSizeTextType = 2130968665;

  /**
   * background (2130968668) and backgroundSplit (2130968675) are seven apart though adjacent here;
   * the spacing between neighbours carries no meaning.
   */
  public static int background = 2130968668;

  public static int backgroundSplit = 2130968675;

  public static int backgroundStacked = 2130968676;

  public static int backgroundTint = 2130968677;

  public static int backgroundTintMode = 2130968678;

  public static int barLength = 2130968699;

  public static int borderlessButtonStyle = 2130968719;

  public static int buttonBarButtonStyle = 2130968741;

  public static int buttonBarNegativeButtonStyle = 2130968742;

  public static int buttonBarNeutralButtonStyle = 2130968743;

  public static int buttonBarPositiveButtonStyle = 2130968744;

  public static int buttonBarStyle = 2130968745;

  public static int buttonCompat = 2130968746;

  public static int buttonGravity = 2130968747;

  public static int buttonIconDimen = 2130968749;

  public static int buttonPanelSideLayout = 2130968752;

  public static int buttonStyle = 2130968754;

  public static int buttonStyleSmall = 2130968755;

  public static int buttonTint = 2130968756;

  public static int buttonTintMode = 2130968757;

  public static int checkMarkCompat = 2130968791;

  public static int checkMarkTint = 2130968792;

  public static int checkMarkTintMode = 2130968793;

  public static int checkboxStyle = 2130968794;

  public static int checkedTextViewStyle = 2130968805;

  public static int closeIcon = 2130968841;

  public static int closeItemLayout = 2130968848;

  public static int collapseContentDescription = 2130968849;

  public static int collapseIcon = 2130968850;

  public static int color = 2130968861;

  public static int colorAccent = 2130968862;

  public static int colorBackgroundFloating = 2130968863;

  public static int colorButtonNormal = 2130968864;

  public static int colorControlActivated = 2130968866;

  public static int colorControlHighlight = 2130968867;

  public static int colorControlNormal = 2130968868;

  public static int colorError = 2130968869;

  public static int colorPrimary = 2130968895;

  public static int colorPrimaryDark = 2130968897;

  public static int colorSwitchThumbNormal = 2130968919;

  public static int commitIcon = 2130968938;

  public static int contentDescription = 2130968955;

  public static int contentInsetEnd = 2130968956;

  public static int contentInsetEndWithActions = 2130968957;

  public static int contentInsetLeft = 2130968958;

  public static int contentInsetRight = 2130968959;

  public static int contentInsetStart = 2130968960;

  public static int contentInsetStartWithNavigation = 2130968961;

  public static int controlBackground = 2130968971;

  public static int customNavigationLayout = 2130969015;

  public static int defaultQueryHint = 2130969029;

  public static int dialogCornerRadius = 2130969038;

  public static int dialogPreferredPadding = 2130969043;

  public static int dialogTheme = 2130969044;

  public static int displayOptions = 2130969047;

  public static int divider = 2130969048;

  public static int dividerHorizontal = 2130969053;

  public static int dividerPadding = 2130969056;

  public static int dividerVertical = 2130969058;

  public static int drawableBottomCompat = 2130969064;

  public static int drawableEndCompat = 2130969065;

  public static int drawableLeftCompat = 2130969066;

  public static int drawableRightCompat = 2130969067;

  public static int drawableSize = 2130969068;

  public static int drawableStartCompat = 2130969069;

  public static int drawableTint = 2130969070;

  public static int drawableTintMode = 2130969071;

  public static int drawableTopCompat = 2130969072;

  public static int drawerArrowStyle = 2130969073;

  /**
   * dropDownListViewStyle and dropdownListPreferredItemHeight differ only in the case of one
   * letter and hold different values (2130969077 and 2130969078), so any lookup of these fields by
   * name must be case-sensitive.
   */
  public static int dropDownListViewStyle = 2130969077;

  public static int dropdownListPreferredItemHeight = 2130969078;

  public static int editTextBackground = 2130969082;

  public static int editTextColor = 2130969083;

  public static int editTextStyle = 2130969087;

  public static int elevation = 2130969088;

  public static int emojiCompatEnabled = 2130969092;

  public static int expandActivityOverflowButtonDrawable = 2130969122;

  public static int firstBaselineToTopHeight = 2130969166;

  public static int fontFamily = 2130969204;

  public static int fontVariationSettings = 2130969213;

  public static int gapBetweenBars = 2130969223;

  public static int goIcon = 2130969225;

  public static int height = 2130969230;

  public static int hideOnContentScroll = 2130969238;

  public static int homeAsUpIndicator = 2130969245;

  public static int homeLayout = 2130969246;

  public static int icon = 2130969251;

  public static int iconTint = 2130969258;

  public static int iconTintMode = 2130969259;

  public static int iconifiedByDefault = 2130969260;

  public static int imageButtonStyle = 2130969265;

  public static int indeterminateProgressStyle = 2130969276;

  public static int initialActivityCount = 2130969282;

  public static int isLightTheme = 2130969285;

  public static int itemPadding = 2130969300;

  /**
   * Widest gap in the class: itemPadding is 2130969300 and this is 2130969519, a jump of 219.
   */
  public static int lastBaselineToBottomHeight = 2130969519;

  public static int layout = 2130969526;

  public static int lineHeight = 2130969613;

  /**
   * The fifteen list* fields from here through listPreferredItemPaddingStart run contiguously from
   * 2130969616 to 2130969630.
   */
  public static int listChoiceBackgroundIndicator = 2130969616;

  public static int listChoiceIndicatorMultipleAnimated = 2130969617;

  public static int listChoiceIndicatorSingleAnimated = 2130969618;

  public static int listDividerAlertDialog = 2130969619;

  public static int listItemLayout = 2130969620;

  public static int listLayout = 2130969621;

  public static int listMenuViewStyle = 2130969622;

  public static int listPopupWindowStyle = 2130969623;

  public static int listPreferredItemHeight = 2130969624;

  public static int listPreferredItemHeightLarge = 2130969625;

  public static int listPreferredItemHeightSmall = 2130969626;

  public static int listPreferredItemPaddingEnd = 2130969627;

  public static int listPreferredItemPaddingLeft = 2130969628;

  public static int listPreferredItemPaddingRight = 2130969629;

  public static int listPreferredItemPaddingStart = 2130969630;

  public static int logo = 2130969633;

  public static int logoDescription = 2130969635;

  public static int maxButtonHeight = 2130969721;

  public static int measureWithLargestChild = 2130969730;

  public static int menu = 2130969731;

  public static int multiChoiceItemLayout = 2130969810;

  public static int navigationContentDescription = 2130969812;

  public static int navigationIcon = 2130969813;

  public static int navigationMode = 2130969815;

  public static int numericModifiers = 2130969824;

  public static int overlapAnchor = 2130969837;

  public static int paddingBottomNoButtons = 2130969839;

  public static int paddingEnd = 2130969841;

  public static int paddingStart = 2130969844;

  public static int paddingTopNoTitle = 2130969846;

  public static int panelBackground = 2130969848;

  public static int panelMenuListTheme = 2130969849;

  public static int panelMenuListWidth = 2130969850;

  public static int popupMenuStyle = 2130969882;

  public static int popupTheme = 2130969883;

  public static int popupWindowStyle = 2130969884;

  public static int preserveIconSpacing = 2130969899;

  public static int progressBarPadding = 2130969902;

  public static int progressBarStyle = 2130969903;

  public static int queryBackground = 2130969907;

  public static int queryHint = 2130969908;

  public static int radioButtonStyle = 2130969916;

  public static int ratingBarStyle = 2130969918;

  public static int ratingBarStyleIndicator = 2130969919;

  public static int ratingBarStyleSmall = 2130969920;

  public static int searchHintIcon = 2130969945;

  public static int searchIcon = 2130969946;

  public static int searchViewStyle = 2130969948;

  public static int seekBarStyle = 2130969953;

  public static int selectableItemBackground = 2130969955;

  public static int selectableItemBackgroundBorderless = 2130969956;

  public static int showAsAction = 2130969985;

  public static int showDividers = 2130969990;

  public static int showText = 2130969996;

  public static int showTitle = 2130969997;

  public static int singleChoiceItemLayout = 2130970005;

  public static int spinBars = 2130970015;

  public static int spinnerDropDownItemStyle = 2130970016;

  public static int spinnerStyle = 2130970017;

  public static int splitTrack = 2130970025;

  public static int srcCompat = 2130970031;

  /**
   * The only name in the class written with underscores; it is an ordinary field like the rest,
   * with value 2130970043.
   */
  public static int state_above_anchor = 2130970043;

  /**
   * subMenuArrow sorts before submitBackground because uppercase M has a lower character code than
   * lowercase m, and its value is lower too (2130970058 against 2130970063).
   */
  public static int subMenuArrow = 2130970058;

  public static int submitBackground = 2130970063;

  public static int subtitle = 2130970064;

  public static int subtitleTextAppearance = 2130970066;

  public static int subtitleTextColor = 2130970067;

  public static int subtitleTextStyle = 2130970068;

  public static int suggestionRowLayout = 2130970072;

  public static int switchMinWidth = 2130970078;

  public static int switchPadding = 2130970079;

  public static int switchStyle = 2130970082;

  public static int switchTextAppearance = 2130970083;

  public static int textAllCaps = 2130970121;

  public static int textAppearanceLargePopupMenu = 2130970144;

  public static int textAppearanceListItem = 2130970146;

  public static int textAppearanceListItemSecondary = 2130970147;

  public static int textAppearanceListItemSmall = 2130970148;

  public static int textAppearancePopupMenuHeader = 2130970150;

  public static int textAppearanceSearchResultSubtitle = 2130970151;

  public static int textAppearanceSearchResultTitle = 2130970152;

  public static int textAppearanceSmallPopupMenu = 2130970153;

  public static int textColorAlertDialogListItem = 2130970165;

  public static int textColorSearchUrl = 2130970166;

  public static int textLocale = 2130970177;

  public static int theme = 2130970187;

  public static int thickness = 2130970188;

  public static int thumbTextPadding = 2130970198;

  public static int thumbTint = 2130970199;

  public static int thumbTintMode = 2130970200;

  public static int tickMark = 2130970204;

  public static int tickMarkTint = 2130970205;

  public static int tickMarkTintMode = 2130970206;

  public static int tint = 2130970210;

  public static int tintMode = 2130970211;

  public static int title = 2130970213;

  public static int titleMargin = 2130970217;

  public static int titleMarginBottom = 2130970218;

  public static int titleMarginEnd = 2130970219;

  public static int titleMarginStart = 2130970220;

  public static int titleMarginTop = 2130970221;

  /**
   * titleMargins differs from titleMargin only by a trailing letter and holds a different id
   * (2130970222 against 2130970217).
   */
  public static int titleMargins = 2130970222;

  public static int titleTextAppearance = 2130970224;

  public static int titleTextColor = 2130970225;

  public static int titleTextStyle = 2130970227;

  public static int toolbarNavigationButtonStyle = 2130970230;

  public static int toolbarStyle = 2130970231;

  public static int tooltipForegroundColor = 2130970234;

  public static int tooltipFrameBackground = 2130970235;

  public static int tooltipText = 2130970237;

  public static int track = 2130970242;

  public static int trackTint = 2130970252;

  public static int trackTintMode = 2130970253;

  public static int viewInflaterClass = 2130970284;

  public static int voiceIcon = 2130970291;

  /**
   * The last ten fields, windowActionBar through windowNoTitle, are contiguous from 2130970300 to
   * 2130970309.
   */
  public static int windowActionBar = 2130970300;

  public static int windowActionBarOverlay = 2130970301;

  public static int windowActionModeOverlay = 2130970302;

  public static int windowFixedHeightMajor = 2130970303;

  public static int windowFixedHeightMinor = 2130970304;

  public static int windowFixedWidthMajor = 2130970305;

  public static int windowFixedWidthMinor = 2130970306;

  public static int windowMinWidthMajor = 2130970307;

  public static int windowMinWidthMinor = 2130970308;

  /**
   * Highest value in the class; 129339 separates it from 2131099648, the lowest ColorIds value.
   */
  public static int windowNoTitle = 2130970309;
}
