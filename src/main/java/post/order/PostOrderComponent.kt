/*
 * Dagger component, scoped to OrdersScope, that builds post-order dependencies from
 * PostOrderModule on top of AppComponent.
 */
package post.order

import app.di3.AppComponent
import app.zalsatix.ZalsaTixBinder
import app.modules.OrdersScope
import dagger.Component

@OrdersScope
@Component(dependencies = [AppComponent::class], modules = [PostOrderModule::class])
interface PostOrderComponent {

    /**
     * appComponent must be supplied before build(), or Dagger's build fails.
     */
    @Component.Builder
    interface Builder {

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): PostOrderComponent
    }

        fun inject(postOrderContent: ZalsaTixBinder)
}
