package bbr.b2b.walmart.common.adtclasses.interfaces;

/**
 * A composite key. Keys sort against other keys of the same family.
 */
public interface IPrimaryKey extends IIdentifiable, Comparable<IPrimaryKey> {
}
