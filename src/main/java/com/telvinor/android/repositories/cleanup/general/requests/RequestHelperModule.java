package com.telvinor.android.repositories.cleanup.general.requests;

import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration;
import com.telvinor.android.repositories.service.api.ApiRequestHelper;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;

import dagger.Module;
import dagger.Provides;

@Deprecated
@Module
public class RequestHelperModule {

    private TakeawayConfiguration configuration;

    /**
     * Instantiates a new request helper module.
     *
     * @param configuration the configuration
     */
    public RequestHelperModule(TakeawayConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Provides the request helper.
     *
     * @return the request helper
     */
    @Provides
    RequestHelper providesRequestHelper() {
        return new RequestHelper(this.configuration);
    }

    /**
     * Provides the Fastly request helper.
     *
     * @return the Fastly request helper
     */
    @Provides
    FastlyRequestHelper providesFastlyWebService() {
        return new FastlyRequestHelper(this.configuration);
    }

    @Provides
    ApiRequestHelper providesApiWebService() {
        return new ApiRequestHelper(this.configuration);
    }

    @Provides
    GoogleRequestHelper providesLocationWebService() {
        return new GoogleRequestHelper(this.configuration);
    }
}
