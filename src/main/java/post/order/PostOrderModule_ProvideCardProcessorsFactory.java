package post.order;

import app.crashlog.CrashLogger;
import app.geocoding.RecentSearch;
import auth.AuthStateProvider;
import cardprocessing.CardProcessor;
import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Set;
import javax.annotation.processing.Generated;
import kotlin.jvm.functions.Function0;

@ScopeMetadata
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
public final class PostOrderModule_ProvideCardProcessorsFactory implements Factory<Set<CardProcessor>> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<Function0<RecentSearch>> recentSearchProvider;

  public PostOrderModule_ProvideCardProcessorsFactory(Provider<Gson> gsonProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<AuthStateProvider> authStateProvider,
      Provider<Function0<RecentSearch>> recentSearchProvider) {
    this.gsonProvider = gsonProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.authStateProvider = authStateProvider;
    this.recentSearchProvider = recentSearchProvider;
  }

  @Override
  public Set<CardProcessor> get() {
    return provideCardProcessors(gsonProvider.get(), crashLoggerProvider.get(), authStateProvider.get(), recentSearchProvider.get());
  }

  public static PostOrderModule_ProvideCardProcessorsFactory create(Provider<Gson> gsonProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<AuthStateProvider> authStateProvider,
      Provider<Function0<RecentSearch>> recentSearchProvider) {
    return new PostOrderModule_ProvideCardProcessorsFactory(gsonProvider, crashLoggerProvider, authStateProvider, recentSearchProvider);
  }

  public static Set<CardProcessor> provideCardProcessors(Gson gson, CrashLogger crashLogger,
      AuthStateProvider authStateProvider, Function0<RecentSearch> recentSearch) {
    return Preconditions.checkNotNullFromProvides(PostOrderModule.INSTANCE.provideCardProcessors(gson, crashLogger, authStateProvider, recentSearch));
  }
}
