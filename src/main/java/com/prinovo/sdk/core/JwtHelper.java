/*
 * Handles bearer tokens in three steps. decoded() extracts and Base64-decodes the body segment.
 * createJwtClaimsObj() parses that JSON into a JwtClaimsObj. validateJwtStructure() then checks
 * that the expiry, scopes and global API URL are non-empty. Callers are expected to apply them in
 * that order.
 */
package com.prinovo.sdk.core;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.prinovo.sdk.errors.SdkError;
import com.prinovo.sdk.logging.ErrorLogger;

public class JwtHelper {

    /**
     * Decodes with the URL-safe Base64 alphabet and reads the bytes as UTF-8.
     */
    private static String decodeSegment(String jwtSegment) throws UnsupportedEncodingException {
        byte[] part = Base64.decode(jwtSegment, Base64.URL_SAFE);
        return new String(part, StandardCharsets.UTF_8);
    }

    /**
     * Returns null if any required claim is missing, including "scp". getString coerces non-string
     * values, so a numeric exp is stored as its decimal text.
     */
    public static JwtClaimsObj createJwtClaimsObj(String decodedJWT) {
        JwtClaimsObj jwtClaimsObj = new JwtClaimsObj();

        try {
            JSONObject json = new JSONObject(decodedJWT);
            jwtClaimsObj.setExp(json.getString("exp"));
            jwtClaimsObj.setBosUrl(json.getString("bosUrl"));
            jwtClaimsObj.setApiUrl(json.getString("apiUrl"));
            jwtClaimsObj.setClientOrganizationId(json.getString("clientOrganizationId"));
            jwtClaimsObj.setClientOrganizationName(json.getString("clientOrganizationName"));
            jwtClaimsObj.setScopes(json.getJSONArray("scp"));
            // When "globalApiUrl" is absent, the "apiUrl" value is used instead, so the global URL
            // is only null when the whole parse failed.
            jwtClaimsObj.setGlobalApiUrl(json.optString("globalApiUrl", json.getString("apiUrl")));

            return jwtClaimsObj;
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }
        return null;
    }

    /**
     * Returns the decoded body, the second dot-separated segment. A token with no dot makes
     * split[1] throw ArrayIndexOutOfBoundsException, which this method does not catch.
     */
    public static String decoded(String JWTEncoded) {
        try {
            String[] split = JWTEncoded.split("\\.");
            ErrorLogger.log("JWT_DECODED Header: " + decodeSegment(split[0]));
            ErrorLogger.log("JWT_DECODED Body: " + decodeSegment(split[1]));
            return decodeSegment(split[1]);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Every check runs; more than one failure returns MALFORMED_JWT, a single failure returns its
     * own error. Null claims throw instead of returning an error.
     */
    public static SdkError validateJwtStructure(JwtClaimsObj jwtParsed, List<String> scopes) {
        // A null result means every check passed. For example, an empty exp alone gives
        // MISSING_JWT_EXPIRY, while an empty exp plus zero scopes gives MALFORMED_JWT.
        SdkError firstError = null;
        int errorCount = 0;

        if (jwtParsed.getExp().isEmpty()) {
            errorCount++;
            firstError = SdkError.MISSING_JWT_EXPIRY;
        }

        if (jwtParsed.getScopes().length == 0) {
            errorCount++;
            firstError = SdkError.MISSING_JWT_SCOPES;
        }

        if (jwtParsed.getGlobalApiUrl().isEmpty()) {
            errorCount++;
            firstError = SdkError.MISSING_JWT_BASE_URL;
        }

        if (errorCount > 1) {
            firstError = SdkError.MALFORMED_JWT;
        }

        return firstError;
    }
}
