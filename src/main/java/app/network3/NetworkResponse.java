/*
 * Holds a reply's status, body, timing and headers in two forms kept in step: a case-insensitive
 * name-to-value map and a header list. Each public constructor derives whichever form it was not
 * given, then passes both to the private constructor.
 */
package app.network3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NetworkResponse {
  public final int statusCode;

  public final byte[] data;

  public final boolean notModified;

  public final long networkTimeMs;

  public final Map<String, String> headers;

  public final List<Header> allHeaders;

  /**
   * Assumes status 200, notModified false and zero network time.
   */
  @Deprecated
  public NetworkResponse(byte[] data, Map<String, String> headers) {
    this(200, data, headers, false, 0L);
  }


  /**
   * Null stays null and an empty map gives the shared empty list, so allHeaders is null only when
   * no headers were supplied.
   */
  private static List<Header> toAllHeaders(Map<String, String> headers) {
    if (headers == null) {
      return null;
    }
    if (headers.isEmpty()) {
      return Collections.emptyList();
    }
    List<Header> allHeaders = new ArrayList<>(headers.size());
    for (Map.Entry<String, String> header : headers.entrySet()) {
      allHeaders.add(new Header(header.getKey(), header.getValue()));
    }
    return allHeaders;
  }

  private static Map<String, String> toHeadersMap(List<Header> allHeaders) {
    if (allHeaders == null) {
      return null;
    }
    if (allHeaders.isEmpty()) {
      return Collections.emptyMap();
    }
    // The case-insensitive TreeMap lets "content-type" find "Content-Type". For duplicate names
    // the later list entry overwrites earlier ones, so the map keeps one value per name while
    // allHeaders keeps them all.
    Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    for (Header header : allHeaders) {
      headers.put(header.getName(), header.getValue());
    }
    return headers;
  }


  @Deprecated
  public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers,
      boolean notModified, long networkTimeMs) {
    this(statusCode, data, headers, toAllHeaders(headers),  notModified, networkTimeMs);
  }


  public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs,
      List<Header> allHeaders) {
    this(statusCode, data, toHeadersMap(allHeaders), allHeaders, notModified, networkTimeMs);
  }

  private NetworkResponse(int statusCode, byte[] data,  Map<String, String> headers,
      List<Header> allHeaders, boolean notModified, long networkTimeMs) {
    this.statusCode = statusCode;
    this.data = data;
    this.headers = headers;
    if (allHeaders == null) {
      this.allHeaders = null;
    } else {
      // The read-only wrapper blocks changes through this field, but it is a view, so changes to
      // the caller's original list still show.
      this.allHeaders = Collections.unmodifiableList(allHeaders);
    }
    this.notModified = notModified;
    this.networkTimeMs = networkTimeMs;
  }
}
