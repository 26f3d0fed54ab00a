/*
 * Holds the claims read from a token body. JwtHelper fills it through the package-private setters,
 * which accept each claim as a string or scope array. hasRequiredClaims() then tests that the
 * organisation id, global API URL and expiry are present.
 */
package com.prinovo.sdk.core;

import com.prinovo.sdk.logging.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONException;

public class JwtClaimsObj {

    private String exp;
    private String bosUrl;
    private String[] scopes;
    private String clientOrganizationName;
    private String clientOrganizationId;
    private String apiUrl;
    private String globalApiUrl;
    private String issuer;
    private String audience;

    void setExp(String exp)
    {
        this.exp = exp;
    }
    void setBosUrl(String bosUrl)
    {
        this.bosUrl = bosUrl;
    }

    void setClientOrganizationName(String clientOrganizationName)
    {
        this.clientOrganizationName = clientOrganizationName;
    }

    void setClientOrganizationId(String clientOrganizationId)
    {
        this.clientOrganizationId = clientOrganizationId;
    }

    void setApiUrl(String apiUrl)
    {
        this.apiUrl = apiUrl;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getAudience() {
        return audience;
    }

    public String getBosUrl() {
        return bosUrl;
    }

    public String getClientOrganizationId() {
        return clientOrganizationId;
    }

    public String getClientOrganizationName() {
        return clientOrganizationName;
    }

    public String getExp() {
        return exp;
    }

    public String getGlobalApiUrl() {
        return globalApiUrl;
    }

    public String getIssuer() {
        return issuer;
    }

    public String[] getScopes() {
        return scopes;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public void setGlobalApiUrl(String globalApiUrl) {
        this.globalApiUrl = globalApiUrl;
    }

    public void setIssuer(String issuer) {
    }

    /**
     * Allocates the array at the JSON array's length; an element that getString rejects is logged
     * and left null at that index, so the array length always matches the input.
     */
    void setScopes(JSONArray scopes)
    {
        this.scopes = new String[scopes.length()];

        for (int i=0; i<scopes.length(); i++)
        {
            try
            {
                this.scopes[i] = scopes.getString(i);
            }
            catch(JSONException e)
            {
                ErrorLogger.log(e);
            }
        }

    }

    /**
     * Only these three claims are checked; bosUrl, apiUrl, the scopes and the organisation name
     * may still be null.
     */
    boolean hasRequiredClaims()
    {
        return clientOrganizationId != null && globalApiUrl != null && exp != null;
    }
}
