package com.prinovo.sdk.commons;

/**
 * Base class for results delivered through ResultListener
 */
public abstract class BaseResult {

    protected int resultCode;

    protected long resultTime;

    protected String resultMessage = "not set";
}
