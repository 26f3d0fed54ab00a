/*
 * Builds a list of Bank objects from a banks XML response by handling element callbacks from
 * XMLGenericParser. A bs element opens a fresh list and sets the inherited ok flag. Each bk inside
 * it starts a new Bank, and the ii, in and mw flags mark which child element's text processOkTag
 * receives. Closing bs hands the list to the BanksRequestResult and clears ok.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.data.Bank;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.BanksRequestResult;

import java.util.ArrayList;

/**
 * XML parser for a get banks request
 */
public class XMLBanksRequestParser extends XMLGenericParser implements RequestParser {

    /**
     * Each flag records whether its element is open; as plain booleans they cannot track nesting
     * depth.
     */
    private boolean bk = false;
    private boolean ii = false;
    private boolean in = false;
    private boolean mw = false;
    private ArrayList<Bank> current_banks = null;
    private Bank newBank = null;

    public XMLBanksRequestParser() {
        super();
        this.requestResult = new BanksRequestResult();
    }

    @Override
    protected boolean parseStartTag(String name) {

        if (name.equals("bs")) {
            this.ok = true;
            current_banks = new ArrayList<Bank>();
        } else if (name.equals("bk")) {
            this.bk = true;
            newBank = new Bank();
        } else if (name.equals("ii")) {
            this.ii = true;
        } else if (name.equals("in")) {
            this.in = true;
        } else if (name.equals("mw")) {
            this.mw = true;
        } else {
            return false;
        }

        return true;
    }

    @Override
    protected boolean parseEndTag(String name) {

        if (name.equals("bs")) {
            ((BanksRequestResult) this.requestResult).setBankList(current_banks);
            current_banks = null;
            this.ok = false;
        } else if (name.equals("bk")) {
            this.bk = false;

            // A bank missing either its id or its name is dropped rather than added half filled.
            if (newBank.getBankId() != null && newBank.getName() != null) {
                current_banks.add(newBank);
                newBank = null;
            } else {
                newBank = null;
            }
        } else if (name.equals("ii")) {
            this.ii = false;
        } else if (name.equals("in")) {
            this.in = false;
        } else if (name.equals("mw")) {
            this.mw = false;
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean processOkTag(String data) {

        if (bk) {
            if (ii) {
                this.newBank.setBankId(data);
            } else if (in) {
                this.newBank.setName(data);
            } else if (mw) {
                // Only the exact text 1 means a mobile website; 0, true or an empty string all
                // give false.
                this.newBank.setMobileWebsite(data.equals("1"));
            }
        } else {
            return false;
        }
        return true;
    }
}
