/*
 * Stateless Dagger factory kept as one shared instance, while each get() builds a new
 * OrdersSnapshotViewModel.
 */
package orders.ui;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<OrdersSnapshotViewModel> {
   @Override
   public OrdersSnapshotViewModel get() {
      return newInstance();
   }

   public static ProviderFactory create() {
      return InstanceHolder.instance();
   }

   public static OrdersSnapshotViewModel newInstance() {
      return new OrdersSnapshotViewModel();
   }

   /**
    * The holder class is initialized only on first use of create(), which then makes the single
    * instance once.
    */
   private static final class InstanceHolder {
      private static final ProviderFactory INSTANCE = new ProviderFactory();

      static ProviderFactory instance() {
         return INSTANCE;
      }
   }
}
