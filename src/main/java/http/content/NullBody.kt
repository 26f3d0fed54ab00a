package http.content

/**
 * Denotes content with no body.
 */
public object NullBody
