/*
 * Package-private, immutable value behind InitializationOptions. It stores the GPU and
 * automatic-download flags and reports TPU support as false. Its equals, hashCode and toString are
 * built from those two flags plus that fixed false.
 */
package app.tflite;

import com.google.android.gms.common.internal.ShowFirstParty;

final class InitializationOptionsValue extends InitializationOptions {
    @ShowFirstParty
    private final boolean automaticDownload;
    private final boolean gpuDelegateSupport;

    // The TPU flag is accepted but not stored; TPU delegate support is always off.
    InitializationOptionsValue(
            boolean gpuDelegateS,
            boolean tpuDelegateS,
            boolean automaticD,
            OptionsMarker marker
            )
    {
        this.gpuDelegateSupport     = gpuDelegateS;
        this.automaticDownload      = automaticD;
    }

    @Override
    @ShowFirstParty
    public final boolean isAutomaticDownload() {
        return this.automaticDownload;
    }

    @Override
    public final boolean isGpuDelegateEnabled()
    {
        return this.gpuDelegateSupport;
    }

    @Override
    public final boolean isTpuDelegateEnabled()
    {
        // Constant false, matching the fixed 1237 in hashCode and the literal false in toString.
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any InitializationOptions through its getters, so only the GPU and
        // automatic-download flags decide the result.
        if (o instanceof InitializationOptions) {
            InitializationOptions that = (InitializationOptions) o;
            if (this.gpuDelegateSupport == that.isGpuDelegateEnabled()) {
                that.isTpuDelegateEnabled();
                if (this.automaticDownload == that.isAutomaticDownload()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes each flag as Boolean.hashCode does (1231 for true, 1237 for false) with multiplier
        // 1000003, and int overflow simply wraps. With both flags off this gives (((1000003 ^
        // 1237) * 1000003) ^ 1237) * 1000003 ^ 1237.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.gpuDelegateSupport ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= 1237;
        h$ *= 1000003;
        h$ ^= this.automaticDownload ? 1231 : 1237;
        return h$;
    }

    @Override
    public final String toString() {
        return
             "TfLiteInitializationOptions{"
          + "enableGpuDelegateSupport=" + this.gpuDelegateSupport + ", "
          + "enableTpuDelegateSupport=" + false + ", "
          + "enableAutomaticDownload=" + this.automaticDownload
          + "}"
        ;
    }
}
