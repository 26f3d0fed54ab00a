/*
 * Maps view names to int IDs through public static fields, one field per view, with no methods and
 * no logic beyond the values. A caller reads a field by name and passes its int wherever a view ID
 * is expected; nothing here checks that a view with that ID exists. Because the fields are not
 * final, each read fetches the current value at runtime, so an assignment anywhere changes what
 * every later reader sees. Values rise strictly in field order from 2131361908 to 2131363776, so
 * no two fields share an ID.
 */
package app.resources13;

/**
 * The fields are not constant expressions, so they cannot serve as switch case labels; match an
 * incoming ID against them with == comparisons.
 */
public final class ViewIds {
  /**
   * The four add-to fields hold consecutive values, 2131361908 to 2131361911, and each is a
   * separate ID.
   */
  public static int addToBasket = 2131361908;

  public static int addToOrderFreeItem = 2131361909;

  public static int addToOrderTextView = 2131361910;

  public static int add_highlights_to_basket = 2131361911;

  /**
   * adjustmentName and adjustmentNameWithIcon differ by one, 2131361936 and 2131361937, and are
   * separate IDs, not aliases of each other.
   */
  public static int adjustmentName = 2131361936;

  public static int adjustmentNameWithIcon = 2131361937;

  public static int adjustmentValue = 2131361938;

  public static int adjustmentsRecyclerView = 2131361941;

  public static int ageVerificationWarning = 2131361943;

  public static int alcoholAgeBadge = 2131361944;

  /**
   * Each of the suffixes Act, Nsw, Qld, Sa, Tas and Vic has one alcoholLicense field and one
   * alcoholLicenseTitle field, twelve IDs in all.
   */
  public static int alcoholLicenseAct = 2131361948;

  public static int alcoholLicenseCoordinator = 2131361949;

  public static int alcoholLicenseFooterButton = 2131361950;

  public static int alcoholLicenseNsw = 2131361951;

  public static int alcoholLicenseQld = 2131361952;

  public static int alcoholLicenseSa = 2131361953;

  public static int alcoholLicenseTas = 2131361954;

  public static int alcoholLicenseTitleAct = 2131361955;

  public static int alcoholLicenseTitleNsw = 2131361956;

  public static int alcoholLicenseTitleQld = 2131361957;

  public static int alcoholLicenseTitleSa = 2131361958;

  public static int alcoholLicenseTitleTas = 2131361959;

  public static int alcoholLicenseTitleVic = 2131361960;

  public static int alcoholLicenseToolbar = 2131361961;

  public static int alcoholLicenseTopContainer = 2131361962;

  /**
   * alcoholLicenseVic comes after the Toolbar and TopContainer entries because fields follow
   * ascending value: 2131361963 is one above TopContainer's 2131361962.
   */
  public static int alcoholLicenseVic = 2131361963;

  public static int allCategoriesButton = 2131361967;

  public static int allergenContainer = 2131361969;

  public static int allergensDivider = 2131361970;

  public static int allergyInformation = 2131361971;

  /**
   * appBarLayout, 2131361989, and appbarLayout, 2131361991, differ only in the case of one letter;
   * Java names are case-sensitive, so each spelling reaches only its own value.
   */
  public static int appBarLayout = 2131361989;

  public static int appbarLayout = 2131361991;

  public static int appliedOffersBarrier = 2131361995;

  public static int bagFeeInfo = 2131362022;

  public static int basketCoordinator = 2131362030;

  public static int basketItemContainer = 2131362031;

  public static int basketItemPriceBeforeDiscount = 2131362032;

  /**
   * jalvoRaContent sits between two basket fields because its value, 2131362033, lies between
   * theirs, 2131362032 and 2131362034.
   */
  public static int jalvoRaContent = 2131362033;

  public static int basketPriceDescription = 2131362034;

  public static int basketSubstitutionsContent = 2131362035;

