/*
 * Holds the Long id that IElement requires. The id stays null until setId is called, as doLoadWSOC
 * does with the id that getOrCreateId returns.
 */
package bbr.b2b.walmart.common.adtclasses.classes;

import bbr.b2b.walmart.common.adtclasses.interfaces.IElement;

/**
 * Base of the wrappers that are identified by a single id.
 */
public class ElementDTO implements IElement {

	private Long id;

	public ElementDTO() {
		super();
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}
}
