package com.telvinor.android.requests.result;

import com.telvinor.android.data.Voucher;

/**
 * A {@link RequestResult} carrying a check voucher result.
 * 
 */
public class CheckVoucherRequestResult extends RequestResult {

	/**
	 * The checked voucher.
	 */
	private Voucher voucher = null;
	
	/**
	 * Default constructor.
	 */
	public CheckVoucherRequestResult() { }

	/**
	 * @return the response voucher.
	 */
	public Voucher getVoucher() {
		// Null until the parser stores a voucher.
		return voucher;
	}

	/**
	 * Sets the response voucher.
	 * @param voucher the response voucher object resulted from the parsing of the check voucher response
	 */
	public void setVoucher(Voucher voucher) {
		this.voucher = voucher;
	}
	
}
