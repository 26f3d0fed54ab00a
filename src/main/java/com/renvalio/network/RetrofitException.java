package com.renvalio.network;

import java.io.IOException;

import r01.w_2;
import r01.x_2;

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
  private final w_2 response;
  private final Kind kind;
  private final x_2 errorBody;

  RetrofitException(String message, String url, w_2 response, Kind kind,
      Throwable exception, x_2 errorBody) {
    super(message, exception);
    this.url = url;
    this.response = response;
    this.kind = kind;
    this.errorBody = errorBody;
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

  public static RetrofitException fromHttp(String url, w_2 response, x_2 errorBody) {
    // response must be non-null. The url suffix is added only when url is non-null.
    String message = response.b() + " " + response.h();
    if (url != null) {
      message += " url: " + url;
    }
    return new RetrofitException(message, url, response, Kind.HTTP, null, errorBody);
  }
}
