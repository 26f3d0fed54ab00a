package emptybody

/** Error type of a Result whose error responses carry no body worth reading. */
object EmptyBody
