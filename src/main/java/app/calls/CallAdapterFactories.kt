package app.calls

/** The same call adapter factories, under the name the annotated-converter Retrofit uses. */
typealias CallAdapterFactories = app.adapters.ConverterFactories
