package accountinfo.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.account.UpdateUserSyncUseCase;
import app.consumer.repository.ConsumerRepository;

public final class AccountInfoViewModelFactory implements Factory<AccountInfoViewModel> {
    private final Provider<ConsumerRepository> consumerRepositoryProvider;

    private final Provider<UpdateUserSyncUseCase> updateUserSyncUseCaseProvider;

    public AccountInfoViewModelFactory(Provider<ConsumerRepository> consumerRepositoryProvider,
            Provider<UpdateUserSyncUseCase> updateUserSyncUseCaseProvider) {
        this.consumerRepositoryProvider = consumerRepositoryProvider;
        this.updateUserSyncUseCaseProvider = updateUserSyncUseCaseProvider;
    }

    @Override
    public AccountInfoViewModel get() {
        return newInstance(consumerRepositoryProvider.get(), updateUserSyncUseCaseProvider.get());
    }

    public static AccountInfoViewModelFactory create(Provider<ConsumerRepository> consumerRepositoryProvider,
            Provider<UpdateUserSyncUseCase> updateUserSyncUseCaseProvider) {
        return new AccountInfoViewModelFactory(consumerRepositoryProvider, updateUserSyncUseCaseProvider);
    }

    public static AccountInfoViewModel newInstance(ConsumerRepository consumerRepository,
            UpdateUserSyncUseCase updateUserSyncUseCase) {
        return new AccountInfoViewModel(consumerRepository, updateUserSyncUseCase);
    }
}
