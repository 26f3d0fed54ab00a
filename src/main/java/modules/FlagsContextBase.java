/*
 * Abstract contract exposing a Context and a hermetic-overrides Supplier to flag code.
 */
package modules;

import android.content.Context;

abstract class FlagsContextBase {

    abstract Context getContext();

    abstract Supplier getHermeticFileOverrides();
}