  public static int basketSummaryDivider = 2131362036;

  public static int basketToolbar = 2131362037;

  public static int basketTray = 2131362038;

  public static int basketTrayContainer = 2131362039;

  public static int bottomDivider = 2131362062;

  public static int boxedBackground = 2131362072;

  public static int buttonBackground = 2131362093;

  public static int buttonEnd = 2131362096;

  public static int buttonStart = 2131362105;

  public static int buttonStartBarrier = 2131362106;

  /**
   * Field names mix snake_case and camelCase, so spelling must match exactly;
   * button_favourites_add_to_basket and container_favourites_add_to_basket are separate IDs, 270
   * apart.
   */
  public static int button_favourites_add_to_basket = 2131362126;

  public static int buttonsProgressOverlayView = 2131362151;

  public static int calorieIntake = 2131362158;

  public static int calorieIntakeContainer = 2131362159;

  public static int categoriesTitle = 2131362175;

  /**
   * The sixteen fields from category to categoryTopContainer run from 2131362176 to 2131362191
   * with no gaps.
   */
  public static int category = 2131362176;

  public static int categoryBar = 2131362177;

  public static int categoryBarContainer = 2131362178;

  public static int categoryBarLayout = 2131362179;

  public static int categoryBarRecyclerView = 2131362180;

  public static int categoryDescription = 2131362181;

  public static int categoryHorizontalText = 2131362182;

  public static int categoryImage = 2131362183;

  public static int categoryImageShimmer = 2131362184;

  public static int categoryOffer = 2131362185;

  public static int categoryOfferLabelTextView = 2131362186;

  public static int categoryOfferValueTextView = 2131362187;

  public static int categoryPreview = 2131362188;

  public static int categoryTitle = 2131362189;

  public static int categoryToolbar = 2131362190;

  public static int categoryTopContainer = 2131362191;

  public static int checkoutButton = 2131362210;

  public static int checkoutButtonContainer = 2131362211;

  public static int collectionContainer = 2131362250;

  public static int collectionDetailsTextView = 2131362251;

  public static int collectionIcon = 2131362252;

  public static int collectionTextView = 2131362253;

  public static int constraintLayout = 2131362385;

  public static int constraintLayoutCollectionDelivery = 2131362386;

  public static int container = 2131362389;

  public static int container_favourites_add_to_basket = 2131362396;

  public static int contentReportLink = 2131362417;

  public static int cuisinesTextView = 2131362444;

  public static int declineFreeItem = 2131362513;

  public static int deliveryContainer = 2131362525;

  public static int deliveryDetailsTextView = 2131362526;

  public static int deliveryFee = 2131362527;

  public static int deliveryFeeBarrier = 2131362528;

  public static int deliveryFeeHeader = 2131362529;

  public static int deliveryFeeInfoContent = 2131362530;

  public static int deliveryFeesBandsLayout = 2131362531;

  public static int deliveryFeesDialogFooterText = 2131362532;

  public static int deliveryIcon = 2131362533;

  public static int deliveryTextView = 2131362534;

  public static int depositInfo = 2131362537;

  public static int description = 2131362538;

  public static int descriptionTextView = 2131362539;

  public static int disabledStateClickInterceptor = 2131362558;

  public static int dishImageAuxiliaryView = 2131362559;

  public static int dishImageFrameLayout = 2131362560;

  /**
   * dishImageQuantityAddToBasketBarrier and dish_image_quantity_add_to_basket_barrier spell the
   * same words in two styles but hold 2131362561 and 2131362570, nine apart, so they are not
   * interchangeable.
   */
  public static int dishImageQuantityAddToBasketBarrier = 2131362561;

  public static int dishImageShimmer = 2131362562;

  public static int dishImageView = 2131362563;

  public static int dishRecyclerView = 2131362564;

  /**
   * The twelve dish_ fields, from dish_category to dish_unavailable, run from 2131362565 to
   * 2131362576 without gaps.
   */
  public static int dish_category = 2131362565;

