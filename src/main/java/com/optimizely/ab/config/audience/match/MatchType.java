/*
 * Builds the matcher for one audience condition from its match-type name and the runtime type of
 * the condition value, and pairs it with that name, which toString returns. A null name is treated
 * as "legacy_custom_attribute". A name that is not listed throws UnknownMatchTypeException. A
 * listed name whose value has the wrong type throws UnexpectedValueTypeException.
 */
package com.optimizely.ab.config.audience.match;

import com.optimizely.ab.internal.AttributesUtil;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MatchType {
    public static final Logger logger = LoggerFactory.getLogger(MatchType.class);

    private String matchType;
    private Match matcher;

    private MatchType(String matchType, Match matcher) {
        this.matchType = matchType;
        this.matcher = matcher;
    }

    @Nonnull
    public Match getMatcher() {
        return matcher;
    }

    /**
     * The match type is chosen by name, then by value type. For "exact", the String check runs
     * first, then the number check, then the Boolean check. So "exact" with 5 gives an
     * ExactNumberMatch, and "exact" with "5" gives a string ExactMatch. A number counts only if
     * AttributesUtil.isValidNumber accepts it. "gt" with "5" leaves the switch and ends in
     * UnexpectedValueTypeException.
     */
    public static MatchType getMatchType(String matchType, Object attributeValue) throws UnexpectedValueTypeException, UnknownMatchTypeException {
        // A condition with no match field is handled as the legacy custom-attribute match. That
        // match also needs a String value.
        if (matchType == null) {
            matchType = "legacy_custom_attribute";
        }
        switch (matchType) {
            case "legacy_custom_attribute":
                if (attributeValue instanceof String) {
                    return new MatchType(matchType, new DefaultMatchForLegacyAttributes<>((String) attributeValue));
                }
                break;
            case "exact":
                if (attributeValue instanceof String) {
                    return new MatchType(matchType, new ExactMatch<>((String) attributeValue));
                }
                else if (AttributesUtil.isValidNumber(attributeValue)) {
                    return new MatchType(matchType, new ExactNumberMatch((Number)attributeValue));
                }
                else if (attributeValue instanceof Boolean) {
                    return new MatchType(matchType, new ExactMatch<>((Boolean) attributeValue));
                }
                break;
            case "exists":
                // This is the only case with no type check, so any value, null included, gets a
                // matcher.
                return new MatchType(matchType, new ExistsMatch(attributeValue));
            case "substring":
                if (attributeValue instanceof String) {
                    return new MatchType(matchType, new SubstringMatch((String) attributeValue));
                }
                break;
            case "gt":
                if (AttributesUtil.isValidNumber(attributeValue)) {
                    return new MatchType(matchType, new GTMatch((Number)attributeValue));
                }
                break;
            case "lt":
                if (AttributesUtil.isValidNumber(attributeValue)) {
                    return new MatchType(matchType, new LTMatch((Number)attributeValue));
                }
                break;
            default:
                // Any name outside the listed cases goes here, including case variants such as
                // "EXACT", because switch on a String is case-sensitive.
                throw new UnknownMatchTypeException();
        }
        // This is reached only through a break, which means the name was known but the value's
        // type did not fit it.
        throw new UnexpectedValueTypeException();
    }

    @Override
    public String toString() {
        return matchType;
    }
}
