package receiver;

import app.crashlog.CrashLogger;
import appconfig.JetBuildConfig;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BaseBroadcastReceiver_MembersInjector implements MembersInjector<BaseBroadcastReceiver> {
  private final Provider<JetBuildConfig> jetBuildConfigProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public BaseBroadcastReceiver_MembersInjector(Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.jetBuildConfigProvider = jetBuildConfigProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  public static MembersInjector<BaseBroadcastReceiver> create(
      Provider<JetBuildConfig> jetBuildConfigProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new BaseBroadcastReceiver_MembersInjector(jetBuildConfigProvider, crashLoggerProvider);
  }

  @Override
  public void injectMembers(BaseBroadcastReceiver instance) {
    injectJetBuildConfig(instance, jetBuildConfigProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
  }

  @InjectedFieldSignature("receiver.BaseBroadcastReceiver.jetBuildConfig")
  public static void injectJetBuildConfig(BaseBroadcastReceiver instance,
      JetBuildConfig jetBuildConfig) {
    instance.jetBuildConfig = jetBuildConfig;
  }

  @InjectedFieldSignature("receiver.BaseBroadcastReceiver.crashLogger")
  public static void injectCrashLogger(BaseBroadcastReceiver instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
