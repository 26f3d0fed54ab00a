package app.di6

import com.lorrovia.sdk.ixrarex.LorroviaInternal

object DefaultContainerHolder {
  private var defaultContainer: DiContainer? = null
  fun getDefaultContainer(): DiContainer {
    // Falls back to the component of LorroviaInternal.b() whenever no default container is set.
    return defaultContainer ?: LorroviaInternal.b().getComponent()
  }
}
