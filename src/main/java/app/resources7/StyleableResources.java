/*
 * Holds two attribute arrays, each with index fields giving positions in the array named by their
 * prefix.
 */
package app.resources7;

public final class StyleableResources {
	public static int ExpandableView_collapsedHeight = 0;

	public static int ExpandableView_expandableBody = 1;

	public static int ExpandableView_expandableTitle = 2;

	public static int ExpandableView_fadingEdge = 3;

	public static int ExpandableView_fadingEdgeColor = 4;

	public static int ExpandableView_fadingEdgeLength = 5;

	public static int ExpandableView_showExpandedIfWithinThreshold = 6;

	public static int ExpandableView_startState = 7;

	public static int PaymentOptionCheckableButton_payment_icon = 0;

	public static int PaymentOptionCheckableButton_payment_icon_tint = 1;

	public static int PaymentOptionCheckableButton_payment_name = 2;

	public static int PaymentOptionCheckableButton_payment_selected = 3;

	/**
	 * Eight entries, matching indices 0 to 7 of the ExpandableView_ fields; for example
	 * ExpandableView_startState is 7, which selects 0x7f0405ba, the last entry.
	 */
	public static int[] ExpandableView = new int[]{
		0x7f040113, 0x7f040223, 0x7f040224, 0x7f040240, 0x7f040241, 0x7f040242, 0x7f040587, 0x7f0405ba
	};

	/**
	 * Four entries for indices 0 to 3; PaymentOptionCheckableButton_payment_selected (3) selects
	 * 0x7f040505.
	 */
	public static int[] PaymentOptionCheckableButton = new int[]{
		0x7f040502, 0x7f040503, 0x7f040504, 0x7f040505
	};

}