  public static int dish_category_placeholder = 2131362566;

  public static int dish_container = 2131362567;

  public static int dish_image = 2131362568;

  public static int dish_image_placeholder = 2131362569;

  public static int dish_image_quantity_add_to_basket_barrier = 2131362570;

  public static int dish_image_unavailable_overlay = 2131362571;

  public static int dish_initial_product_info = 2131362572;

  public static int dish_name = 2131362573;

  public static int dish_price = 2131362574;

  public static int dish_tag = 2131362575;

  public static int dish_unavailable = 2131362576;

  public static int divider = 2131362580;

  public static int dividerSpace = 2131362582;

  /**
   * The emptyBasket, emptyOrder and emptySearch fields occupy 2131362624 to 2131362635, twelve
   * consecutive IDs.
   */
  public static int emptyBasketContainer = 2131362624;

  public static int emptyBasketShimmerLayout = 2131362625;

  public static int emptyOrderBackToMenuButton = 2131362626;

  public static int emptyOrderIcon = 2131362627;

  public static int emptyOrderSubTitleTextView = 2131362628;

  public static int emptyOrderTitleTextView = 2131362629;

  public static int emptySearch = 2131362630;

  public static int emptySearchBackToMenuButton = 2131362631;

  public static int emptySearchContainer = 2131362632;

  public static int emptySearchImage = 2131362633;

  public static int emptySearchSubTitleTextView = 2131362634;

  public static int emptySearchTitleTextView = 2131362635;

  public static int endViewBarrier = 2131362640;

  /**
   * The field after errorDivider is errorSearch at 2131362651, five above errorDivider's
   * 2131362646, so stepping by one from a known ID does not reach every field.
   */
  public static int error = 2131362645;

  public static int errorDivider = 2131362646;

  public static int errorSearch = 2131362651;

  public static int errorSearchContainer = 2131362652;

  public static int errorSearchSubTitleTextView = 2131362653;

  public static int errorSearchTitleTextView = 2131362654;

  public static int errorSearchTryAgainButton = 2131362655;

  public static int errorStateImage = 2131362656;

  public static int expandButton = 2131362680;

  public static int feedbackBarrier = 2131362692;

  public static int feesAndChargesView = 2131362693;

  public static int freeDeliverySection = 2131362739;

  public static int fullText = 2131362748;

  public static int groupOrderButtonSpacer = 2131362761;

  /**
   * The three valviVan fields take 2131362762 to 2131362764, directly after groupOrderButtonSpacer
   * at 2131362761, which is why they appear before guideEnd.
   */
  public static int valviVanBarrier = 2131362762;

  public static int valviVanButton = 2131362763;

  public static int valviVanError = 2131362764;

  /**
   * guideStart, 2131362771, is a different ID from startGuide, 2131363552; similarly named guide
   * fields are not aliases.
   */
  public static int guideEnd = 2131362770;

  public static int guideStart = 2131362771;

  public static int guideline = 2131362772;

  public static int handleImageView = 2131362782;

  public static int header = 2131362784;

  public static int headerGuide = 2131362785;

  public static int headerImage = 2131362786;

  public static int headerInfo = 2131362787;

  public static int headerLayout = 2131362788;

  public static int headerTextConstraintLayout = 2131362789;

  public static int higherMovInfoText = 2131362796;

  public static int highlightsContainer = 2131362797;

  public static int highlightsTextView = 2131362798;

  public static int imageAndQuantityBarrier = 2131362822;

  public static int imageAndQuantitySpace = 2131362823;

  public static int imageCategoryContainer = 2131362824;

  public static int infoImage = 2131362845;

  public static int initialProductInfo = 2131362847;

  public static int initialProductInfoTextView = 2131362848;

