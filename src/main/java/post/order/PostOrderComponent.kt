package post.order

import app.di3.AppComponent
import app.zalsatix.ZalsaTixBinder

interface PostOrderComponent {

    /**
     * The app component must be supplied before build is called.
     */
    interface Builder {

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): PostOrderComponent
    }

        fun inject(postOrderContent: ZalsaTixBinder)
}
