package app.pay.deeplink

import navigation.NavigationDestination

/** Opens the pay wallet (route "lanralia"), as the rewards screen's pay tile does. */
class PayLink : NavigationDestination("lanralia")
