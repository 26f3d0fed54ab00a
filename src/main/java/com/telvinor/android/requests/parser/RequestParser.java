package com.telvinor.android.requests.parser;

import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;

import org.xml.sax.InputSource;

/**
 * Parses the reply of one web service request into its result, or into an error.
 */
public interface RequestParser {
    void parse(InputSource input);

    RequestResult getResult();

    void setResult(RequestResult requestResult);

    RequestError getError();

    void setError(RequestError requestError);
}
