/*
 * Exception with a fixed message for an API response without verticals.
 */
package com.renvalio.serp.screen.viewmodel.exception

class NoVerticalsException : Exception("No verticals attached to api response")
