package com.telvinor.android.requests.parameters;

/**
 * Wrapper class for a config request
 */
public class ConfigRequestParameter implements RequestParameter {

}