  /**
   * The seventeen fields from item to item_delivery_fee_band_layout run from 2131362876 to
   * 2131362892; item_favourite_checkbox_selected resumes at 2131362894, skipping one value.
   */
  public static int item = 2131362876;

  public static int itemButtonConstraintLayout = 2131362877;

  public static int itemOfferMessage = 2131362878;

  public static int itemOfferMessageBarrier = 2131362879;

  public static int itemSelectorFreeItemHeaderSubtitle = 2131362880;

  public static int itemSelectorFreeItemHeaderTitle = 2131362881;

  public static int itemSelectorFreeItemHeaderTopImage = 2131362882;

  /**
   * Four fields end in PriceBeforeDiscount: basketItem, itemSelector, itemSelectorVariation and
   * the bare priceBeforeDiscount. Each has its own value, so pick the one for the intended view.
   */
  public static int itemSelectorPriceBeforeDiscount = 2131362883;

  public static int itemSelectorSingleFreeItemInitialProductInfo = 2131362884;

  public static int itemSelectorSingleFreeItemProductDescription = 2131362885;

  public static int itemSelectorSingleFreeItemProductImage = 2131362886;

  public static int itemSelectorSingleFreeItemProductName = 2131362887;

  public static int itemSelectorToolbar = 2131362888;

  public static int itemSelectorVariationOfferMessage = 2131362889;

  public static int itemSelectorVariationPriceBeforeDiscount = 2131362890;

  public static int itemSelectorVariationPriceDescription = 2131362891;

  public static int item_delivery_fee_band_layout = 2131362892;

  public static int item_favourite_checkbox_selected = 2131362894;

  public static int item_favourite_textview_description = 2131362895;

  public static int item_favourite_textview_price = 2131362896;

  public static int item_favourite_textview_title = 2131362897;

  public static int item_favourite_textview_unavailable = 2131362898;

  public static int itemsContainer = 2131362905;

  public static int itemsCoordinator = 2131362906;

  public static int itemsRecyclerView = 2131362907;

  public static int label = 2131362921;

  public static int labels = 2131362932;

  public static int landingPageContainer = 2131362933;

  public static int layoutBasketEmptyState = 2131362938;

  /**
   * In the layout_, list_, switch_ and button end/start pairs, the end field always has the lower
   * value; for example, layout_end is 2131362940 and layout_start is 2131362945.
   */
  public static int layout_end = 2131362940;

  public static int layout_menu_badge = 2131362941;

  public static int layout_start = 2131362945;

  /**
   * The ten lightning fields are consecutive, from 2131362956 to 2131362965.
   * lightningVariableServiceFeeTextView is a different ID from variableServiceFeeTextView, which
   * is 2131363761.
   */
  public static int lightningAddedFeesTextView = 2131362956;

  public static int lightningAllergensInformation = 2131362957;

  public static int lightningCuisines = 2131362958;

  public static int lightningDeliveryInfo = 2131362959;

  public static int lightningMinimumOrder = 2131362960;

  public static int lightningNewBadge = 2131362961;

  public static int lightningNewBadgeTopBarrier = 2131362962;

  public static int lightningRatingBar = 2131362963;

  public static int lightningRatingButton = 2131362964;

  public static int lightningVariableServiceFeeTextView = 2131362965;

  public static int list_end = 2131362982;

  public static int list_start = 2131362995;

  /**
   * menuLandingOffers through menuToolbar are consecutive, 2131363098 to 2131363102.
   * menu_container and menu_search follow at 2131363104 and 2131363108.
   */
  public static int menuLandingOffers = 2131363098;

  public static int menuLandingWeldeTorInfoOffer = 2131363099;

  public static int menuLandingWeldeTorOffer = 2131363100;

  public static int menuRecyclerView = 2131363101;

  public static int menuToolbar = 2131363102;

  public static int menu_container = 2131363104;

  /**
   * menu_search, 2131363108, never equals LayoutIds.fragment_menu_search, 2131558601, because view
   * and layout values occupy ranges that do not overlap.
   */
  public static int menu_search = 2131363108;

