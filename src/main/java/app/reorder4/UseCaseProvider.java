/*
 * Dagger factory producing a ReorderUseCase from a ReorderRepository and a BasketStore, both
 * resolved anew on every get().
 */
package app.reorder4;

import app.basket4.BasketStore;
import app.reorder3.ReorderRepository;
import app.reorder6.ReorderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseProvider implements Factory<ReorderUseCase> {
   /**
    * Despite its name, this field supplies the repository, while repositoryProvider supplies the
    * BasketStore.
    */
   private final Provider<ReorderRepository> moduleProvider;

   private final Provider<BasketStore> repositoryProvider;

   public UseCaseProvider(Provider<ReorderRepository> moduleProvider,
      Provider<BasketStore> repositoryProvider) {
      this.moduleProvider = moduleProvider;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public ReorderUseCase get() {
      return provideUseCase(moduleProvider.get(), repositoryProvider.get());
   }

   public static UseCaseProvider create(Provider<ReorderRepository> moduleProvider,
      Provider<BasketStore> repositoryProvider) {
      return new UseCaseProvider(moduleProvider, repositoryProvider);
   }

   public static ReorderUseCase provideUseCase(ReorderRepository module,
      BasketStore repository) {
      // createViewModelFactory returns the use case here; a null result throws
      // NullPointerException through checkNotNullFromProvides.
      return Preconditions.checkNotNullFromProvides(ReorderModule.INSTANCE.createViewModelFactory(module, repository));
   }
}
