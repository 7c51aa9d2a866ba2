/*
 * The contract for entities with a nullable Long id, which are serializable through IIdentifiable.
 */
package bbr.b2b.walmart.common.adtclasses.interfaces;

/**
 * An entity identified by a single numeric id.
 */
public interface IElement extends IIdentifiable {

	Long getId();

	void setId(Long id);
}
