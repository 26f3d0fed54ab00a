package app.menu.itemselector

/**
 * What every item row of the menu and the item selector shares: the initial product information
 * line that CaloriesAndServingsBinder fills.
 */
interface BaseItemView : ProductInfoView