  public static int middleContentBarrier = 2131363115;

  /**
   * minusIconStepper, 2131363117, lies well apart from the plus icon fields, which begin at
   * 2131363287.
   */
  public static int minusIconStepper = 2131363117;

  public static int missedArrowImageView = 2131363118;

  public static int missedDetailTextView = 2131363119;

  public static int missedItemReminderConstraintLayout = 2131363120;

  public static int missedTitleTextView = 2131363121;

  public static int modifier = 2131363122;

  public static int modifierContainer = 2131363123;

  public static int moreInfo = 2131363131;

  public static int moreInfoContainer = 2131363132;

  public static int moreInfoIcon = 2131363133;

  public static int name = 2131363160;

  public static int nameAndIconGroup = 2131363161;

  public static int nameTextView = 2131363162;

  public static int noteFromRestaurant = 2131363190;

  public static int noticeCard = 2131363192;

  public static int noticeCardContent = 2131363193;

  /**
   * The twelve offer fields, from offerAndImageShimmerBarrier to offersDetailsRecyclerView, are
   * consecutive, 2131363199 to 2131363210.
   */
  public static int offerAndImageShimmerBarrier = 2131363199;

  public static int offerAndTagSpacing = 2131363200;

  public static int offerBadge = 2131363201;

  public static int offerBadgeBox = 2131363202;

  public static int offerDetailsTitle = 2131363203;

  public static int offerFootnoteText = 2131363204;

  public static int offerName = 2131363205;

  public static int offerStatusTextView = 2131363206;

  public static int offerValue = 2131363207;

  public static int offersDetailsDragSignifier = 2131363208;

  public static int offersDetailsLabel = 2131363209;

  public static int offersDetailsRecyclerView = 2131363210;

  public static int okTextView = 2131363218;

  /**
   * The six oneApp fields take 2131363222 to 2131363227. oneAppRestaurantIconImageView is distinct
   * from restaurantIconImageView at 2131363373.
   */
  public static int oneAppDeliveryCollectionTabLayout = 2131363222;

  public static int oneAppDeliveryCollectionToggle = 2131363223;

  public static int oneAppExpandedImage = 2131363224;

  public static int oneAppItemOfferTextView = 2131363225;

  public static int oneAppOfferImageView = 2131363226;

  public static int oneAppRestaurantIconImageView = 2131363227;

  public static int orderValue = 2131363246;

  public static int orderValueHeader = 2131363247;

  public static int pharmacyLicenseCardWrapper = 2131363277;

  /**
   * The placeholder_layer values follow alphabetical field order, not the number words: four is
   * 2131363282, image 2131363283, one 2131363284, three 2131363285 and two 2131363286. Layer order
   * cannot be read from the values.
   */
  public static int placeholder_layer_four = 2131363282;

  public static int placeholder_layer_image = 2131363283;

  public static int placeholder_layer_one = 2131363284;

  public static int placeholder_layer_three = 2131363285;

  public static int placeholder_layer_two = 2131363286;

  /**
   * plusIcon, plusIconDisabled, plusIconDisabledStepper, plusIconStepper and
   * plusIconStepperContainer are five distinct consecutive IDs, 2131363287 to 2131363291.
   */
  public static int plusIcon = 2131363287;

  public static int plusIconDisabled = 2131363288;

  public static int plusIconDisabledStepper = 2131363289;

  public static int plusIconStepper = 2131363290;

  public static int plusIconStepperContainer = 2131363291;

  /**
   * price, 2131363303, and priceBarrier, 2131363304, are distinct from price_barrier, 2131363309.
   * The camelCase and snake_case barrier names are five apart.
   */
  public static int price = 2131363303;

  public static int priceBarrier = 2131363304;

  public static int priceBeforeDiscount = 2131363305;

  public static int priceDescription = 2131363306;

