/*
 * Turns Retrofit XML response bodies into parsedClass objects or into RequestResult error
 * wrappers. The body text is read once and then tried in a fixed order. Blank text becomes a
 * synthetic 500 error, and text matching GenericOkResult is read as parsedClass. Text matching
 * RequestErrorLegacy is wrapped in a RequestResult. Otherwise a lenient direct read is made, with
 * the stock SimpleXml converter as the last resort. The Persister routes BigDecimal and Integer
 * values through the custom transforms.
 */
package com.telvinor.android.repositories.service;

import com.telvinor.android.repositories.service.transforms.BigDecimalTransform;
import com.telvinor.android.repositories.service.transforms.IntegerTransform;
import com.telvinor.android.repositories.shared.request.error.RequestErrorLegacy;
import com.telvinor.android.repositories.shared.request.result.GenericOkResult;
import com.telvinor.android.repositories.shared.request.result.RequestResult;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.transform.RegistryMatcher;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class GenericXMLParserFactory extends Converter.Factory {
    final Serializer persister;
    final Class parsedClass;
    /**
     * This is the stock SimpleXml factory, used only to build the delegate that runs when every
     * Persister-based attempt throws.
     */
    final Converter.Factory factory = SimpleXmlConverterFactory.create();

    public GenericXMLParserFactory(Class parsedClass) {
        // Binding Integer and int separately makes the transform cover both boxed and primitive
        // fields.
        final RegistryMatcher m = new RegistryMatcher();
        m.bind(BigDecimal.class, BigDecimalTransform.class);
        m.bind(Integer.class, IntegerTransform.class);
        m.bind(int.class, IntegerTransform.class);
        persister = new Persister(m);
        this.parsedClass = parsedClass;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The delegate is built eagerly for the requested type but is only invoked on the final
        // fallback. The Persister reads target parsedClass regardless of the requested type.
        return new ResponseBodyConverter<>(factory.responseBodyConverter(type, annotations, retrofit));
    }

    private class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {

        private Converter<ResponseBody, T> responseBodyConverter;

        public ResponseBodyConverter(Converter<ResponseBody, T> responseBodyConverter) {
            this.responseBodyConverter = responseBodyConverter;
        }

        @Override
        public T convert(ResponseBody responseBody) throws IOException {

            // A ResponseBody can be consumed only once, so the text is kept as a string and new
            // bodies are built from it for each later reader.
            String valueString = responseBody.string();

            if (valueString.trim().isEmpty()) {
                final RequestErrorLegacy requestError = new RequestErrorLegacy();
                requestError.setErrorCode(500);
                requestError.setErrorMessage("EMPTY_RESPONSE");
                RequestResult result = new RequestResult();
                result.setRequestError(requestError);
                return (T) result;
            }

            final MediaType type = responseBody.contentType();

            try (ResponseBody newbody = ResponseBody.create(type, valueString)) {

                try {
                    // Validating against GenericOkResult only chooses this path. The read then
                    // targets parsedClass with strict set to false, so unmatched elements are
                    // skipped. Any exception here is swallowed, and the error check runs next.
                    boolean validate = persister.validate(GenericOkResult.class, valueString);
                    if (validate) {
                        return (T) persister.read(parsedClass, newbody.charStream(), false);
                    }
                } catch (Exception ignored) {
                }

                try {
                    final boolean validate = persister.validate(RequestErrorLegacy.class, valueString);
                    if (validate) {
                        RequestErrorLegacy requestError = persister.read(RequestErrorLegacy.class, newbody.charStream());
                        RequestResult wrapper = new RequestResult();
                        wrapper.setRequestError(requestError);
                        return (T) wrapper;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Reached when neither template validated or both attempts threw. This is a
                    // lenient read straight from the saved string.
                    return (T) persister.read(parsedClass, valueString, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    //On a transform issue between models & XML, fall back to the default converter.
                    return responseBodyConverter.convert(ResponseBody.create(type, valueString));
                }
            }
        }
    }
}
