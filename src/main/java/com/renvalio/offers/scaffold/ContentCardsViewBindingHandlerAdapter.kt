package com.renvalio.offers.scaffold

import com.braze.ui.contentcards.handlers.DefaultContentCardsViewBindingHandler

/**
 * A base class implementation for content card view binding handlers.
 */
public abstract class ContentCardsViewBindingHandlerAdapter : DefaultContentCardsViewBindingHandler()
