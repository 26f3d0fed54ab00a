/*
 * Holds integer identifiers as public static int fields that are not final, so they are read at
 * run time and cannot serve as switch case labels. Fields are declared in ASCII name order, in
 * which upper-case letters sort before underscore and underscore sorts before lower-case letters.
 * Values rise strictly with that order, so every value is distinct.
 */
package app.res.ids;

public final class ViewIds {

	/**
	 * addressFragment precedes address_book_address_city because F sorts before underscore, and
	 * underscore in turn sorts before the b of addressbookFragment further down.
	 */
	public static int addressFragment = 2131361912;
	public static int addressNameInput = 2131361915;
	public static int addressNameSelectionGroup = 2131361916;
	/**
	 * The eleven address_book_address fields take consecutive values 2131361918 to 2131361928, and
	 * address_book_no_addresses follows at 2131361929.
	 */
	public static int address_book_address_city = 2131361918;
	public static int address_book_address_company_name = 2131361919;
	public static int address_book_address_door = 2131361920;
	public static int address_book_address_entrance = 2131361921;
	public static int address_book_address_floor = 2131361922;
	public static int address_book_address_line1 = 2131361923;
	public static int address_book_address_line2 = 2131361924;
	public static int address_book_address_line3 = 2131361925;
	public static int address_book_address_line4 = 2131361926;
	public static int address_book_address_name = 2131361927;
	public static int address_book_address_postcode = 2131361928;
	public static int address_book_no_addresses = 2131361929;
	public static int addressbookFragment = 2131361932;
	public static int bottomButtonSpace = 2131362061;
	public static int browser_container_progress = 2131362085;
	public static int browser_progress_bar = 2131362086;
	public static int buttonAddNewAddressEmpty = 2131362091;
	public static int buttonAddNewAddressList = 2131362092;
	public static int buttonDeleteAddress = 2131362095;
	public static int buttonRetry = 2131362102;
	public static int buttonSaveAddress = 2131362103;
	public static int button_edit_address = 2131362125;
	public static int buttonsBackground = 2131362149;
	public static int chooseNameInfo = 2131362232;
	public static int cityInput = 2131362236;
	public static int companyNameInput = 2131362374;
	public static int container_content = 2131362393;
	public static int container_progress = 2131362402;
	public static int container_progress_bar = 2131362403;
	public static int divider = 2131362580;
	public static int doorInput = 2131362591;
	public static int entranceInput = 2131362644;
	public static int errorPane = 2131362650;
	public static int error_pane_info_message = 2131362670;
	public static int floorInput = 2131362718;
	/**
	 * The five formBackground fields are consecutive, 2131362723 to 2131362727.
	 */
	public static int formBackground = 2131362723;
	public static int formBackgroundBottomPadding = 2131362724;
	public static int formBackgroundLeftPadding = 2131362725;
	public static int formBackgroundRightPadding = 2131362726;
	public static int formBackgroundTopPadding = 2131362727;
	public static int guideline = 2131362772;
	public static int guideline3 = 2131362775;
	public static int guideline4 = 2131362776;
	public static int guidelineLeft = 2131362778;
	public static int guidelineRight = 2131362779;
	public static int guideline_center = 2131362780;
	public static int imageView = 2131362827;
	/**
	 * The line inputs are not evenly spaced: 2131362967, 2131362969, 2131362971, then 2131362972.
	 */
	public static int line1Input = 2131362967;
	public static int line2Input = 2131362969;
	public static int line3Input = 2131362971;
	public static int line4Input = 2131362972;
	public static int locationIcon = 2131363002;
	public static int nav_graph_address = 2131363165;
	public static int nav_graph_addressbook = 2131363166;
	public static int nav_host_fragment = 2131363169;
	public static int postCodeInput = 2131363294;
	public static int postcodeHelp = 2131363296;
	public static int progress = 2131363316;
	/**
	 * The three radio button fields are consecutive, 2131363344 to 2131363346, in Custom, Home,
	 * Work order.
	 */
	public static int radioButtonAddressNameCustom = 2131363344;
	public static int radioButtonAddressNameHome = 2131363345;
	public static int radioButtonAddressNameWork = 2131363346;
	public static int recyclerView = 2131363352;
	public static int requiredInfo = 2131363364;
	public static int scrollView = 2131363422;
	public static int toolbar = 2131363685;
	public static int topFormPadding = 2131363690;
	public static int viewFlipper = 2131363766;

}