  public static int priceTextView = 2131363307;

  public static int priceTotalTextView = 2131363308;

  public static int price_barrier = 2131363309;

  public static int progressBackground = 2131363317;

  public static int progressDots = 2131363319;

  public static int progressOverlayView = 2131363320;

  /**
   * quantity through quantityTextView run from 2131363329 to 2131363337. quantityValueStepper then
   * jumps to 2131363339, skipping one value.
   */
  public static int quantity = 2131363329;

  public static int quantityAndAddButtonBarrier = 2131363330;

  public static int quantityAndAddButtonBarrierStart = 2131363331;

  public static int quantityBarrier = 2131363332;

  public static int quantityContainer = 2131363333;

  public static int quantityModifier = 2131363334;

  public static int quantityStepper = 2131363335;

  public static int quantityStepperStacked = 2131363336;

  public static int quantityTextView = 2131363337;

  public static int quantityValueStepper = 2131363339;

  /**
   * quickAddQuantityTextView, 2131363341, and quick_add_quantity, 2131363342, are adjacent but
   * separate IDs.
   */
  public static int quickAddQuantityTextView = 2131363341;

  public static int quick_add_quantity = 2131363342;

  /**
   * recyclerView, 2131363352, is separate from the prefixed lists such as itemsRecyclerView,
   * menuRecyclerView and recyclerview_favourites_items.
   */
  public static int recyclerView = 2131363352;

  public static int recyclerview_favourites_items = 2131363354;

  public static int removeButton = 2131363358;

  public static int removeFromOrderBottomButton = 2131363359;

  public static int reorderInProgressState = 2131363360;

  /**
   * The restaurant fields skip from 2131363374 to 2131363378, leaving three unused values between
   * restaurantInfoImageView and restaurantNameTextView.
   */
  public static int restaurantHeaderStart = 2131363372;

  public static int restaurantIconImageView = 2131363373;

  public static int restaurantInfoImageView = 2131363374;

  public static int restaurantNameTextView = 2131363378;

  public static int restaurantOfferLabelTextView = 2131363379;

  public static int restaurantOfferPromoBadgeTextView = 2131363380;

  public static int restaurantOfferPromoTextView = 2131363381;

  public static int restaurantOfferValueTextView = 2131363382;

  public static int restaurantTag = 2131363383;

  public static int right_divider = 2131363394;

  /**
   * row1 to row4 hold 2131363402 to 2131363405, so the row number plus 2131363401 gives the ID.
   * This holds only for these four fields.
   */
  public static int row1 = 2131363402;

  public static int row2 = 2131363403;

  public static int row3 = 2131363404;

  public static int row4 = 2131363405;

  public static int scrollView = 2131363422;

  public static int scrollViewContent = 2131363423;

  public static int searchOverlay = 2131363430;

  public static int searchToolbar = 2131363431;

  public static int searchTopContainer = 2131363432;

  public static int selected = 2131363458;

  public static int selectionType = 2131363460;

  /**
   * The twenty fields from serviceFeeInfoBody to serviceTypeSwitch are consecutive, 2131363467 to
   * 2131363486. serviceTypeSwitch is a view ID, separate from
   * LayoutIds.layout_service_type_switch.
   */
  public static int serviceFeeInfoBody = 2131363467;

  public static int serviceFeeInfoHeading = 2131363468;

  public static int serviceInfoBarrier = 2131363469;

  public static int serviceInfoBottomViewBarrier = 2131363470;

  public static int serviceInfoCardView = 2131363471;

  public static int serviceInfoDeliveryFeeLabelBottomTextView = 2131363472;

  public static int serviceInfoDeliveryFeeLabelSpaceView = 2131363473;

  public static int serviceInfoDeliveryFeeLabelTextView = 2131363474;

  public static int serviceInfoDeliveryFeeLabelTopTextView = 2131363475;

  public static int serviceInfoDeliveryFeeTextView = 2131363476;

