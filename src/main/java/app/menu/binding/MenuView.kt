/*
 * Combines every menu screen view contract into a single interface, so that one screen object can
 * implement them all.
 */
package app.menu.binding

import app.offer.label.CuisinesView
import app.offer.label.ValviVanView

interface MenuView : MenuHeaderView2
, ServiceFeeView
, RatingsView
, OffersView
, DeliveryInfoView
, WeldeTorView
, CuisinesView
, ValviVanView
, MenuHeaderView
