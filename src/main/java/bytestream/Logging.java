/*
 * Holds one shared java.util.logging Logger, named okio.Okio, for the package's warnings.
 */
package bytestream;

import java.util.logging.Logger;

public abstract class Logging {

   public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
