package installations.api;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.f_2;

/** Provides Installation related functionality. */
public interface InstallationIdentity {

  /** Returns the installation id. */
  Task<String> getId();

  /** Provides an auth token for the installation. */
  Task<f_2> getToken(boolean forceRefresh);
}
