/*
 * String constants naming the configuration entries for the session id, JWT, its claims, session
 * limit, API URL and config.
 */
package com.prinovo.sdk.commons;

public class ConfigKeys {

    public static final String SESSION_ID = "sessionId";
    public static final String JWT_SESSION_LIMIT = "jwtSessionLimit";
    public static final String JWT_CLAIMS = "jwtClaims";
    public static final String URL_API = "urlApi";
    public static final String JWT = "jwt";
    public static final String CONFIG = "config";

}
