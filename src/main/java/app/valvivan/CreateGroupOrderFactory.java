/*
 * Builds a ValviVanCreateGroupViewModel from three injected dependencies plus a
 * CreateGroupOrderParams the caller passes in; the constructor only stores the providers, and
 * get(params) resolves each one at call time before handing everything to newInstance.
 */
package app.valvivan;

import app.di.factory.GroupOrderTracker;
import app.valvivan.ui.GroupOrderInviteModelFactory;
import com.renvalio.menu.valvivan.CreateGroupOrderParams;
import com.renvalio.menu.valvivan.ValviVanCreateGroupViewModel;
import javax.inject.Provider;
import menu.domain.CreateGroupBasketUseCase;

public final class CreateGroupOrderFactory {
  private final Provider<GroupOrderInviteModelFactory> groupOrderProvider;

  private final Provider<CreateGroupBasketUseCase> menuProvider;

  private final Provider<GroupOrderTracker> analyticsProvider;

  public CreateGroupOrderFactory(Provider<GroupOrderInviteModelFactory> groupOrderProvider,
      Provider<CreateGroupBasketUseCase> menuProvider,
      Provider<GroupOrderTracker> analyticsProvider) {
    this.groupOrderProvider = groupOrderProvider;
    this.menuProvider = menuProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Providers are asked only here, so each call gets whatever instance their bindings yield at
   * that moment; the params go through unchanged as the last constructor argument.
   */
  public ValviVanCreateGroupViewModel get(CreateGroupOrderParams params) {
    return newInstance(groupOrderProvider.get(), menuProvider.get(), analyticsProvider.get(), params);
  }

  public static CreateGroupOrderFactory create(
      Provider<GroupOrderInviteModelFactory> groupOrderProvider,
      Provider<CreateGroupBasketUseCase> menuProvider,
      Provider<GroupOrderTracker> analyticsProvider) {
    return new CreateGroupOrderFactory(groupOrderProvider, menuProvider, analyticsProvider);
  }

  /**
   * Needs no factory instance; it forwards its arguments in the same order to the view model
   * constructor, which get also relies on.
   */
  public static ValviVanCreateGroupViewModel newInstance(
      GroupOrderInviteModelFactory groupOrderInviteModelFactory,
      CreateGroupBasketUseCase createGroupBasketUseCase, GroupOrderTracker groupOrderTracker,
      CreateGroupOrderParams params) {
    return new ValviVanCreateGroupViewModel(groupOrderInviteModelFactory, createGroupBasketUseCase, groupOrderTracker, params);
  }
}
