package com.renvalio.network;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * HTTP failures carry url, response and error body but no cause. NETWORK and UNEXPECTED carry a
 * cause but no url, response or body.
 */
public class RetrofitException extends RuntimeException {
  /** Identifies the event kind which triggered a {@link RetrofitException}. */
  public enum Kind {
    /** Built from an {@link IOException}. */
    NETWORK,
    /** Built from an HTTP response. */
    HTTP,
    /** Built from any other failure. */
    UNEXPECTED
  }

  private final String url;
  private final Response response;
  private final Kind kind;
  private final Retrofit errorBody;

  RetrofitException(String message, String url, Response response, Kind kind,
      Throwable exception, Retrofit errorBody) {
    super(message, exception);
    this.url = url;
    this.response = response;
    this.kind = kind;
    this.errorBody = errorBody;
  }

  /** The request url, or null when the kind is not HTTP. */
  public String getUrl() {
    return url;
  }

  /** The HTTP response, or null when the kind is not HTTP. */
  public Response getResponse() {
    return response;
  }

  /** The event kind which triggered this exception. */
  public Kind getKind() {
    return kind;
  }

  /** The error body, or null when the kind is not HTTP. */
  public Retrofit getErrorBody() {
    return errorBody;
  }

  /**
   * exception must be non-null. The message is null when the cause has none.
   */
  public static RetrofitException fromUnexpected(Throwable exception) {
    return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception,
        null);
  }

  public static RetrofitException fromNetwork(IOException exception) {
    return new RetrofitException(exception.getMessage(), null, null, Kind.NETWORK, exception, null);
  }

  public static RetrofitException fromHttp(String url, Response response, Retrofit errorBody) {
    // response must be non-null. The url suffix is added only when url is non-null.
    String message = response.code() + " " + response.message();
    if (url != null) {
      message += " url: " + url;
    }
    return new RetrofitException(message, url, response, Kind.HTTP, null, errorBody);
  }
}
