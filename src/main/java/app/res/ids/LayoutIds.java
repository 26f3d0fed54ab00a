/*
 * Holds seven layout identifiers as public static int fields that are not final. They are declared
 * in name order, and their values rise with that order.
 */
package app.res.ids;

public final class LayoutIds {

	public static int global_activity_address = 2131558613;
	public static int global_activity_addressbook = 2131558614;
	public static int global_fragment_address = 2131558628;
	public static int global_fragment_addressbook = 2131558629;
	public static int global_item_address_book_line = 2131558637;
	public static int include_conn_error_pane = 2131558652;
	public static int include_progress = 2131558661;

}
