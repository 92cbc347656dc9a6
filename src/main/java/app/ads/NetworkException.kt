/*
 * A message-only IOException subtype that callers can catch apart from other I/O errors.
 */
package app.ads

import java.io.IOException

class NetworkException(message: String) : IOException(message)
