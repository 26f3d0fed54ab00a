/*
 * Root of the carousel actions that trackAction dispatches on exhaustively.
 */
package com.renvalio.analytics.carousel

public sealed class CarouselAction
