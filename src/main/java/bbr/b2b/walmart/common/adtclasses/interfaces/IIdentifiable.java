package bbr.b2b.walmart.common.adtclasses.interfaces;

import java.io.Serializable;

/**
 * Marks every data interface and wrapper as something that can be identified and serialized.
 */
public interface IIdentifiable extends Serializable {
}
