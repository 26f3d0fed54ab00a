/*
 * Turns a SAX event stream from a response document into a RequestResult and a RequestError, with
 * subclasses supplying the response-specific parts. Each start tag clears a shared text buffer and
 * sets a boolean flag, characters accumulates text, and each end tag first routes the buffered
 * text through processTag and then clears its flag, so where text goes depends on which flags are
 * open at that moment. Subclasses get first refusal on every tag through parseStartTag and
 * parseEndTag, and on text through processOkTag while ok is set. The base class handles the
 * emergency-message and error subtrees itself. Callers invoke parse and then read getResult and
 * getError.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.deprecateddata.EmergencyMessage;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Abstract class to parse a XML response from requests.
 */
public abstract class XMLGenericParser extends DefaultHandler {

    /**
     * Set by any start tag that neither the subclass nor the switch recognises, and cleared by
     * that tag's end; inside a desc section such tags become the keys of the title, text and
     * button maps.
     */
    protected boolean isUnknownTag = false;

    /**
     * Text form of a true flag; the emergency exit is set to true only when the element text
     * equals this exactly.
     */
    public static final String TRUE = "1";
    public static final String FALSE = "0";

    /**
     * Gates the whole success branch of processTag; while false, text is only considered for the
     * error path under nok. It is protected and not set in this class, so it has to be set from
     * outside for any success-path text to be routed.
     */
    protected boolean ok = false;

    protected boolean ns = false; /* Emergency Message */
    private boolean ex = false; /* Emergency Message Emergency Exit */
    private boolean desc = false; /* Emergency Message Text is started */
    private boolean em_title = false;
    private boolean em_message = false;
    private boolean btn = false;
    private boolean dwn = false; /* Message Download Link */
    private boolean nok = false; /* notOK */

    /**
     * These mirror the error, errorid, errortext and errorextra elements; start and end only
     * matter inside errorextra, where they choose the start or end field of the error.
     */
    private boolean error = false;
    private boolean errorid = false;
    private boolean errortext = false;
    private boolean errorextra = false;
    private boolean start = false;
    private boolean end = false;

    /**
     * Holds the text seen since the most recent start tag.
     */
    protected StringBuffer buffer = new StringBuffer();

    protected String unknownTag = null;

    protected RequestResult requestResult = null;

    protected RequestError requestError = null;

    private EmergencyMessage emergency_message = null;

    /**
     * Maps from child tag name to that child's text, filled while inside desc under ti, tx or btn
     * respectively.
     */
    private HashMap<String, String> emergency_title = null;

    private HashMap<String, String> emergency_message_text = null;

    private HashMap<String, String> emergency_button = null;

    public RequestResult getResult() {
        return requestResult;
    }

    public void setResult(RequestResult requestResult) {
        this.requestResult = requestResult;
    }

    public RequestError getError() {
        return requestError;
    }

    public void setError(RequestError requestError) {
        this.requestError = requestError;
    }

