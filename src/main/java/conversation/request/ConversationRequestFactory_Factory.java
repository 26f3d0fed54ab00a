package conversation.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class ConversationRequestFactory_Factory implements Factory<ConversationRequestFactory> {
  @Override
  public ConversationRequestFactory get() {
    return newInstance();
  }

  public static ConversationRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationRequestFactory newInstance() {
    return new ConversationRequestFactory();
  }

  private static final class InstanceHolder {
    static final ConversationRequestFactory_Factory INSTANCE = new ConversationRequestFactory_Factory();
  }
}
