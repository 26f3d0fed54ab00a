package app.orders.mapper2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class GroupSummaryMapper_Factory implements Factory<GroupSummaryMapper> {
  private final Provider<ParticipantMapper> participantMapperProvider;

  public GroupSummaryMapper_Factory(Provider<ParticipantMapper> participantMapperProvider) {
    this.participantMapperProvider = participantMapperProvider;
  }

  @Override
  public GroupSummaryMapper get() {
    return newInstance(participantMapperProvider.get());
  }

  public static GroupSummaryMapper_Factory create(
      Provider<ParticipantMapper> participantMapperProvider) {
    return new GroupSummaryMapper_Factory(participantMapperProvider);
  }

  public static GroupSummaryMapper newInstance(ParticipantMapper participantMapper) {
    return new GroupSummaryMapper(participantMapper);
  }
}