    public void parse(InputSource input) {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // Namespace awareness makes localName the name without any prefix, which both switches
            // below rely on.
            factory.setNamespaceAware(true);

            SAXParser parser = factory.newSAXParser();
            XMLReader reader = parser.getXMLReader();
            reader.setContentHandler(this);
            // Never resolve external entities
            reader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            reader.parse(input);

        } catch (SAXException | ParserConfigurationException | IOException e) {
            TakeawayLog.log(e.getMessage());
            requestError = new RequestError();
            requestError.setErrorCode("-2");
        }
    }

    @Override
    public void startDocument() throws SAXException {
        // Nothing do at the moment
    }

    @Override
    public void endDocument() throws SAXException {
        // Nothing do at the moment
    }

    @Override
    public void startElement(String namespaceURI, String localName, String qName, Attributes atts)
            throws SAXException {

        // Because clearing happens only here, the text routed at an end tag is whatever arrived
        // since the latest start tag, which for a parent element is its last child's text plus
        // anything after it.
        buffer.setLength(0);

        // The subclass sees the qualified name; only when it returns false does the switch inspect
        // the local name.
        if (!parseStartTag(qName)) {

            switch (localName) {
                case "ns":
                    // A fresh EmergencyMessage for each ns element, handed to requestResult when
                    // ns closes.
                    emergency_message = new EmergencyMessage();
                    ns = true;

                    break;
                case "ex":
                    ex = true;

                    break;
                case "desc":
                    desc = true;
                    // Each desc section starts with new, empty maps.
                    emergency_title = new HashMap<>();
                    emergency_message_text = new HashMap<>();
                    emergency_button = new HashMap<>();

                    break;
                case "ti":
                    em_title = true;

                    break;
                case "tx":
                    em_message = true;

                    break;
                case "btn":
                    btn = true;

                    break;
                case "dwn":
                    dwn = true;

                    break;
                case "nok":
                    nok = true;

                    break;
                case "error":
                    requestError = new RequestError();
                    error = true;

                    break;
                case "errorid":
                    errorid = true;

                    break;
                case "errortext":
                    errortext = true;

                    break;
                case "errorextra":
                    errorextra = true;

                    break;
                case "start":
                    start = true;

                    break;
                case "end":
                    end = true;

                    break;
                default:
                    // Remembers the unmatched name so processEmergencyMessage can use it as a map
                    // key.
                    isUnknownTag = true;
                    unknownTag = localName;
            }
        }
    }

    @Override
    public void endElement(String namespaceURI, String localName, String qName)
            throws SAXException {

        // Text must be routed before the flags below are cleared, otherwise the closing element
        // would no longer count as open.
        processTag();

        if (!parseEndTag(qName)) {

            switch (localName) {
                case "ns":
                    // Expects requestResult to have been set by this point, through setResult or a
                    // subclass.
                    requestResult.setEmergencyMessage(emergency_message);
                    emergency_message = null;
                    ns = false;
                    break;
                case "ex":
                    ex = false;
                    break;
                case "desc":
                    desc = false;

                    // Copies the collected maps into the message before the fields are released.
                    setupEmergencyMessageDialog();

                    emergency_title = null;
                    emergency_message_text = null;
                    break;
                case "ti":
                    em_title = false;
                    break;
                case "tx":
                    em_message = false;
                    break;
                case "btn":
                    btn = false;
                    break;
                case "dwn":
                    dwn = false;
                    break;

                case "nok":
                    nok = false;
                    break;

                case "error":
                    error = false;
                    break;

                case "errorid":
                    errorid = false;
                    break;
                case "errortext":
                    errortext = false;
                    break;
                case "errorextra":
                    errorextra = false;
                    break;
                case "start":
                    start = false;
                    break;
                case "end":
                    end = false;
                    break;
                default:
                    // Forgetting the name here keeps the parent's end tag, whose buffer still
                    // holds this child's text, from storing it a second time.
                    isUnknownTag = false;
                    unknownTag = null;
            }
        }
    }

    /**
     * State machine function that identifies the parsing step and execute the properly action.
     */
    public void processTag() {

        // Nothing to route when no text arrived since the latest start tag, as for an empty
        // element.
        if (buffer.length() == 0) {
            return;
        }

        String chars = buffer.toString();

        if (ok) {

            // The subclass gets the text first; emergency-message handling runs only if it
            // declines and an ns element is open.
            if (!processOkTag(chars)) {

                if (ns) {
                    processEmergencyMessage(chars);
                }
            }

        } else if (nok) {
            // Error text is handled only when ok is false and a nok element is open.
            processRequestError(chars);
        }
    }

    /**
     * Specific error treatment. ie. Emergency message
     */
    private void processEmergencyMessage(String chars) {

        // The checks run in this order, so text is stored only for the first open section among
        // ex, desc and dwn.
        if (ex) {
            emergency_message.setEmergencyExit(chars.equals(TRUE));
        } else if (desc) {

            // Inside desc only the text of unrecognised child tags is kept, keyed by tag name; for
            // example <ti><en>Hello</en></ti> puts en → Hello into the title map when </en>
            // closes.
            if (isUnknownTag) {
                if (em_title) {
                    emergency_title.put(unknownTag, chars);
                } else if (em_message) {
                    emergency_message_text.put(unknownTag, chars);
                } else if (btn) {
                    emergency_button.put(unknownTag, chars);
                }
            }
        } else if (dwn) {
            emergency_message.setDownloadLink(chars);
        }
    }

    /**
     * Specific error parse.
     */
    private void processRequestError(String chars) {
        // Text outside an error element is ignored even while nok is open; inside one,
        // requestError already exists because the error start tag created it.
        if (!error) {
            return;
        }
        if (errorid) {
            requestError.setErrorCode(chars);
        } else if (errortext) {
            requestError.setErrorMessage(chars);
        } else if (errorextra) {
            // start and end are honoured only inside errorextra.
            if (start) {
                requestError.setErrorStart(chars);
            } else if (end) {
                requestError.setErrorEnd(chars);
            }
        }
    }

    /**
     * XML value
     */
    @Override
    public void characters(char[] ch, int start, int length) {
        // SAX may deliver one element's text in several chunks, so chunks are appended rather than
        // replacing each other.
        buffer.append(new String(ch, start, length));
    }

    /**
     * @param qName start tag
     * @return true if tag has been processed.
     */
    protected abstract boolean parseStartTag(String qName);

    /**
     * @param qName end tag
     * @return true if tag has been processed.
     */
    protected abstract boolean parseEndTag(String qName);

    /**
     * Process "ok" tag
     * Tag-specific
     *
     * @return true if tag has been processed.
     */
    protected abstract boolean processOkTag(String chars);

    /**
     * String value to BigDecimal
     *
     * @param chars
     * @return BigDecimal
     */
    protected BigDecimal parseCharsToDecimal(String chars) {
        // Blank or whitespace-only text gives null; otherwise the trimmed text is parsed, so "
        // 12.50 " becomes 12.50, and non-numeric text throws NumberFormatException.
        if (chars.trim().length() > 0) {
            return new BigDecimal(chars.trim());
        }
        return null;
    }

    private void setupEmergencyMessageDialog() {
        // Does nothing without an open message, and copies only non-empty maps, so an empty
        // section leaves the message's existing value untouched.
        if (emergency_message != null) {
            if (emergency_title != null && !emergency_title.isEmpty()) {
                emergency_message.setTitles(emergency_title);
            }
            if (emergency_message_text != null && !emergency_message_text.isEmpty()) {
                emergency_message.setMessages(emergency_message_text);
            }
            if (emergency_button != null && !emergency_button.isEmpty()) {
                emergency_message.setButtons(emergency_button);
            }
        }
    }
}
