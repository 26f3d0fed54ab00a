package app.tflite;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

/**
 * Options that control how TFLite is initialized.
 */
public abstract class InitializationOptions {

  /**
   * Starts from all three flags false, so a builder that is never changed builds options with GPU,
   * TPU and automatic download all off.
   */
  public static Builder defaultOptions() {
    InitializationOptionsBuilderImpl builder = new InitializationOptionsBuilderImpl();
    builder.setGpuDelegateEnabled(false);
    builder.setTpuDelegateEnabled(false);
    builder.setAutomaticDownload(false);
    return builder;
  }

  /**
   * Copies an existing options object into a fresh builder. The GPU and automatic-download flags
   * carry over, but TPU is forced off whatever the source reports.
   */
  @KeepForSdk
  @ShowFirstParty
  public static Builder toBuilder(InitializationOptions options) {
    Builder builder = defaultOptions();
    builder.setGpuDelegateEnabled(options.isGpuDelegateEnabled());
    // The TPU getter is called and its result dropped; the value never reaches the builder.
    options.isTpuDelegateEnabled();
    // TPU delegate support is never carried over
    builder.setTpuDelegateEnabled(false);
    builder.setAutomaticDownload(options.isAutomaticDownload());
    return builder;
  }

  /**
   * Specifies whether GPU delegate support should be enabled at runtime.
   */
  public abstract boolean isGpuDelegateEnabled();

  /**
   * Specifies whether TPU delegate support should be enabled at runtime.
   */
  public abstract boolean isTpuDelegateEnabled();

  /**
   * Specifies whether automatic download is enabled.
   */
  @KeepForSdk
  @ShowFirstParty
  public abstract boolean isAutomaticDownload();

  /**
   * Builder class for `InitializationOptions`.
   */
  public abstract static class Builder {

    /**
     * Produces the immutable options value from the flags set so far.
     */
    public abstract InitializationOptions build();

    /**
     * Sets whether GPU delegate support should be enabled at runtime.
     *
     * @return The builder.
     */
    public abstract Builder setGpuDelegateEnabled(boolean enable);

    /**
     * Sets whether TPU delegate support should be enabled at runtime.
     *
     * @return The builder.
     */
    public abstract Builder setTpuDelegateEnabled(boolean enable);

    /**
     * Sets whether automatic download is enabled.
     */
    @KeepForSdk
    @ShowFirstParty
    public abstract Builder setAutomaticDownload(boolean enable);
  }
}
