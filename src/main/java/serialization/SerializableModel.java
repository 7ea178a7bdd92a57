package serialization;

import java.io.Serializable;

/** Base of the JSON models. */
public class SerializableModel implements Serializable {
}