  public static int serviceInfoDeliveryMoreInfo = 2131363477;

  public static int serviceInfoDeliveryMoreInfoBottom = 2131363478;

  public static int serviceInfoMinOrderEndTextView = 2131363479;

  public static int serviceInfoMinOrderLabelBottomTextView = 2131363480;

  public static int serviceInfoMinOrderLabelTextView = 2131363481;

  public static int serviceInfoMinOrderTextView = 2131363482;

  public static int serviceInfoSeparator = 2131363483;

  public static int serviceInfoTypeSwitchTextView = 2131363484;

  public static int serviceInfoTypeTextView = 2131363485;

  public static int serviceTypeSwitch = 2131363486;

  /**
   * shimmerLayout, shimmer_layout_dish and shimmer_layout_dish_image are three consecutive IDs.
   * They are separate from categoryImageShimmer, dishImageShimmer and emptyBasketShimmerLayout.
   */
  public static int shimmerLayout = 2131363492;

  public static int shimmer_layout_dish = 2131363493;

  public static int shimmer_layout_dish_image = 2131363494;

  public static int shortText = 2131363495;

  public static int simpleItemContainer = 2131363501;

  public static int singleSelection = 2131363503;

  /**
   * The five space fields run from 2131363520 to 2131363524. spacingBottom follows at 2131363531.
   */
  public static int space = 2131363520;

  public static int spaceAfterServiceTypeSwitch = 2131363521;

  public static int spaceAfterSpendMore = 2131363522;

  public static int spaceAfterWeldeTorDiscountToggle = 2131363523;

  public static int spaceBeforeCalorieIntake = 2131363524;

  public static int spacingBottom = 2131363531;

  public static int spendMoreTextView = 2131363533;

  /**
   * The three weldeTor fields, 2131363546 to 2131363548, fall between spendMoreTextView and
   * startGuide because fields follow ascending value.
   */
  public static int weldeTorDiscountErrorText = 2131363546;

  public static int weldeTorDiscountToggle = 2131363547;

  public static int weldeTorDiscountToggleSwitch = 2131363548;

  public static int startGuide = 2131363552;

  public static int subtotal = 2131363571;

  public static int subtotalValue = 2131363572;

  public static int summaryLine = 2131363576;

  public static int surtitle = 2131363579;

  public static int switch_end = 2131363582;

  public static int switch_start = 2131363583;

  public static int tagGuideline = 2131363586;

  public static int tagNewBadgeRatingLightningBarrier = 2131363587;

  /**
   * textview_favourites_title is 74 above tagNewBadgeRatingLightningBarrier, the largest gap in
   * the upper part of this list.
   */
  public static int textview_favourites_title = 2131363661;

  public static int tick = 2131363674;

  public static int title = 2131363678;

  public static int titleBarrier = 2131363679;

  public static int toolbarLayout = 2131363686;

  public static int total = 2131363695;

  public static int totalValue = 2131363696;

  public static int total_price_favourites = 2131363697;

  public static int trackImageView = 2131363699;

  /**
   * unavailableDishOverlay, unavailableOverlay and unavailable_overlay are three consecutive IDs,
   * 2131363742 to 2131363744. dish_image_unavailable_overlay is a fourth. The two spellings of
   * unavailable overlay are not aliases.
   */
  public static int unavailableDishOverlay = 2131363742;

  public static int unavailableOverlay = 2131363743;

  public static int unavailable_overlay = 2131363744;

  public static int variableServiceFeeTextView = 2131363761;

  public static int variation = 2131363762;

  public static int variationAndOfferMessageBox = 2131363763;

  /**
   * view_favourites_header_background, 2131363776, is the highest value here. It is still below
   * IntegerIds' lowest, 2131427394, so view IDs and integer IDs never collide.
   */
  public static int view_favourites_filler = 2131363775;

  public static int view_favourites_header_background = 2131363776;
}
