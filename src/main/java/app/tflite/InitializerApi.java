package app.tflite;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;
import tfliteresult.InitializationResult;

/**
 * Optional module API that initializes the TFLite runtime.
 */
@KeepForSdk
public interface InitializerApi extends OptionalModuleApi {

  /**
   * Starts initialization with the given options; the returned task carries the result.
   */
  @KeepForSdk
  Task<InitializationResult> initialize(InitializationOptions options);
}
