/*
 * Reads a single voucher from a checkVoucher XML response into a Voucher object held by a
 * CheckVoucherRequestResult. Opening vo sets the inherited ok flag and creates the Voucher. Each
 * child element sets its own flag on start and clears it on end, and processOkTag writes the text
 * it receives into the field whose flag is set. Closing vo passes the voucher to the result and
 * drops the local reference, so a later vo starts from a new object. The public constants name
 * voucher error codes as strings.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.data.Voucher;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.CheckVoucherRequestResult;

import java.math.BigDecimal;

/**
 * XML parser for a checkVoucher request
 */
public class XMLCheckVoucherRequestParser extends XMLGenericParser implements RequestParser {

    /**
     * Codes are strings, so they must be compared with equals; a received code with extra spaces
     * or in another number format would not match.
     */
    public static final String VOUCHER_ERROR_DEFAULT = "1322";
    public static final String VOUCHER_ERROR_CODE_INVALID = "1301";
    public static final String VOUCHER_ERROR_CODE_EXPIRED = "1302";
    public static final String VOUCHER_ERROR_COUNT_ZERO = "1303";
    public static final String VOUCHER_ERROR_CREDIT_ZERO = "1304";
    public static final String VOUCHER_ERROR_UNKNOWN = "1305";
    public static final String VOUCHER_ERROR_MINIMUM = "1306";
    public static final String VOUCHER_ERROR_BASKET = "1307";
    public static final String VOUCHER_ERROR_INCORRECT = "1308";
    public static final String VOUCHER_ERROR_TOO_MANY_TRIES = "1309";
    public static final String VOUCHER_ERROR_PRODUCT = "1310";
    public static final String VOUCHER_ERROR_WRONG_CHAIN = "1311";
    public static final String VOUCHER_ERROR_WRONG_RESTAURANT = "1312";
    public static final String VOUCHER_ERROR_FBIN_IN_USE = "1313";
    public static final String VOUCHER_ERROR_FBIN_USED = "1314";
    public static final String VOUCHER_ERROR_ALREADY_USED_IP = "1315";
    public static final String VOUCHER_ERROR_NEW_CUSTOMER = "1316";
    public static final String VOUCHER_ERROR_NOT_STARTED = "1317";
    public static final String VOUCHER_ERROR_RESTAURANT_APELDOORN = "1318";
    public static final String VOUCHER_ERROR_USER_APELDOORN = "1319";
    public static final String VOUCHER_ERROR_CODE_USED = "1320";
    public static final String VOUCHER_ERROR_CODE_FREEZED = "1321";

    /**
     * Element tags map to these flags one to one. Reading a new tag needs a flag, a start branch,
     * an end branch and a processOkTag branch.
     */
    private boolean vo = false;
    private boolean vid = false;
    private boolean vtp = false;
    private boolean vnm = false;
    private boolean vdn = false;
    private boolean vsd = false;
    private boolean ved = false;
    private boolean vda = false;
    private boolean vdp = false;
    private boolean vma = false;
    private boolean vpr = false;
    private boolean vcr = false;
    private boolean vca = false;
    private Voucher voucher = null;

    public XMLCheckVoucherRequestParser() {
        super();
        this.requestResult = new CheckVoucherRequestResult();
    }

    @Override
    protected boolean parseStartTag(String name) {

        // Only vo creates the Voucher, so the other tags rely on being nested inside it.
        if (name.equals("vo")) {
            this.ok = true;
            this.vo = true;
            voucher = new Voucher();
        } else if (name.equals("vid")) {
            this.vid = true;
        } else if (name.equals("vtp")) {
            this.vtp = true;
        } else if (name.equals("vnm")) {
            this.vnm = true;
        } else if (name.equals("vdn")) {
            this.vdn = true;
        } else if (name.equals("vsd")) {
            this.vsd = true;
        } else if (name.equals("ved")) {
            this.ved = true;
        } else if (name.equals("vda")) {
            this.vda = true;
        } else if (name.equals("vdp")) {
            this.vdp = true;
        } else if (name.equals("vma")) {
            this.vma = true;
        } else if (name.equals("vpr")) {
            this.vpr = true;
        } else if (name.equals("vcr")) {
            this.vcr = true;
        } else if (name.equals("vca")) {
            this.vca = true;
        } else {
            // Returning false reports the tag as not handled by this parser.
            return false;
        }

        return true;
    }

    @Override
    protected boolean parseEndTag(String name) {

        if (name.equals("vo")) {
            this.ok = false;
            this.vo = false;
            ((CheckVoucherRequestResult) this.requestResult).setVoucher(this.voucher);
            voucher = null;
        } else if (name.equals("vid")) {
            this.vid = false;
        } else if (name.equals("vtp")) {
            this.vtp = false;
        } else if (name.equals("vnm")) {
            this.vnm = false;
        } else if (name.equals("vdn")) {
            this.vdn = false;
        } else if (name.equals("vsd")) {
            this.vsd = false;
        } else if (name.equals("ved")) {
            this.ved = false;
        } else if (name.equals("vda")) {
            this.vda = false;
        } else if (name.equals("vdp")) {
            this.vdp = false;
        } else if (name.equals("vma")) {
            this.vma = false;
        } else if (name.equals("vpr")) {
            this.vpr = false;
        } else if (name.equals("vcr")) {
            this.vcr = false;
        } else if (name.equals("vca")) {
            this.vca = false;
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean processOkTag(String data) {

        // Branches are checked in this order and the first set flag wins. Because vca is tested
        // before vcr, text arriving while both are open would go to initial credit.
        if (vid) {
            this.voucher.setVoucherCode(data);
        } else if (vtp) {
            this.voucher.setType(data);
        } else if (vnm) {
            this.voucher.setName(data);
        } else if (vdn) {
            this.voucher.setVoucherDescription(data);
        } else if (vsd) {
            // Start and end dates are stored as raw text, with no date parsing here.
            this.voucher.setStartDate(data);
        } else if (ved) {
            this.voucher.setEndDate(data);
        } else if (vda) {
            // BigDecimal keeps the exact decimal text: 12.50 becomes 12.50 with scale 2, while
            // text such as 12,50 or an empty string throws NumberFormatException.
            this.voucher.setDiscountAmount(new BigDecimal(data));
        } else if (vdp) {
            this.voucher.setDiscountPercentage(new BigDecimal(data));
        } else if (vma) {
            this.voucher.setMinimumAmount(new BigDecimal(data));
        } else if (vpr) {
            this.voucher.setProductId(data);
        } else if (vca) {
            this.voucher.setInitialCredit(new BigDecimal(data));
        } else if (vcr) {
            this.voucher.setCurrentCredit(new BigDecimal(data));
        } else {
            return false;
        }
        return true;
    }
}
