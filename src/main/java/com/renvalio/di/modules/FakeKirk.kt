/*
 * Kirk subclass with an empty config provider and debug forced on, returned for UI tests.
 */
package com.renvalio.di.modules

import android.content.Context
import kirk.logging.Kirk

internal class FakeKirk(context: Context) : Kirk(context = context,
                                                 configProvider = {},
                                                 debug = true)
