package app.braze.wrapper

import com.braze.Braze
import javax.inject.Provider

/** The Braze instance, resolved only when it is asked for. */
class BrazeWrapper(val braze: Provider<Braze>)
